/*
 * Application that hosts React Native and acts as the base URL provider for AppDelegate. It stores
 * itself in a static field, builds one ReactNativeHost that lists the native packages exposed to
 * JavaScript, and returns Api.APP_DOMAIN from getBaseUrl. getInstance returns null until
 * attachBaseContext has run.
 */
package com.dorlarex;

import android.content.Context;

import com.BV.LinearGradient.LinearGradientPackage;
import com.RNFetchBlob.RNFetchBlobPackage;
import com.airbnb.android.react.lottie.LottiePackage;
import com.beefe.picker.PickerViewPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.react.DplusReactPackage;
import com.dorlarex.reactnativejvrification.JVerificationPackage;
import com.example.core_framwork.base.BaseApplication;
import com.example.core_framwork.base.delegate.AppDelegate;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.horcrux.svg.SvgPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.reactnative.ivpusic.imagepicker.PickerPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.rnfs.RNFSPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.wheelpicker.WheelPickerPackage;

import java.util.Arrays;
import java.util.List;

import fr.greweb.reactnativeviewshot.RNViewShotPackage;
import org.devio.rn.splashscreen.SplashScreenReactPackage;
import org.wonday.pdf.RCTPdfView;

public class MainApplication extends BaseApplication implements ReactApplication, AppDelegate.BaseUrlProvider {
    private static MainApplication instance;

    /**
     * Created with the application; React Native calls these overrides when it builds its instance
     * manager.
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // false: the JS bundle comes from the packaged assets, not from a development server.
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // Each package registers its native modules and view managers for JS; MainReactPackage
            // supplies the core ones. The list is fixed-size and built anew on each call.
            return Arrays.asList(
                    new MainReactPackage(),
                    new AsyncStoragePackage(),
                    new LottiePackage(),
                    new RNDeviceInfo(),
                    new RNFSPackage(),
                    new RNGestureHandlerPackage(),
                    new LinearGradientPackage(),
                    new RCTPdfView(),
                    new PickerViewPackage(),
                    new SplashScreenReactPackage(),
                    new SvgPackage(),
                    new ReactVideoPackage(),
                    new RNViewShotPackage(),
                    new RNCWebViewPackage(),
                    new PickerPackage(),
                    new WheelPickerPackage(),
                    new RNFetchBlobPackage(),
                    new DplusReactPackage(),
                    new JVerificationPackage());
        }

        @Override
        protected String getJSMainModuleName() {
            // Entry file name, without extension, used when the bundle is served by a packager.
            return "index";
        }
    };

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onCreate, so code running during ContentProvider creation, which happens
        // between attachBaseContext and onCreate, already sees it.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // isKeyCheckPass comes from BaseApplication; when false, SoLoader is never initialized and
        // React Native's native code is not loaded.
        if (!isKeyCheckPass) return;
        // false: not native exopackage mode.
        SoLoader.init(this, false);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public String getBaseUrl() {
        return Api.APP_DOMAIN;
    }
}
