/*
 * Thin static wrappers over Glide.with for a context, an activity or a fragment, returning Glide's
 * request manager for each.
 */
package com.example.core_framwork.http.imageloader.glide;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide's request managers for the app's screens.
 */
public final class GlideCore {
    private GlideCore() {
    }

    /**
     * The overload is chosen by the argument's static type, so an activity passed as a Context
     * reaches this overload, not the Activity one.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }
}
