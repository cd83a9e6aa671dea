package com.dorlarex;

import com.example.core_framwork.di.module.AppModule;

import org.junit.rules.ExternalResource;

import server.StubServer;

/** Runs the stand-in backend for a test and points the app at it through dorlarex.server. */
public class ServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() {
        server = StubServer.start();
        System.setProperty(AppModule.SERVER_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(AppModule.SERVER_PROPERTY);
        server.stop();
    }
}
