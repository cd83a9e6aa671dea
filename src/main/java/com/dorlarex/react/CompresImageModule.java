/*
 * Lets JavaScript open EmptyProvideImageActivity for image compression, passing type, max and size
 * as intent extras. The call takes no callback, so no result comes back through this method.
 */
package com.dorlarex.react;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.example.core_framwork.utils.CoreUtils;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.dorlarex.mvp.ui.activity.react.EmptyProvideImageActivity;

/*******************
 * @desc  图片压缩
 ********************/
public class CompresImageModule extends ReactContextBaseJavaModule {

    public CompresImageModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void compres(String type, int max, int size) {
        // max and size are sent as int extras, so the receiving activity has to read them with
        // getIntExtra.
        CoreUtils.startActivity(new Intent()
                .putExtra("type", type)
                .putExtra("max", max)
                .putExtra("size", size)
                .setClass(getCurrentActivity(), EmptyProvideImageActivity.class));
    }

    @NonNull
    @Override
    public String getName() {
        return "CompresImageModule";
    }
}
