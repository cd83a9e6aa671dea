package com.dorlarex.utils;

import android.graphics.Bitmap;

public class UIUtils {

    /** The bitmap scaled to width x height pixels. */
    public static Bitmap getBitmapByWidthAndHeight(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
