package com.dorlarex.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ArrayUtil {

    /**
     * JPEG bytes of the bitmap, lowering the quality until they fit in maxKb (down to quality 10).
     */
    public static byte[] bmpToByteArrayWith(Bitmap bmp, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
