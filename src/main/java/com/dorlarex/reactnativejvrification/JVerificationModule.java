/*
 * Exposes the JVerification SDK to React Native under the name JVerificationModule, so JS can
 * start it by calling init.
 */
package com.dorlarex.reactnativejvrification;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import cn.jiguang.verifysdk.api.JVerificationInterface;

/** JVerification (one-tap login) for JS. */
public class JVerificationModule extends ReactContextBaseJavaModule {
    public JVerificationModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "JVerificationModule";
    }

    /**
     * Returns nothing and takes no callback, so JS gets no word on whether init succeeded; it uses
     * the application context, not an activity.
     */
    @ReactMethod
    public void init() {
        JVerificationInterface.init(getReactApplicationContext());
    }
}
