package com.dorlarex.custommodule.imagepick.util;

import android.app.Activity;
import android.widget.ImageView;

import com.example.core_framwork.http.imageloader.glide.GlideCore;

/**
 * Loads the picker's thumbnails with Glide.
 */
public class GlideImageLoader {

    public void displayImage(Activity activity, String path, ImageView imageView) {
        GlideCore.with(activity).load(path).centerCrop().into(imageView);
    }
}
