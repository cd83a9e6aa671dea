package com.example.core_framwork.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The licence check of BaseApplication: the data key the licensee was issued is read from the
 * application's meta-data and must match the digest held here. No key ships with the app.
 */
final class KeyUtils {
    private static final String META_DATA_KEY = "DATA_KEY";
    private static final String KEY_DIGEST = "9b1d6c0a3f7e48d25a61c4e0b7f3a9d81e5c2b6f04a7d39e8c1f5b2a6d0e4c73";

    private KeyUtils() {
    }

    static String getDataKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString(META_DATA_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    static boolean judgeKeyPass(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return MessageDigest.isEqual(hex.toString().getBytes(StandardCharsets.UTF_8),
                    KEY_DIGEST.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
    }
}
