/*
 * Static network settings: environment switches, base hosts and a share-page prefix. The final URL
 * strings are compile-time constants, so they can be used inside annotations. APP_DOMAIN and
 * SHARE_LIVE_URL are picked from environmentDynamic when the class loads.
 */
package com.dorlarex.mvp.model.api;

public class Api {
    /**
     * 1 为线上环境
     * 2 为测试环境
     * 3 为uat环境
     */
    public static final int environment = 1;
    public static int environmentDynamic = 1;
    public static Boolean isFlow = false;
    public final static int flowEnvironment = 1;
    public static int RequestSuccess = 0;
    /**
     * Computed once at class load, while environmentDynamic is still 1, so it starts as the first
     * host; later changes to environmentDynamic leave it unchanged.
     */
    public static String APP_DOMAIN = environmentDynamic == 1 ? "http://gfapi.vendor.example" : "http://testgfapi.vendor.example:8086";
    public static final String APP_DOMAIN1 = "http://service.cms.vendor.example";
    public static final String FLOW_URL = "http://flowservice.vendor.example";
    public static final String FLOW_ENGINE_URL = "http://flowengine.vendor.example";
    public static final String FLOW_BASIC_URL = "http://flowservice.vendor.example";
    public static final String FLOW_BASIC_USER_URL = "http://userauth.vendor.example";
    public static String SHARE_LIVE_URL;
    public static String TOKEN;

    public static int environmentICBC = 1;

    static {
        initValue();
    }

    /**
     * Picks the prefix from the current environmentDynamic: 1 gives the first redirect page, any
     * other value the second. Call it again after changing environmentDynamic.
     */
    public static void initValue(){
        SHARE_LIVE_URL = environmentDynamic == 1?"http://www.vendor.example/htmls/redirect_ty.html?type=live&id=":"http://www.vendor.example/htmls/redirect_wx.html?type=live&id=";
    }

    public static void initFlowValue(){
        SHARE_LIVE_URL = environmentDynamic == 1?"http://www.vendor.example/htmls/redirect_ty.html?type=live&id=":"http://www.vendor.example/htmls/redirect_wx.html?type=live&id=";
    }
}
