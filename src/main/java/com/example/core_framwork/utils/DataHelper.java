/*
 * Keeps strings in a private SharedPreferences file named config. Whole objects are
 * Java-serialized and stored there as Base64 text under a key. getDeviceData reverses
 * saveDeviceData, and returns null instead of throwing when nothing is stored or the text cannot
 * be read back. getDirSize adds up file lengths recursively.
 */
package com.example.core_framwork.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's stored preferences and saved objects.
 */
public final class DataHelper {
    private static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getStringSF(Context context, String key) {
        // An absent key gives null.
        return sp(context).getString(key, null);
    }

    /** Keeps a Serializable object under the key. */
    public static void saveDeviceData(Context context, String key, Object device) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(device);
            out.flush();
            setStringSF(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            // Any failure, such as an object that is not Serializable, becomes an
            // IllegalArgumentException that names the key.
            throw new IllegalArgumentException("cannot save " + key, e);
        }
    }

    public static Object getDeviceData(Context context, String key) {
        String stored = getStringSF(context, key);
        if (stored == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            // Any decode or read failure gives null, so callers cannot tell it apart from a
            // missing key.
            return null;
        }
    }

    public static long getDirSize(File dir) {
        // A null or missing path counts as 0 bytes, and a plain file counts as its own length.
        if (dir == null || !dir.exists()) return 0;
        if (!dir.isDirectory()) return dir.length();
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles returns null when a directory cannot be listed, and that directory then adds
        // 0.
        if (files != null) for (File file : files) size += getDirSize(file);
        return size;
    }
}
