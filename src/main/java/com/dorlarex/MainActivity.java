/*
 * Hosts the React Native "DorlaRex" screen and adds native services around it: Umeng analytics,
 * share-link routing and the app update flow. Update checks start when the shared
 * ExactObservableImp notifies this screen through update(). The chain runs from getVersionInfo to
 * checkVersion to createUpdateDialog, then to the app store or to DownloadAPK and install. Results
 * go back to JavaScript as NativeToRNEvent events. Every path that ends without showing the
 * dialog, and the dialog's dismissal, sends "onFinishAppUpdateAction" so the JS side can continue.
 */
package com.dorlarex;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.utils.DataHelper;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;
import com.dorlarex.di.component.DaggerSystemComponent;
import com.dorlarex.mvp.contract.SystemContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.SystemModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UpdateVersionBean;
import com.dorlarex.mvp.ui.pop.UpdateVersionPopWindow;
import com.dorlarex.react.NativeRouterManager;
import com.dorlarex.react.nativeModule.NativeToRNEvent;
import com.dorlarex.react.observer.api.ExactObserver;
import com.dorlarex.react.observer.exact.ExactObservableImp;
import com.dorlarex.utils.SystemUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.devio.rn.splashscreen.SplashScreen;

import razerdp.basepopup.BasePopupWindow;

import zlc.season.rxdownload4.RxDownloadKt;

public class MainActivity extends ReactActivity implements SystemContract.SystemView,ExactObserver {

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to resume the APK
     * download.
     */
    private static final int REQUEST_CODE_PERMISSION_STORAGE = 10001;

