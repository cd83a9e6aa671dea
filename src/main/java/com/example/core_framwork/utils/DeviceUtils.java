/*
 * Converts dp to pixels without rounding, and hides the soft keyboard for a view's window.
 */
package com.example.core_framwork.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static float dpToPixel(Context context, float dp) {
        // Unlike CoreUtils.dip2px, this keeps the fraction: 3 dp at density 1.5 gives 4.5.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static void hideSoftKeyboard(Context context, View view) {
        // Does nothing for a null view, or when the input method service is not available.
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
