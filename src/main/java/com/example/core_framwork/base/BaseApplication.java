/*
 * Application base class that hands attachBaseContext, onCreate and onTerminate on to an
 * AppDelegate, and exposes that delegate's AppComponent. Before onCreate does anything, a key read
 * through KeyUtils must be non-empty and must pass KeyUtils.judgeKeyPass; an empty key ends
 * startup with an exception, and a failing key returns before any initialisation.
 */
package com.example.core_framwork.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.example.core_framwork.base.delegate.AppDelegate;
import com.example.core_framwork.base.delegate.AppLifecycles;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.Preconditions;

public class BaseApplication extends Application implements App {

    private AppLifecycles mAppDelegate;
    public boolean isKeyCheckPass = false;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The delegate is created once, from the base context, before onCreate runs, so onCreate
        // and onTerminate find it already set.
        if (mAppDelegate == null) {
            this.mAppDelegate = new AppDelegate(base);
        }
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        String key = KeyUtils.getDataKey(this);
        if (!TextUtils.isEmpty(key))
            isKeyCheckPass = KeyUtils.judgeKeyPass(key);
        else throw null;
        // When the check fails, neither the framework's onCreate nor the delegate's onCreate runs.
        if (!isKeyCheckPass) return;
        super.onCreate();
        if (isKeyCheckPass) {
            if (mAppDelegate != null) this.mAppDelegate.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null)
            this.mAppDelegate.onTerminate(this);
    }

    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        // getAppComponent works only when the delegate also implements App; otherwise this check
        // fails before the cast.
        Preconditions.checkState(mAppDelegate instanceof App, "%s must be implements %s", mAppDelegate.getClass().getName(), App.class.getName());
        return ((App) mAppDelegate).getAppComponent();
    }
}