    /**
     * The injected fields are filled by Dagger in onCreate, and only when this instance is the
     * task root.
     */
    @Inject
    RxErrorHandler mRxErrorHandler;
    @Inject
    CommonModel mCommonModel;
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    SystemModel systemModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // A second instance started on top of an existing task closes at once, so injection,
        // observer registration and link handling happen once per task.
        if (!isTaskRoot()) {
            finish();
        } else {
            SplashScreen.show(this);  // 启动页 react native默认的加载页
            DaggerSystemComponent.builder()
                    .appComponent(CoreUtils.obtainAppComponentFromContext(MainActivity.this))
                    .view(this)
                    .build()
                    .inject(this);

            ExactObservableImp.getInstance().addObserver(this);
            // Waits 2 seconds on a cold start and 1 second in onNewIntent before handing the link
            // to Umeng.
            checkShareULink(2);
        }
    }

    @Override
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // Replaces the stored intent so checkShareULink reads the new link's data and action, not
        // the launch intent.
        setIntent(intent);
        checkShareULink(1);
    }


    //检测分享链接
    private void checkShareULink(long delay) {
        //处理分享链接
        if (getIntent() != null && getIntent().getData() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {

            // Observable.timer emits once after the delay, and only then is the link passed to
            // MobclickLink.
            Observable.timer(delay, TimeUnit.SECONDS).subscribe(ignored ->
                    MobclickLink.handleUMLinkURI(MainActivity.this, getIntent().getData(), new UMLinkListener() {
                        @Override
                        public void onLink(String path, final HashMap<String, String> params) {
                            // Only the "/gotoArticle" path is forwarded, and only with a non-empty
                            // articleId, as a "gotoArticle" event carrying that id.
                            if ("/gotoArticle".equals(path)) {
                                String aticleId = params.get("articleId");
                                if (TextUtils.isEmpty(aticleId)) return;
                                WritableMap map = Arguments.createMap();
                                map.putString("articleId", aticleId);
                                new NativeToRNEvent().sendEventWithMap("gotoArticle", map);
                            }


                        }

                        @Override
                        public void onInstall(HashMap<String, String> params, Uri referrer) {

                        }

                        @Override
                        public void onError(String error) {

                        }
                    }));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The JS side hears of the resume only once the flag in NativeRouterManager is set.
        if (NativeRouterManager.IS_RN_CALLED_NATIVE) {
            new NativeToRNEvent().sendEventWithMap("onActivityStateChange", null);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registered in onCreate; a destroyed screen takes no more update checks.
        ExactObservableImp.getInstance().removeObserver(this);
    }

    @Override
    protected String getMainComponentName() {
        return "DorlaRex";
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName()) {
            @Override
            protected ReactRootView createRootView() {
                return new RNGestureHandlerEnabledRootView(MainActivity.this);
            }
        };
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public void update(Object isMostNew) {
        //检测更新
        getVersionInfo((boolean) isMostNew);

    }

    private void getVersionInfo(boolean isMostNew) {
        // Each outcome either reaches checkVersion or sends "onFinishAppUpdateAction": a
        // non-success response, and an error after the retries run out.
        systemModel.getVersionInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpdateVersionBean>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpdateVersionBean> response) {
                        Log.d("MMM", JSON.toJSONString(response));
                        Log.d("MMM", Build.BRAND);
                        if (response.isSuccess()) {
                            checkVersion(isMostNew, response.getData());
                        } else {
                            new NativeToRNEvent().sendEventWithMap("onFinishAppUpdateAction", null);
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        new NativeToRNEvent().sendEventWithMap("onFinishAppUpdateAction", null);
                    }
                });
    }

    @Override
    public String hashTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Kept so the click listener, the permission result and DownloadAPK can read the download URL
     * after the dialog is built.
     */
    private UpdateVersionBean updateVersionBean;

    /**
     * All three server versions must parse as ints. Any parse failure or other exception is caught
     * and ends the flow with "onFinishAppUpdateAction".
     */
    private void checkVersion(boolean isMostNew, UpdateVersionBean data) {

        try {
            int netVersion = Integer.parseInt(data.getVersion());
            int weekVersion = Integer.parseInt(data.getWeakVersion());
            int strongVerison = Integer.parseInt(data.getStrongVersion());
            int localVersion = SystemUtil.getLocalVersion(getActivity());

            if (isMostNew) {
                // In a manual check with local 7 and server 7, the user is told the app is current
                // and no dialog opens. With server 8, the full update text is copied into the weak
                // content the dialog shows.
                if (netVersion <= localVersion) {
                    new NativeToRNEvent().sendEventWithMap("onFinishAppUpdateAction", null);
                    showMessage("已经是最新版本了");
                    return;
                } else {
                    data.setWeakContent(data.getUpdateContent());
                }
            } else {
                // In an automatic check, local version 5 with weak version 5 means no prompt. With
                // weak 6 and strong 5, it is a weak update. With strong 6, it is a strong update
                // and the dialog opens on every check.
                if (weekVersion <= localVersion) {
                    new NativeToRNEvent().sendEventWithMap("onFinishAppUpdateAction", null);
                    return;
                } else if (strongVerison <= localVersion) {
                    //弱更新  一天弹一次 逻辑
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String today = sdf.format(new Date());
                    String cacheDate = DataHelper.getStringSF(this, "SP_WEAK_VERSION_DATE");

                    // The weak prompt appears at most once per calendar day: the date of the last
                    // prompt is stored in shared preferences and compared as a "yyyy-MM-dd"
                    // string.
                    if (!TextUtils.isEmpty(cacheDate) && today.equals(cacheDate)) {
                        new NativeToRNEvent().sendEventWithMap("onFinishAppUpdateAction", null);
                        return;
                    } else {
                        DataHelper.setStringSF(this, "SP_WEAK_VERSION_DATE", today);
                    }
                }
            }

            createUpdateDialog(data);

        } catch (Exception e) {
            e.printStackTrace();
            new NativeToRNEvent().sendEventWithMap("onFinishAppUpdateAction", null);
        }


    }

    UpdateVersionPopWindow popWindow;

    /**
     * Stores data before building the popup because the click listener and later download steps
     * read updateVersionBean and popWindow.
     */
    private void createUpdateDialog(UpdateVersionBean data) {
        updateVersionBean = data;
        popWindow = new UpdateVersionPopWindow(getActivity());
        popWindow.setData(data);
        popWindow.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The app store is tried first. The APK is downloaded only when launchAppStore
                // returns false.
                if (!SystemUtil.launchAppStore(MainActivity.this, data.getAppStore())) {
                    // 检查权限，检查并申请权限
                    if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Before a download, API 23+ needs WRITE_EXTERNAL_STORAGE. The download
                        // then continues from onRequestPermissionsResult if the first result is
                        // granted.
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION_STORAGE);
                    } else {
                        //下载
                        DownloadAPK();
                    }
                }
            }
        });
        // Dismissal is how the update flow ends after the dialog is shown, whether the user closes
        // it or the download completes.
        popWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                new NativeToRNEvent().sendEventWithMap("onFinishAppUpdateAction", null);
            }


        });
        popWindow.showPopupWindow();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION_STORAGE) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DownloadAPK();
            } else {
                showMessage("未获取到存储权限");
            }
        }
    }

    /**
     * Throttle state for progress display, reset at the start of each download.
     */
    private long lastTime = System.currentTimeMillis();
    private long lastSize = 0;

    private void DownloadAPK() {
        lastSize = 0;
        lastTime = System.currentTimeMillis();
        // Clears any earlier download of the same URL so each attempt starts from zero.
        RxDownloadKt.delete(updateVersionBean.getUpdateUrl());
        RxDownloadKt.download(updateVersionBean.getUpdateUrl())
                .doOnSubscribe(s -> {
                            popWindow.setProgress(0, 0);
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> {
                    // Progress stops updating once the dialog is no longer shown.
                    if (!popWindow.isShowing()) return;

                    long nowTime = System.currentTimeMillis();
                    long dt = nowTime - lastTime;
                    // The popup is updated at most once per second. Ticks less than 1000 ms after
                    // the last shown one are dropped, and the size delta builds up until the next
                    // shown tick.
                    if (dt < 1000) {
                        return;
                    }
                    lastTime = nowTime;
                    long nowSize = progress.getDownloadSize();
                    long ds = nowSize - lastSize;
                    lastSize = nowSize;
                    // Speed is size units per millisecond over the last interval. For example,
                    // 2,000,000 more over 1000 ms gives 2000.
                    long speed = ds / dt;
                    Log.d("MMM", "lt:" + lastTime + ",dt:" + dt + ",ls:" + lastSize + ",ds:" + ds + ",speed:" + speed);
                    popWindow.setProgress((int) progress.percent(), speed);


                }, e -> {
                    // On failure, the popup is reset and the error text is shown. Appending ""
                    // turns a null message into the string "null" rather than passing null.
                    popWindow.reset();
                    showMessage(e.getMessage() + "");
                }, () -> {
                    popWindow.dismiss();
                    // After a completed download, the dialog is closed, which sends the finish
                    // event, and the downloaded file is handed to the installer.
                    install(RxDownloadKt.file(updateVersionBean.getUpdateUrl()));
                });
    }


    public void install(File file) {
        Log.d("MMM", file.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(this, "com.dorlarex.FileProvider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

}
