// Stand-in for React Native 0.6x (com.facebook.react): only the members this app calls; no JS engine on the JVM.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application mApplication;
    private ReactInstanceManager mManager;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    /**
     * Builds the manager inline, with no overridable createReactInstanceManager step as React
     * Native's host has.
     */
    public ReactInstanceManager getReactInstanceManager() {
        if (mManager == null) {
            ReactInstanceManagerBuilder b = ReactInstanceManager.builder().setApplication(mApplication)
                    .setJSMainModulePath(getJSMainModuleName()).setUseDeveloperSupport(getUseDeveloperSupport());
            for (ReactPackage p : getPackages()) b.addPackage(p);
            mManager = b.build();
        }
        return mManager;
    }

    protected String getJSMainModuleName() {
        return "index.android";
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();
}
