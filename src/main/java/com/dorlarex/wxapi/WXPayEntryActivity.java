/*
 * Receives WeChat payment results through the open SDK and sends the errCode to React Native as an
 * onPayResult event. Its "code" holds the errCode as a string, so an errCode of -2 is sent as
 * "-2". onNewIntent calls setIntent before passing the intent on, so getIntent returns the newest
 * intent. Requests are only logged.
 */
package com.dorlarex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.dorlarex.react.nativeModule.NativeToRNEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("结果", resp.errCode + "");
        Log.e("结果", " 00 ");
        // Only payment responses send the event and finish the activity; a response of any other
        // type leaves the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WritableMap params = Arguments.createMap();
            params.putString("code", resp.errCode + "");
            new NativeToRNEvent().sendEventWithMap("onPayResult", params);
            finish();
        }

    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("结果", "2222");
    }

}
