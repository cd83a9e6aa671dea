// Stand-in for React Native 0.6x (com.facebook.react): only the members this app calls; no JS engine on the JVM.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    private ReactInstanceManager mManager;
    private String mModuleName;
    private Bundle mProps;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager manager, String moduleName, Bundle initialProperties) {
        mManager = manager;
        mModuleName = moduleName;
        mProps = initialProperties;
        if (getContext() instanceof Activity) manager.onHostResume((Activity) getContext());
        manager.createReactContextInBackground();
    }

    public ReactInstanceManager getReactInstanceManager() {
        return mManager;
    }

    public String getJSModuleName() {
        return mModuleName;
    }

    public Bundle getAppProperties() {
        return mProps;
    }

    /**
     * Empty here; in React Native this detaches the root view from its instance manager.
     */
    public void unmountReactApplication() {
    }
}
