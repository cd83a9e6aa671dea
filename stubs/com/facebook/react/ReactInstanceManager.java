// Stand-in for React Native 0.6x (com.facebook.react): only the members this app calls; no JS engine on the JVM.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.List;

public class ReactInstanceManager {
    private final List<ReactPackage> mPackages;
    private final Application mApplication;
    private Activity mActivity;
    private ReactApplicationContext mContext;

    ReactInstanceManager(List<ReactPackage> packages, Application application, Activity activity) {
        mPackages = packages;
        mApplication = application;
        mActivity = activity;
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    // Builds the context once (synchronously) and creates every package's native modules in it.
    public void createReactContextInBackground() {
        if (mContext != null) return;
        ReactApplicationContext c = new ReactApplicationContext(mApplication != null ? mApplication : mActivity);
        c.onHostResume(mActivity);
        mContext = c;
        for (ReactPackage p : mPackages) c.addNativeModules(p.createNativeModules(c));
    }

    public ReactContext getCurrentReactContext() {
        return mContext;
    }

    public List<ReactPackage> getPackages() {
        return mPackages;
    }

    public void onHostResume(Activity activity) {
        mActivity = activity;
        if (mContext != null) mContext.onHostResume(activity);
    }

    /**
     * Empty here, whereas React Native's manager moves its context's lifecycle to paused and
     * notifies the context's lifecycle listeners.
     */
    public void onHostPause(Activity activity) {
    }

    public void onHostDestroy(Activity activity) {
    }

    /**
     * Only drops the context reference; React Native's manager also tears down the context and its
     * native modules.
     */
    public void destroy() {
        mContext = null;
    }
}
