/*
 * Lets JavaScript open EmptyProvideFileActivity to pick a file. The call takes no arguments or
 * callback, so the selection is not returned here.
 */
package com.dorlarex.react;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.example.core_framwork.utils.CoreUtils;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.dorlarex.mvp.ui.activity.react.EmptyProvideFileActivity;

/*******************
 * @desc  文件选择
 ********************/
public class FileSelecterModule extends ReactContextBaseJavaModule {

    public FileSelecterModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void showFileSelecter() {
            // Builds an explicit intent to the file activity, resolved against the current React
            // activity, and starts it through CoreUtils.
            CoreUtils.startActivity(new Intent()
                    .setClass(getCurrentActivity(), EmptyProvideFileActivity.class));
    }

    @NonNull
    @Override
    public String getName() {
        return "FileSelecterModule";
    }
}
