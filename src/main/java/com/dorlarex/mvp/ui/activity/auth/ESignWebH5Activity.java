/*
 * Hosts a WebView for an H5 real-name and face-verification page. The URL comes from one of two
 * places: the realnameUrl query parameter of the intent's data URI, decoded, or the url extra
 * together with a title extra. Only http or https addresses are loaded. The WebViewClient keeps
 * http(s) navigation inside the view and treats the twsaas scheme as the result: a successful
 * result records the URI and calls the presenter's faceAuthCallBack. getDataEnd then closes the
 * page only if that URI was recorded. The chrome client routes file chooser requests to
 * WBH5FaceVerifySDK for video recording, and the recording returns through onActivityResult.
 */
package com.dorlarex.mvp.ui.activity.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.di.component.auth.DaggerEsignWebH5Component;
import com.dorlarex.mvp.contract.activity.AuthContract;
import com.dorlarex.mvp.presenter.activity.AuthPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * <p>
 * 在H5加载H5页面的时候进行人脸识别认证.
 * </p>
 */

public class ESignWebH5Activity extends NormalActivity<AuthPresenter<AuthContract.AuthView>> implements CustomActionBar.ActionBarListener, AuthContract.AuthView {
    /**
     * Created lazily by initActionBar, which only the extra-supplied URL path reaches.
     */
    private CustomActionBar customActionBar;
    /**
     * Set only when the page reports a successful twsaas result; getDataEnd uses it to decide
     * whether to close.
     */
    private Uri mUri;
    @BindView(R.id.wv)
    WebView webView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter and other dependencies, with this activity as the view.
        DaggerEsignWebH5Component.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ts_activity_h5;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化设置WebView的相应配置.
        webView.setWebViewClient(new H5FaceWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Caps the app cache at 8 * 1024 * 1024 = 8,388,608 bytes.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // HTTPS pages may not load HTTP sub-resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
        webSettings.setDatabaseEnabled(true);
        // LOAD_NO_CACHE sends every request to the network even though the app cache is enabled
        // above.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        // Remote debugging of page content is turned on only for builds whose application info is
        // flagged debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // CookieSyncManager is created before the cookies are configured through CookieManager.
        CookieSyncManager.createInstance(ESignWebH5Activity.this);
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are allowed only from Lollipop, where the per-WebView setting
            // exists.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        cookieManager.setAcceptCookie(true);

        webView.setWebChromeClient(new H5FaceWebChromeClient(this));


        // The SDK settings call runs after the local settings and both clients are in place.
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(webView, getApplicationContext());

        // The page is loaded last, so it starts with every setting and client already installed.
        processExtraData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the face-verification SDK, which is how a recording started from the
        // file chooser gets back to the page.
        super.onActivityResult(requestCode, resultCode, data);

        // 接收活体人脸的返回结果
        if (WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode,
                resultCode, data)) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because processExtraData reads getIntent; without it a reused
        // activity would reload the old URL.
        setIntent(intent);
        processExtraData();
    }

    /**
     * 处理传递过来的数据
     */
    private void processExtraData() {
        // Two entry modes: a data URI carrying realnameUrl, or plain url and title extras.
        Intent intent = getIntent();
        // 获取intent中的data字段，存在data，说明该页面用于实名认证
        Uri uri = intent.getData();
        if (uri != null) {
            // 获取用于实名认证的url
            String url = uri.getQueryParameter("realnameUrl");
            if (!TextUtils.isEmpty(url)) {
                try {
                    // getQueryParameter has already decoded the value once, and URLDecoder decodes
                    // it again, so an address percent-encoded twice arrives in plain form. Java
                    // guarantees utf-8 support, but the checked exception still has to be caught.
                    String dataUrl = URLDecoder.decode(url, "utf-8");
                    // Values whose scheme is not http or https are not loaded.
                    if (isWebUrl(dataUrl)) {
                        webView.loadUrl(dataUrl);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // 页面跳转地址
            String mUrl = intent.getStringExtra("url");
            // 页面标题
            String title = intent.getStringExtra("title");
            // Only this mode sets up the custom action bar; 0 means no right icon.
            initActionBar(title, 0);
            // 加载页面
            if (isWebUrl(mUrl)) {
                webView.loadUrl(mUrl);
            }
        }
    }

    private static boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * 初始化自定义actionBar
     */
    protected void initActionBar(String title, int rightBtnResId) {
        // Reused on later calls, such as from onNewIntent, so the custom view is inflated only
        // once.
        if (customActionBar == null) {
            customActionBar = new CustomActionBar(this, this);
        }
        try {
            // Exceptions are swallowed, so a missing support action bar, which leaves
            // CustomActionBar's views null, only costs the title and does not crash the page.
            customActionBar.initActionBar(null, title, rightBtnResId != 0 ? Integer.valueOf(rightBtnResId) : null, null);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBack() {
        // The back button in the custom bar closes the page.
        finish();
    }

    @Override
    public void onRightBtnClick() {
    }

    @Override
    public void onRightTvClick() {
    }


    private class H5FaceWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // A null URL goes to the WebView's default handling.
            if (url == null) {
                return false;
            }
            Uri mUri = Uri.parse(url);
            // 客户端跳转,通过这个来返回给客户端认证结果
            if (mUri.getScheme().equals("http") || mUri.getScheme().equals("https")) {
                webView.loadUrl(url);
                return true;
            } else if (mUri.getScheme().equals("twsaas")) {
                String serviceId = mUri.getQueryParameter("serviceId");
                // getBooleanQueryParameter treats a missing status, or the value false or 0, as
                // false; any other value counts as true.
                boolean status = mUri.getBooleanQueryParameter("status", false);
                if (status && !TextUtils.isEmpty(serviceId)) {
                    String account = getIntent().getStringExtra("account");
                    // The ESignWebH5Activity.this qualifier is needed because the local mUri
                    // shadows the field. Storing the URI lets getDataEnd finish the page after the
                    // presenter call.
                    ESignWebH5Activity.this.mUri = mUri;
                    // The account comes from the launch intent's account extra and is null when
                    // that extra is absent.
                    mPresenter.faceAuthCallBack(account);
                }
                // A twsaas URI is consumed even when status is false or serviceId is empty, so the
                // WebView never tries to load it.
                return true;
            } else {
                try {
                    // Any other scheme is handed to the system as ACTION_VIEW. If no activity can
                    // open it, the exception path returns false and the WebView handles the URL
                    // itself.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    public class H5FaceWebChromeClient extends WebChromeClient {
        /**
         * Passed to the SDK, which uses it for the recording flow whose result comes back through
         * onActivityResult.
         */
        private Activity activity;

        public H5FaceWebChromeClient(Activity activity) {
            this.activity = activity;
        }

        // 在js中调用window.prompt函数，此函数会被调用
        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {

            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        // 在js中调用window.confirm函数，此函数会被调用
        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        // 在 js 中调用 console.log ，此函数会被调用
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        // Android 5.0 以下的文件选择
        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(
                    uploadMsg, acceptType, activity)) {
            }
        }

        // Android 5.0 以下的文件选择
        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType, String capture) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(
                    uploadMsg, acceptType, activity)) {
            }
        }

        // Android 5.0 及以上的文件选择
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView,
                    filePathCallback, activity, fileChooserParams)) {
            }
            // Returning true tells WebView that this code owns the request and will deliver the
            // result through filePathCallback.
            return true;
        }
    }

    @Override
    public void getDataEnd() {
        // Presenter completions that arrive before a successful twsaas callback leave the page
        // open.
        if (mUri == null) return;
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
