/*
 * Reads the "title" and "url" extras, builds the toolbar, then sets up the X5 WebView for
 * JavaScript, DOM storage, file access and zoom. The URL is then routed: a path ending in ".pdf"
 * in any case opens the local pdf.html asset with the URL as its query, and anything else is
 * loaded directly.
 */
package com.dorlarex.mvp.ui.activity.h5;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.github.barteksc.pdfviewer.PDFView;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;


/**
 * Titled page (extras "title", "url") in the X5 WebView; a PDF is shown through assets/pdf.html.
 */
public class WebViewActivity extends NormalActivity {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.pdf_view)
    PDFView pdfView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleConfig = new TitleConfig.builder()
                .setTitle(getIntent().getStringExtra("title"))
                .build();
        onCreateBar(toolBar);
        String url = getIntent().getStringExtra("url");
        // A missing extra becomes the empty string, which fails the PDF check and is loaded as it
        // is.
        if (url == null) url = "";
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient());
        // Only the path is tested, so a query doesn't hide the extension. For a path
        // "/a/Report.PDF" with "?x=1" after it, the lowercased path ends with ".pdf", so showPdf
        // is chosen.
        String path = Uri.parse(url).getPath();
        if (path != null && path.toLowerCase().endsWith(".pdf")) showPdf(url);
        else webView.loadUrl(url);
    }

    private void showPdf(String url) {
        // The original URL is appended as it stands, without encoding, as the whole query string
        // of the asset page.
        webView.loadUrl("file:///android_asset/pdf.html?" + url);
    }
}
