/*
 * Checks whether the GPS location provider is on and, when it is not, lets the caller show a
 * centered confirmation popup whose confirm button opens the system location settings. That screen
 * is started for a result with REQUEST_CODE_GPS_SETTING, so the calling activity can check GPS
 * again in onActivityResult when this code comes back.
 */
package com.dorlarex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.Gravity;

import com.dorlarex.mvp.ui.pop.ConfirmPopupWindow;

/**
 * description:定位工具
 */
public class LocationUtil {

    public static final int REQUEST_CODE_GPS_SETTING = 10099;

    /**
     * 检测GPS定位是否开启
     *
     * @param context
     * @return true=已开启
     */
    public static boolean checkGpsIsOpen(Context context) {
        //判断GPS模块是否开启
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so network-based location being on still returns
        // false.
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }

        return false;
    }

    public static void openGPSSetting(Activity activity) {
        ConfirmPopupWindow confirmPopupWindow = new ConfirmPopupWindow(activity);
        confirmPopupWindow.setTitleText("面签需要定位功能")
                .setContentText("前往设置界面打开定位功能？")
                .setContentTextGravity(Gravity.START)
                .setSubmitListener(v -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // The result goes to the activity passed in, not to any fragment, so that
                    // activity must handle REQUEST_CODE_GPS_SETTING.
                    activity.startActivityForResult(intent, REQUEST_CODE_GPS_SETTING);
                })
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

}
