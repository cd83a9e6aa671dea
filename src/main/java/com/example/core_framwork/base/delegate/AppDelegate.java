/*
 * onCreate builds the AppComponent and registers callbacks that add each created activity to
 * AppManager, mark the resumed one as current and remove destroyed ones. getAppComponent returns
 * null before onCreate and after onTerminate. The constructor and attachBaseContext do nothing.
 */
package com.example.core_framwork.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.example.core_framwork.base.App;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.component.DaggerAppComponent;
import com.example.core_framwork.integration.AppManager;

/**
 * Builds the AppComponent once the application starts and feeds the AppManager's activity stack.
 */
public class AppDelegate implements App, AppLifecycles {
    /** Implemented by the application that gives the framework its server address. */
    public interface BaseUrlProvider {
        String getBaseUrl();
    }

    private AppComponent mAppComponent;
    private ActivityLifecycle mActivityLifecycle;

    public AppDelegate(Context base) {
    }

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // When the application does not implement BaseUrlProvider, null is passed; the component
        // stores it with a nullable factory, so building still succeeds.
        String baseUrl = application instanceof BaseUrlProvider ? ((BaseUrlProvider) application).getBaseUrl() : null;
        mAppComponent = DaggerAppComponent.builder().application(application).baseUrl(baseUrl).build();
        mActivityLifecycle = new ActivityLifecycle();
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
    }

    @Override
    public void onTerminate(Application application) {
        // The null check covers onTerminate without a prior onCreate; both fields are cleared so
        // no component outlives termination.
        if (mActivityLifecycle != null) application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        mActivityLifecycle = null;
        mAppComponent = null;
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Static, so it holds no reference to the delegate; all its state goes through the AppManager
     * singleton.
     */
    private static class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppManager.getAppManager().addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Only resume sets the current activity; pausing and stopping change nothing here.
            AppManager.getAppManager().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
        }
    }
}
