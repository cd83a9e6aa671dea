// Stand-in for React Native 0.6x (com.facebook.react): only the members this app calls; no JS engine on the JVM.
package com.facebook.react.bridge;

import android.app.Activity;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext mContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        mContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return mContext;
    }

    protected final Activity getCurrentActivity() {
        return mContext.getCurrentActivity();
    }
}
