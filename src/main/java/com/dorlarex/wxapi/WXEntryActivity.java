/*
 * Handles callbacks from the WeChat open SDK. onCreate and onNewIntent pass each incoming intent
 * to IWXAPI, which calls onReq for requests that come from WeChat and onResp for results of calls
 * the app made. A show-message request relaunches the app. When that request's extra info names a
 * live room, a pushToLiveRoom event is sent to React Native three seconds later. Responses are
 * only logged. The activity finishes after a show-message request or after any response.
 */
package com.dorlarex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.dorlarex.MainActivity;
import com.dorlarex.react.nativeModule.NativeToRNEvent;
import com.dorlarex.utils.TextUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DefaultObserver;

import java.util.concurrent.TimeUnit;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object made here is reused by onNewIntent.
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        Intent intent = getIntent();
        api.handleIntent(intent, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d("结果", req.openId);
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            if (req instanceof ShowMessageFromWX.Req) {
                ShowMessageFromWX.Req r = (ShowMessageFromWX.Req) req;
                //微信启动应用时带回的扩展信息（字符串）
                final String extInfo = r.message.messageExt;

                Intent localIntent = null;
                PackageManager packageManager = this.getPackageManager();
                localIntent = packageManager.getLaunchIntentForPackage(this.getPackageName());
                if (localIntent != null) {
                    //如果我们在清单配置文件中配置了默认启动activity的话....
                    localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(localIntent);
                } else {
                    //否则直接启动MainActivity
                    startActivity(new Intent(this, MainActivity.class));
                }
                // extInfo is read as JSON. Only a "type" of "live" leads to an action; any other
                // value goes straight on to finish. For example, {"type":"live","id":"42"} sends
                // pushToLiveRoom with type "live" and id "42" after the delay.
                switch (TextUtil.getJsonParam(extInfo, "type")) {
                    case "live":
                        // The timer emits one tick, which onNext ignores, and then completes, so
                        // onComplete runs once, about three seconds later.
                        Observable.timer(3, TimeUnit.SECONDS)
                                .subscribe(new DefaultObserver<Long>() {

                                    @Override
                                    public void onComplete() {
                                        // If the id is missing or empty, no event is sent.
                                        if (!TextUtils.isEmpty(TextUtil.getJsonParam(extInfo, "id"))) {
                                            WritableMap params = Arguments.createMap();
                                            params.putString("type", TextUtil.getJsonParam(extInfo, "type"));
                                            params.putString("id", TextUtil.getJsonParam(extInfo, "id"));
                                            new NativeToRNEvent().sendEventWithMap("pushToLiveRoom", params);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        finish();
                                    }

                                    @Override
                                    public void onNext(Long aLong) {
                                    }
                                });
                        break;
                }
                // This runs right after the timer is subscribed, so the delayed event is sent
                // after this activity has already finished.
                finish();
            }
        }
    }

    @Override
    public void onResp(BaseResp resp) {

        // Only the response and its errCode are logged; no result is passed on to React Native.
        Log.d("结果", resp.toString());
        //支付返回结果回调
        Log.d("结果", "onPayFinish," + "errCode=" + resp.errCode);
        finish();

    }
}
