// Stand-in for Tencent X5 WebView SDK (com.tencent.smtt.sdk): only the members this app calls. Over Android's CookieManager.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.webkit.CookieManager;

public class CookieSyncManager {
    private static CookieSyncManager instance;

    public static synchronized CookieSyncManager createInstance(Context c) {
        return instance == null ? instance = new CookieSyncManager() : instance;
    }

    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) throw new IllegalStateException("createInstance() needs to be called before getInstance()");
        return instance;
    }

    public void sync() {
        CookieManager.getInstance().flush();
    }
}
