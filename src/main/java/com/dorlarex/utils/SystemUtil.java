package com.dorlarex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

public class SystemUtil {

    /** The installed versionCode, 0 if it can't be read. */
    @SuppressWarnings("deprecation")
    public static int getLocalVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Opens this app's page in the given store app; false when there is no store name or the store
     * is not installed.
     */
    public static boolean launchAppStore(Activity activity, String appStorePackage) {
        if (TextUtils.isEmpty(appStorePackage)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))
                .setPackage(appStorePackage);
        if (intent.resolveActivity(activity.getPackageManager()) == null) return false;
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
