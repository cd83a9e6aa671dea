package com.dorlarex.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.umeng.analytics.MobclickAgent;

import javax.annotation.Nonnull;

/**
 * Registered with JS as "UMAnalyticsModule": page and event statistics through Umeng (the pages are
 * reported by JS, as LaterInitModule sets the manual page mode).
 */
public class AnalyticsModule extends ReactContextBaseJavaModule {
    public AnalyticsModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return "UMAnalyticsModule";
    }

    @ReactMethod
    public void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    @ReactMethod
    public void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    @ReactMethod
    public void onEvent(String eventId) {
        MobclickAgent.onEvent(getReactApplicationContext(), eventId);
    }
}
