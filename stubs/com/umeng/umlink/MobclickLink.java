// Stand-in for Umeng U-Link (com.umeng.umlink): only the members this app calls.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class MobclickLink {
    /** Answers on the main thread with the link's own path and query parameters. */
    public static void handleUMLinkURI(Context c, Uri uri, UMLinkListener l) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (uri == null || uri.isOpaque()) {
                l.onError("not a link: " + uri);
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            for (String k : uri.getQueryParameterNames()) params.put(k, uri.getQueryParameter(k));
            l.onLink(uri.getPath(), params);
        });
    }
}
