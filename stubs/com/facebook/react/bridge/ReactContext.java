// Stand-in for React Native 0.6x (com.facebook.react): only the members this app calls; no JS engine on the JVM.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
    private final Map<String, NativeModule> mModules = new LinkedHashMap<>();
    private final List<RCTDeviceEventEmitter> mListeners = new CopyOnWriteArrayList<>();
    private Activity mActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public void onHostResume(Activity activity) {
        mActivity = activity;
    }

    public Activity getCurrentActivity() {
        return mActivity;
    }

    public void addNativeModules(List<NativeModule> modules) {
        for (NativeModule m : modules) mModules.put(m.getName(), m);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> type) {
        for (NativeModule m : mModules.values()) if (type.isInstance(m)) return type.cast(m);
        return null;
    }

    public NativeModule getNativeModule(String name) {
        return mModules.get(name);
    }

    // The JS side's DeviceEventEmitter.addListener: each emitted event is handed to every listener.
    public void addDeviceEventListener(RCTDeviceEventEmitter listener) {
        mListeners.add(listener);
    }

    // Only RCTDeviceEventEmitter is called from Java.
    public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
        RCTDeviceEventEmitter emitter = (name, data) -> {
            for (RCTDeviceEventEmitter l : mListeners) l.emit(name, data);
        };
        return type.cast(emitter);
    }
}
