/*
 * Lets JavaScript trigger, through initSDK, native SDK setup deferred from app start: Baidu map,
 * OCR, Umeng analytics and JVerification, each given MainApplication's instance. Calling it again
 * repeats every init.
 */
package com.dorlarex.react;

import android.util.Log;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.dorlarex.MainApplication;
import com.dorlarex.utils.OCRUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * @desc 延时初始化原生sdk
 */
public class LaterInitModule extends ReactContextBaseJavaModule {
  public LaterInitModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  public void initSDK() {
    Log.d("LaterInitModule", "初始化原生 SDK");
    //    初始化百度
    SDKInitializer.initialize(MainApplication.getInstance());
    //    初始化OCR
    OCRUtil.getInstance().initOCR(MainApplication.getInstance());
    //    初始化友盟
    UMConfigure.init(MainApplication.getInstance(),
        UMConfigure.DEVICE_TYPE_PHONE,
        null);
    UMConfigure.setLogEnabled(false);
//    session 一分钟失效
    MobclickAgent.setSessionContinueMillis(60 * 1000);
//    手动统计页面
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

    // An exception from JVerification init is swallowed, so the SDKs set up above stay initialized
    // and JS sees no error.
    try {
//    初始化极光
      JVerificationInterface.init(MainApplication.getInstance());
    } catch (Exception e) {
    }
  }

  @Override
  public String getName() {
    return "LaterInitModule";
  }
}
