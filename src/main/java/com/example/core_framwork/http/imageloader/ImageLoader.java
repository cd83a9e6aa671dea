/*
 * Loads the image at a URL into an ImageView through Glide, using the view's own context for the
 * request.
 */
package com.example.core_framwork.http.imageloader;

import android.widget.ImageView;

import com.example.core_framwork.http.imageloader.glide.GlideCore;

/**
 * The App-level image loader.
 */
public class ImageLoader {
    public void loadImage(ImageView imageView, String url) {
        GlideCore.with(imageView.getContext()).load(url).into(imageView);
    }
}
