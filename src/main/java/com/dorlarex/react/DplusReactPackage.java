/*
 * Registers this app's native extensions with React Native: the ReactLongImageManager view and a
 * list of native modules that JS reaches by each module's getName. The package is added to a
 * ReactInstanceManager builder, as CollectPayActivity does. React then calls both factory methods
 * with that instance's context.
 */
package com.dorlarex.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.dorlarex.react.nativeModule.EventModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *
 * @desc  原生扩展
 */
public class DplusReactPackage implements ReactPackage {
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Arrays.asList returns a fixed-size list, so a new view manager belongs in this argument
        // list rather than being added later.
        return Arrays.<ViewManager>asList(
                new ReactLongImageManager(reactContext)
        );
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Every module shares the same context. Two modules returning the same getName would clash
        // when React builds its module registry.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new NativeRouterManager(reactContext));
        modules.add(new ShareModule(reactContext));
        modules.add(new AnalyticsModule(reactContext));
        modules.add(new BaiduMapManager(reactContext));
        modules.add(new ZipManager(reactContext));

        modules.add(new OCRManager(reactContext));
        modules.add(new WXPayModule(reactContext));
        modules.add(new EventModule(reactContext));
        modules.add(new UpdateVersionManager(reactContext));
        modules.add(new QPCaptchaModule(reactContext));

//        调用图片压缩
        modules.add(new CompresImageModule(reactContext));
//        延时过的android 初始化
        modules.add(new LaterInitModule(reactContext));

        modules.add(new AppInfoModule(reactContext));
//        文件选择
        modules.add(new FileSelecterModule(reactContext));
        return modules;
    }



}
