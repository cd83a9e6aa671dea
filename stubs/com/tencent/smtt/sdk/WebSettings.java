// Stand-in for Tencent X5 WebView SDK (com.tencent.smtt.sdk): only the members this app calls. Over Android's WebSettings.
package com.tencent.smtt.sdk;

public class WebSettings {
    private final android.webkit.WebSettings s;

    WebSettings(android.webkit.WebSettings s) {
        this.s = s;
    }

    /**
     * Only SINGLE_COLUMN exists here, while the SDK's enum also has NORMAL and NARROW_COLUMNS.
     */
    public enum LayoutAlgorithm { SINGLE_COLUMN }

    /**
     * Only ON_DEMAND exists here, while the SDK's enum also has ON and OFF.
     */
    public enum PluginState { ON_DEMAND }

    public void setLayoutAlgorithm(LayoutAlgorithm a) {
        s.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(a.name()));
    }

    public void setPluginState(PluginState p) {
        s.setPluginState(android.webkit.WebSettings.PluginState.valueOf(p.name()));
    }

    public void setAllowFileAccess(boolean b) {
        s.setAllowFileAccess(b);
    }

    public void setLoadWithOverviewMode(boolean b) {
        s.setLoadWithOverviewMode(b);
    }

    public void setSupportZoom(boolean b) {
        s.setSupportZoom(b);
    }

    public void setBuiltInZoomControls(boolean b) {
        s.setBuiltInZoomControls(b);
    }

    public void setUseWideViewPort(boolean b) {
        s.setUseWideViewPort(b);
    }

    public void setSupportMultipleWindows(boolean b) {
        s.setSupportMultipleWindows(b);
    }

    public void setAppCacheEnabled(boolean b) {
        s.setAppCacheEnabled(b);
    }

    public void setDomStorageEnabled(boolean b) {
        s.setDomStorageEnabled(b);
    }

    public void setJavaScriptEnabled(boolean b) {
        s.setJavaScriptEnabled(b);
    }

    public void setGeolocationEnabled(boolean b) {
        s.setGeolocationEnabled(b);
    }

    public void setAllowFileAccessFromFileURLs(boolean b) {
        s.setAllowFileAccessFromFileURLs(b);
    }

    public void setAllowUniversalAccessFromFileURLs(boolean b) {
        s.setAllowUniversalAccessFromFileURLs(b);
    }

    public void setAppCacheMaxSize(long n) {
        s.setAppCacheMaxSize(n);
    }

    public void setAppCachePath(String p) {
        s.setAppCachePath(p);
    }

    public void setDatabasePath(String p) {
        s.setDatabasePath(p);
    }

    public void setGeolocationDatabasePath(String p) {
        s.setGeolocationDatabasePath(p);
    }
}
