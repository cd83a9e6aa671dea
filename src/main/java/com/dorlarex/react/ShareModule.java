/*
 * Exposes sharing to React Native as the module UMShareModule, passing text, image and URL share
 * requests, with their platform and scene numbers unchanged, to the ShareUtil singleton.
 */
package com.dorlarex.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.dorlarex.utils.ShareUtil;

import javax.annotation.Nonnull;

public class ShareModule extends ReactContextBaseJavaModule {
    public ShareModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return "UMShareModule";
    }

    @ReactMethod
    public void shareWithText(int platform,String text) {
        ShareUtil.getInstance().shareWithText(platform,text);
    }

    @ReactMethod
    public void shareWithImage(int platform,String imagePath,int scene) {
        ShareUtil.getInstance().shareWithImage(platform,imagePath,scene);
    }


    @ReactMethod
    public void shareWithURL(int platform,String dest,String titles,String content,String path, int scene) {
        // Arguments are forwarded in the order they arrive, so JavaScript must pass dest, titles,
        // content and path in that order.
        ShareUtil.getInstance().shareWithURL(platform,dest,titles,content,path,scene);
    }

}
