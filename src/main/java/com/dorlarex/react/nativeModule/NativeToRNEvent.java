/*
 * Emits named events with a map payload to JavaScript's device event emitter, using a static
 * context that EventModule's constructor sets.
 */
package com.dorlarex.react.nativeModule;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class NativeToRNEvent {

    public static ReactContext reactContext;

    public void sendEventWithMap(String eventName, WritableMap map) {
        // Before any EventModule exists the context is null and events are silently dropped.
        if (null != reactContext)
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(eventName, map);
    }
}
