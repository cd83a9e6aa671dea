// Stand-in for Tencent X5 WebView SDK (com.tencent.smtt.export.external.interfaces): only the members this app calls.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
