package com.cjt2325.cameralibrary.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtil {
    /** Saves the bitmap as a JPEG under the app's external files dir / dir; returns its path, or "" on failure. */
    public static String saveBitmap(Context context, String dir, Bitmap bitmap) {
        File folder = new File(context.getExternalFilesDir(null), dir);
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        if (!folder.exists() && !folder.mkdirs()) return "";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
