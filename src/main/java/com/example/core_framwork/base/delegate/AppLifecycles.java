package com.example.core_framwork.base.delegate;

import android.app.Application;
import android.content.Context;

/**
 * The application's lifecycle as the delegate receives it.
 */
public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
