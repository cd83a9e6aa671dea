package com.dorlarex;

import com.example.core_framwork.base.delegate.AppDelegate;
import com.example.core_framwork.di.component.AppComponent;
import com.facebook.soloader.SoLoader;

/**
 * Tests begin behind the licence check: this does what BaseApplication.onCreate does after a passed check.
 */
public class TestApplication extends MainApplication {
    private AppDelegate delegate;

    @Override
    public void onCreate() {
        delegate = new AppDelegate(getBaseContext());
        delegate.onCreate(this);
        SoLoader.init(this, false);
    }

    @Override
    public AppComponent getAppComponent() {
        return delegate.getAppComponent();
    }
}
