/*
 * Registers JVerificationModule with React Native: each createNativeModules call builds a new
 * module for the given context, and the package supplies no native views.
 */
package com.dorlarex.reactnativejvrification;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class JVerificationPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(new JVerificationModule(reactContext));
    }

    @SuppressWarnings("rawtypes")
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Empty because the module offers only methods to JS and no UI components.
        return Collections.emptyList();
    }
}
