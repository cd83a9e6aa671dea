package com.dorlarex;

import com.example.core_framwork.di.module.AppModule;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;

import server.StubServer;

/** Runs the stand-in backend for a test and points the app at it through dorlarex.server. */
public class ServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() {
        server = StubServer.start();
        System.setProperty(AppModule.SERVER_PROPERTY, server.url());
    }

    /** Runs what the test left on the main thread first (e.g. ButterKnife's re-enabling of clicks, posted on each click). */
    @Override
    protected void after() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty(AppModule.SERVER_PROPERTY);
        server.stop();
    }
}
