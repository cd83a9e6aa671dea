// Stand-in for react-native-splash-screen: only the members this app calls (hide is what the JS side calls).
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.app.Dialog;

// Shows the app's layout "launch_screen" in a full-screen dialog until the JS side hides it.
public class SplashScreen {
    private static Dialog sDialog;

    public static void show(Activity activity) {
        int id = activity.getResources().getIdentifier("launch_screen", "layout", activity.getPackageName());
        if (id == 0) return;
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) return;
            sDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            sDialog.setContentView(id);
            sDialog.setCancelable(false);
            sDialog.show();
        });
    }

    public static void hide(Activity activity) {
        activity.runOnUiThread(() -> {
            if (sDialog != null && sDialog.isShowing()) sDialog.dismiss();
            sDialog = null;
        });
    }
}
