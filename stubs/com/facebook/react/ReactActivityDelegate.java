// Stand-in for React Native 0.6x (com.facebook.react): only the members this app calls; no JS engine on the JVM.
package com.facebook.react;

import android.app.Activity;

public class ReactActivityDelegate {
    private final Activity mActivity;
    private final String mMainComponentName;
    private ReactInstanceManager mManager;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    protected ReactRootView createRootView() {
        return new ReactRootView(mActivity);
    }

    // Starts the app from the Application's ReactNativeHost (when it is a ReactApplication) and shows its root view.
    protected void onCreate() {
        ReactRootView root = createRootView();
        if (mActivity.getApplication() instanceof ReactApplication) {
            mManager = ((ReactApplication) mActivity.getApplication()).getReactNativeHost().getReactInstanceManager();
            root.startReactApplication(mManager, mMainComponentName, null);
        }
        mActivity.setContentView(root);
    }

    protected void onResume() {
        if (mManager != null) mManager.onHostResume(mActivity);
    }
}
