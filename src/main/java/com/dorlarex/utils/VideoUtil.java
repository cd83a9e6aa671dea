package com.dorlarex.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.dorlarex.mvp.model.LocalVideoModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VideoUtil {

    /** The device's videos (MediaStore), newest first, read on io and delivered on the main thread. */
    public static Observable<ArrayList<LocalVideoModel>> getLocalVideoFiles(final Context context) {
        return Observable.fromCallable(() -> {
            ArrayList<LocalVideoModel> videos = new ArrayList<>();
            String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path == null || !new File(path).exists()) continue;
                    LocalVideoModel video = new LocalVideoModel();
                    video.setVideoPath(path);
                    video.setDuration(cursor.getLong(1));
                    videos.add(video);
                }
            }
            return videos;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Directory subDir under the app's external files (created). */
    public static String getTrimmedVideoDir(Context context, String subDir) {
        File root = context.getExternalFilesDir(null);
        File dir = new File(root != null ? root : context.getFilesDir(), subDir);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Copies from to to; false when the copy failed. */
    public static boolean copyFile(String from, String to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Deletes the file, or the directory with its contents. */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteFile(child);
        file.delete();
    }

    /** Asks the media scanner to add the file to the gallery. */
    public static void galleryAddFile(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /** Size of the file in MB (0 if missing). */
    public static double getFileSize(String path) {
        return new File(path).length() / (1024d * 1024d);
    }
}
