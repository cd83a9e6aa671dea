// Stand-in for Tencent X5 WebView SDK (com.tencent.smtt.sdk): only the members this app calls. A FrameLayout holding Android's WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebView extends FrameLayout {
    private final android.webkit.WebView web;
    private WebSettings settings;

    /**
     * This is the only constructor here; the SDK's WebView can also be built from a Context alone.
     */
    public WebView(Context c, AttributeSet a) {
        super(c, a);
        addView(web = new android.webkit.WebView(c));
    }

    public static void setWebContentsDebuggingEnabled(boolean b) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(b);
    }

    public WebSettings getSettings() {
        return settings == null ? settings = new WebSettings(web.getSettings()) : settings;
    }

    public void loadUrl(String url) {
        web.loadUrl(url);
    }

    public void setWebViewClient(WebViewClient c) {
        web.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView v, String url) {
                c.onPageFinished(WebView.this, url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(android.webkit.WebView v, String url) {
                return c.shouldOverrideUrlLoading(WebView.this, url);
            }
        });
    }

    public void setWebChromeClient(WebChromeClient c) {
        web.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public boolean onJsConfirm(android.webkit.WebView v, String url, String message, android.webkit.JsResult r) {
                return c.onJsConfirm(WebView.this, url, message, new JsResult() {
                    public void confirm() {
                        r.confirm();
                    }

                    public void cancel() {
                        r.cancel();
                    }
                });
            }
        });
    }
}
