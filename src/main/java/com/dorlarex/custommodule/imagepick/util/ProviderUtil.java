package com.dorlarex.custommodule.imagepick.util;

import android.content.Context;

public class ProviderUtil {

    /**
     * Authority of the app's MFileProvider, as declared in the manifest.
     */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }
}
