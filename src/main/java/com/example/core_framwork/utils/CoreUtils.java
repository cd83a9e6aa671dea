/*
 * Pixel conversion, toasts, screen sizes and reaching the AppComponent through the Application.
 * The startActivity overloads without an activity argument start from AppManager's current
 * activity, so they depend on activities being registered there.
 */
package com.example.core_framwork.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.example.core_framwork.base.App;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.AppManager;

/**
 * Screen sizes, toasts, and starting screens from the current activity.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3 dp at density
        // 1.5 is 4.5, plus 0.5 gives 5.0, which casts to 5 where plain truncation would give 4.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void makeText(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Intent intent) {
        // Does nothing when no activity is current, such as before any is added or after appExit.
        Activity current = AppManager.getAppManager().getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
        }
    }

    public static void startActivity(Class<?> activityClass) {
        Activity current = AppManager.getAppManager().getCurrentActivity();
        if (current != null) startActivity(current, activityClass);
    }

    public static void startActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // Throws IllegalStateException when the Application class is not App; the message puts
        // both class names into its two %s slots.
        Preconditions.checkState(context.getApplicationContext() instanceof App,
                "%s must be implements %s", context.getApplicationContext().getClass().getName(), App.class.getName());
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /**
     * Width and height are read from the current display metrics, in pixels.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
