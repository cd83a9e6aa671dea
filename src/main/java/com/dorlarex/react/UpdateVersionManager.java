/*
 * Bridges a JavaScript version-check request to native code. checkVersion stores the passed token
 * in Api.TOKEN. It then sends a map to the ExactObservableImp singleton, which calls
 * update(showToast) on the observer registered under the tag "MainActivity".
 */
package com.dorlarex.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.react.observer.exact.ExactObservableImp;

import java.util.HashMap;

public class UpdateVersionManager extends ReactContextBaseJavaModule {

    public UpdateVersionManager(ReactApplicationContext reactContext) {
        super(reactContext); //required by React Native
    }

    @Override
    //getName is required to define the name of the module represented in JavaScript
    public String getName() {
        return "UpdateVersionManager";
    }


/*
* 检查版本升级
* */
    @ReactMethod
    public void checkVersion(ReadableMap customData) {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("ActivityName", "MainActivity");
        dataMap.put("showToast", customData.getBoolean("showToast"));
        // Set before notify, so whatever the observer starts on update already sees the new token.
        Api.TOKEN= customData.getString("token");
        ExactObservableImp.getInstance().notify(dataMap);
    }
}
