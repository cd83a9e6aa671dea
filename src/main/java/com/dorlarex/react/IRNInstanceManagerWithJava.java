/*
 * Holds one process-wide ReactInstanceManager in a lazily created singleton. Callers get the
 * object from getInstance, call initRnInstanceManager with the Application, and then read the
 * manager through getReactInstanceManager, which returns null until init has run. addCustomPackage
 * appends to packageList and returns this, so calls can be chained.
 */
package com.dorlarex.react;

import android.app.Application;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.common.LifecycleState;
import com.facebook.soloader.SoLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * ****************
 *
 * @Description ReactInstanceManager 单例对象
 * ****************
 */
public class IRNInstanceManagerWithJava {
    private ReactInstanceManager mReactInstanceManager;
    private List<ReactPackage> packageList = new ArrayList<>();
    private Application mApplication;

    private IRNInstanceManagerWithJava() {

    }

    public void initRnInstanceManager(Application application) {
        // Init clears every package added before it runs.
        if (packageList.size() > 0){
            packageList.clear();
        }
        mApplication = application;
        // SoLoader must be initialized before building, because React Native loads its native
        // libraries through it. false means the app is not a native exopackage.
        SoLoader.init(mApplication,false);
        // Calling init again builds a new manager and replaces the stored reference.
        mReactInstanceManager = ReactInstanceManager.builder()
                .setApplication(mApplication)
                .setBundleAssetName("index.android.bundle")
                .setJSMainModulePath("index")
                .setInitialLifecycleState(LifecycleState.RESUMED)
                .build();

    }

    public ReactInstanceManager getReactInstanceManager() {
        return mReactInstanceManager;
    }

    public IRNInstanceManagerWithJava addCustomPackage(ReactPackage reactPackage) {
        packageList.add(reactPackage);
        return this;
    }


    private List<ReactPackage> getPackages() {
        return packageList;
    }


    /**
     * In this holder idiom, the JVM creates INSTANCE once, thread-safely, on the first getInstance
     * call.
     */
    private static class SingletonInstance {
        private static final IRNInstanceManagerWithJava INSTANCE = new IRNInstanceManagerWithJava();
    }

    public static IRNInstanceManagerWithJava getInstance() {
        return SingletonInstance.INSTANCE;
    }
}
