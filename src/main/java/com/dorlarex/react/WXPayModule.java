/*
 * Lets JavaScript start a WeChat payment through the WeChat open SDK. Each pay call builds an
 * IWXAPI for the current activity and registers the app id. If WeChat is not installed it shows a
 * toast and stops. Otherwise it copies the order fields from the params map into a PayReq and
 * sends it. Nothing is returned to JavaScript here; sendReq only hands the request to the WeChat
 * app.
 */
package com.dorlarex.react;

import android.util.Log;

import com.example.core_framwork.utils.CoreUtils;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.annotation.Nonnull;

public class WXPayModule extends ReactContextBaseJavaModule {

    public WXPayModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    @Nonnull
    public String getName() {
        return  "WXPayModal";
    }

    IWXAPI api ;
    // 正式微信id
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    @ReactMethod
    public void pay(ReadableMap params){
        // A new IWXAPI is created and registered on every call, bound to whichever activity is
        // current at that moment.
        api =WXAPIFactory.createWXAPI(getCurrentActivity(),null);
        api.registerApp(APP_ID);
        // 判断是否安装改APP
        Log.e("000",""+api.isWXAppInstalled());
        if(!api.isWXAppInstalled()){
            CoreUtils.makeText(getCurrentActivity(),"请安装微信");
            return;
        }
            PayReq request = new PayReq(); // 微信支付对象
            request.appId = params.getString("appId");
            request.partnerId = params.getString("partnerId");
            request.prepayId = params.getString("prepayId");
            request.packageValue = params.getString("pkg");
            request.nonceStr = params.getString("nonceStr");
            request.timeStamp = params.getString("timeStamp");
            // JavaScript key names differ from PayReq fields in two places: "pkg" fills
            // packageValue and "paySign" fills sign.
            request.sign = params.getString("paySign");
            api.sendReq(request);
    }
}
