/*
 * Registers a React Native module named QPCaptchaModul whose showModal at once passes "onSuccess"
 * to the given callback and does nothing else.
 */
package com.dorlarex.react;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import javax.annotation.Nonnull;

public class QPCaptchaModule extends ReactContextBaseJavaModule {
    public QPCaptchaModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return "QPCaptchaModul";
    }

    @ReactMethod
    public void showModal(Callback callback) {
        callback.invoke("onSuccess");
    }
}
