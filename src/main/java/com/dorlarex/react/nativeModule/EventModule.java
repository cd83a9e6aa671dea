/*
 * Registers as the "EventModule" bridge module. Its constructor stores the React context in
 * NativeToRNEvent's static field, which lets NativeEvent and other native code emit device events
 * to JavaScript afterwards. CleanTemFile clears WebView cache and web storage on the UI thread.
 * encryptAES hands a CipherUtil result back through a callback.
 */
package com.dorlarex.react.nativeModule;

import android.webkit.WebStorage;
import android.webkit.WebView;

import com.example.core_framwork.integration.AppManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.dorlarex.utils.CipherUtil;

import javax.annotation.Nonnull;

public class EventModule extends ReactContextBaseJavaModule {

    public EventModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        // Overwritten by each new instance, so events go to the context of the most recently
        // created module.
        NativeToRNEvent.reactContext = reactContext;
    }

    public void NativeEvent() {
        WritableMap map = Arguments.createMap();
        map.putString("message", "MyMessage");

        new NativeToRNEvent().sendEventWithMap("NativeEvent", map);
    }

    @Override
    @Nonnull
    public String getName() {
        return "EventModule";
    }

    @ReactMethod
    public void setBasicUrl(ReadableMap map) {
     }

    @ReactMethod
    public void userLoginSucceed(ReadableMap customData) {

    }

    /*
    * 设置底上操作栏的可用性
    * */
    @ReactMethod
    public void controlBottomActionBar(ReadableMap customData) {

    }
    /*
     * 检查版本升级
     * */
    @ReactMethod
    public void checkVersion() {

    }
    /*
     *清理缓存
     * */
    @ReactMethod
    public void CleanTemFile() {
        if(AppManager.getAppManager().getCurrentActivity()!=null){
            // A WebView must be created on the UI thread, hence runOnUiThread; if no activity is
            // current, nothing is cleared.
            AppManager.getAppManager().getCurrentActivity().runOnUiThread(() -> {
                WebView webView = new WebView(AppManager.getAppManager().getCurrentActivity());
                // The WebView cache is per application, so a throwaway instance clears it for all
                // WebViews; true also removes disk files.
                webView.clearCache(true);
                WebStorage.getInstance().deleteAllData();
            });
        }

    }

    @ReactMethod
    public void encryptAES(String content,String password,Callback success){
        try {
            // CipherUtil.encrypt takes the password first. On an exception the trace is printed
            // and success is never called.
            success.invoke(CipherUtil.encrypt(password,content));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
