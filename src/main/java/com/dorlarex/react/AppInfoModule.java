/*
 * Exposes two callback-based JavaScript calls under the name "AppInfoModule": one reports app and
 * device details for request headers, and the other checks whether a named Android permission is
 * granted.
 */
package com.dorlarex.react;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

public class AppInfoModule extends ReactContextBaseJavaModule {

    public AppInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void getHttpRequestHeader(Callback callback) {
        WritableMap map = Arguments.createMap();
        map.putString("appType", "app");
        // The version is a fixed literal and is not read from the package info, so it changes only
        // when this line is edited.
        map.putString("version", "2.7.4.0");
        map.putString("device", Build.MODEL);
        map.putString("sysVersion", "Android " + Build.VERSION.RELEASE);
        callback.invoke(map);
    }

    @ReactMethod
    public void checkPermission(String permission, Callback callback) {
        WritableMap result = Arguments.createMap();
        // Any answer other than PERMISSION_GRANTED maps to "denied". The permission is passed as
        // received, e.g. "android.permission.CAMERA".
        if (ActivityCompat.checkSelfPermission(getReactApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            result.putString("result", "granted");
        } else {
            result.putString("result", "denied");
        }
        callback.invoke(result);
    }

    @NonNull
    @Override
    public String getName() {
        return "AppInfoModule";
    }
}
