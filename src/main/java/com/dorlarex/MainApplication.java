package com.dorlarex;

import android.content.Context;

import com.dorlarex.mvp.model.api.Api;
import com.example.core_framwork.base.BaseApplication;
import com.example.core_framwork.base.delegate.AppDelegate;

public class MainApplication extends BaseApplication implements AppDelegate.BaseUrlProvider {
    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public String getBaseUrl() {
        return Api.APP_DOMAIN;
    }
}
