/*
 * Shows a third-party contract inside a com.tencent.smtt WebView and moves on to code entry.
 * initData asks ContractPresenter for the contract. dataRequestComplete then configures the
 * WebView, loads the bundled asset page pdf.html with the returned string appended as its query,
 * and syncs cookies. showLoading and hideLoading drive a shared NormalProgressLoading dialog while
 * the request runs. Pressing submit opens SignContractCodeActivity and closes this screen.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerThirdContractComponent;
import com.dorlarex.mvp.contract.activity.ContractContract;
import com.dorlarex.mvp.model.entity.project.ContractMaterialBean;
import com.dorlarex.mvp.presenter.activity.ContractPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.activity.messagecode.SignContractCodeActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

/**
 * 签名第三方合同
 */
public class SignThirdContractActivity extends NormalActivity<ContractPresenter> implements ContractContract.ContractView {

    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.submit_iv)
    TextView submitIv;
    private String url;

    /**
     * Runs inside dataRequestComplete, before loadUrl, so every setting below applies to that page
     * load.
     */
    private void initWebView() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // Delegates to the default handling; the override changes nothing about confirm
                // dialogs.
                return super.onJsConfirm(view, url, message, result);
            }
        });
        // Remote inspection of web contents is turned on only when the app is built with the
        // debuggable flag.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            webView.setWebContentsDebuggingEnabled(true);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets this WebView load every navigated URL itself rather than
                // handing it to another app.
                return false;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //适配到当前屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        // 支持缩放，默认为true。
        webSettings.setSupportZoom(true);
        // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        // 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);

        //不允许弹窗
        webSettings.setSupportMultipleWindows(false);
        //设置缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Pages loaded from file URLs may read other file URLs. The next line still blocks them
        // from reaching arbitrary origins.
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Long.MAX_VALUE places no size cap on the app cache.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir with mode 0 (MODE_PRIVATE) creates app-private directories on demand for the
        // cache, database and geolocation stores.
        webSettings.setAppCachePath(getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerThirdContractComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The contract arrives later through dataRequestComplete, after the title bar below is set
        // up.
        mPresenter.getThirdContract();
        titleConfig = new TitleConfig.builder()
                .setTitle("签署合同")
                .build();
        onCreateBar(toolBar);

    }

    @Override
    public void dataRequestComplete(Object data) {
        initWebView();
        // Assumes the presenter passes a String.
        url = (String) data;
        // The string is appended after "?" without encoding, so the asset page receives it as its
        // query string.
        webView.loadUrl("file:///android_asset/pdf.html?" + url);
        // createInstance must run before getInstance, which depends on it.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sign_third_contract;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setViewData(List<ContractMaterialBean> list) {

    }

    @Override
    public void showLoading() {
        // Uses a single shared dialog instance, shown under the tag "loading".
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @OnClick(R.id.submit_iv)
    public void onViewClicked() {
        CoreUtils.startActivity(SignContractCodeActivity.class);
        // Finishing here means going back from the code screen skips this one.
        finish();
    }
}
