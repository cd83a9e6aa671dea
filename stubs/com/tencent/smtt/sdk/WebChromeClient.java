// Stand-in for Tencent X5 WebView SDK (com.tencent.smtt.sdk): only the members this app calls.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }
}
