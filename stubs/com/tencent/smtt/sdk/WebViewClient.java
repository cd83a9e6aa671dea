// Stand-in for Tencent X5 WebView SDK (com.tencent.smtt.sdk): only the members this app calls.
package com.tencent.smtt.sdk;

public class WebViewClient {
    public void onPageFinished(WebView view, String url) {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
