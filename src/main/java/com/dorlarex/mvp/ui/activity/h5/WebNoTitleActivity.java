/*
 * Shows the page named by the "url" extra in the platform WebView with JavaScript and DOM storage
 * on. Back steps through the page history before closing the activity.
 */
package com.dorlarex.mvp.ui.activity.h5;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.dorlarex.R;
import com.dorlarex.mvp.ui.activity.NormalActivity;

/**
 * Full-screen web page without a toolbar (extra "url"); back goes back in the page history first.
 */
public class WebNoTitleActivity extends NormalActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_no_title;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A missing extra loads the empty string instead of passing null.
        webView.loadUrl(url == null ? "" : url);
    }

    @Override
    public void onBackPressed() {
        // On the first page canGoBack is false, so back then falls through to the normal finish.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
