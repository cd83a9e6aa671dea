/*
 * Hosts a standalone React Native screen in its own activity. onCreate builds a private
 * ReactInstanceManager from the packaged "index.android.bundle" asset with a fixed package list,
 * which includes DplusReactPackage for this app's native modules. It then starts the JS component
 * "CollectMoneymModuleWithUrl" with the intent's "url" extra as a prop and makes the root view the
 * content. The pause, resume and destroy overrides forward to that manager, so they depend on
 * onCreate having built it. The NormalActivity hooks are empty.
 */
package com.dorlarex.react;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.BV.LinearGradient.LinearGradientPackage;
import com.RNFetchBlob.RNFetchBlobPackage;
import com.airbnb.android.react.lottie.LottiePackage;
import com.beefe.picker.PickerViewPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.DataHelper;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.PermissionListener;
import com.facebook.react.shell.MainReactPackage;
import com.google.gson.Gson;
import com.horcrux.svg.SvgPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.reactnative.ivpusic.imagepicker.PickerPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.rnfs.RNFSPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.dorlarex.mvp.model.entity.UserInfoBean;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.reactnativejvrification.JVerificationPackage;
import com.wheelpicker.WheelPickerPackage;

import fr.greweb.reactnativeviewshot.RNViewShotPackage;

import org.devio.rn.splashscreen.SplashScreenReactPackage;
import org.wonday.pdf.RCTPdfView;

public class CollectPayActivity extends NormalActivity {

    private PermissionListener permissionListener;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        
    }
    private ReactRootView mReactRootView;
    private ReactInstanceManager mReactInstanceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataHelper.getStringSF(this, "userInfo");
        String userInfo = DataHelper.getStringSF(this, "userInfo");
        // Gson returns null for a null or empty string, so userInfoBean is null when nothing is
        // stored.
        UserInfoBean userInfoBean = new Gson().fromJson(userInfo, UserInfoBean.class);
//        初始化信息给RN
        Bundle initialProperties = new Bundle();
        // If the intent has no "url" extra, the "url" prop is null.
        initialProperties.putString("url", getIntent().getStringExtra("url"));

        mReactRootView = new ReactRootView(this);
        // Each activity builds its own manager with developer support off, so the JS always comes
        // from the packaged asset rather than a dev server. RESUMED as the initial state matches
        // an activity that is in the foreground.
        mReactInstanceManager = ReactInstanceManager.builder()
                .setApplication(getApplication())
                .setCurrentActivity(this)
                .setBundleAssetName("index.android.bundle")
                .setJSMainModulePath("index")
                .addPackage(new MainReactPackage())
                .addPackage(new AsyncStoragePackage())
                .addPackage(new LottiePackage())
                .addPackage(new RNDeviceInfo())
                .addPackage(new RNFSPackage())
                .addPackage(new RNGestureHandlerPackage())
                .addPackage(new LinearGradientPackage())
                .addPackage(new RCTPdfView())
                .addPackage(new PickerViewPackage())
                .addPackage(new SplashScreenReactPackage())
                .addPackage(new SvgPackage())
                .addPackage(new ReactVideoPackage())
                .addPackage(new RNViewShotPackage())
                .addPackage(new RNCWebViewPackage())
                .addPackage(new PickerPackage())
                .addPackage(new WheelPickerPackage())
                .addPackage(new RNFetchBlobPackage())
                .addPackage(new DplusReactPackage())
                .addPackage(new JVerificationPackage())
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.RESUMED)
                .build();
        // The component name must match one the bundle registers through AppRegistry. This call
        // also starts creating the React context when none exists yet.
        mReactRootView.startReactApplication(mReactInstanceManager, "CollectMoneymModuleWithUrl", initialProperties);

        setContentView(mReactRootView);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarding the host lifecycle lets React Native modules see the activity pause.
        mReactInstanceManager.onHostPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onHostResume also records this activity as the manager's current activity.
        mReactInstanceManager.onHostResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The root view is unmounted before the manager is torn down. destroy() releases the JS
        // context, so this manager cannot be reused afterwards.
        mReactRootView.unmountReactApplication();
        mReactInstanceManager.onHostDestroy(this);
        mReactInstanceManager.destroy();
    }
}
