/*
 * Lists the installed map apps and opens the chosen one at a fixed point. onCreated checks two map
 * packages, lists the labels of the installed ones, and returns a full-width list popup, or null
 * when neither is installed. Tapping a row either passes the position to a caller-set listener or,
 * with no listener, builds a view intent for that app and starts it. The intent carries the stored
 * coordinates and the URI-encoded place name.
 */
package com.dorlarex.mvp.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.dorlarex.utils.ImagePickerHelp;

import java.util.ArrayList;
import java.util.HashMap;

public class IntentThirdMapHelp {
    private ImagePickerHelp pickerHelp;
    private OnListItemClickListener listener;
    private double longitude, latitude;
    private String name;
    private final String BAIDU_PKG = "com.baidu.BaiduMap";//百度
    private final String GAODE_PKG = "com.autonavi.minimap";//高德
    private final String TX_PKG = "com.tencent.map";//腾讯
    /**
     * Maps each list label to its package so a tapped row can be turned back into the app to
     * launch.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Holds the row labels in display order, and a click position indexes this list. If only the
     * GAODE_PKG app is installed, position 0 is that app.
     */
    private ArrayList<String> item = new ArrayList<>();

    public IntentThirdMapHelp(double longitude, double latitude,String name) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
    }


    public void setListener(OnListItemClickListener listener) {
        this.listener = listener;
    }


    public ListPopupWindow onCreated(Activity mActivity) {

        final Intent intent = new Intent();
        map.put("百度地图", BAIDU_PKG);
        map.put("高德地图", GAODE_PKG);

        if (checkMapAppsIsExist(mActivity, BAIDU_PKG))
            item.add("百度地图");
        if (checkMapAppsIsExist(mActivity, GAODE_PKG))
            item.add("高德地图");

        // A null return means no supported app is installed, so callers must check before showing.
        if (item.size()==0)return  null;

        ListPopupWindow window = new ListPopupWindow(mActivity, item) {
            @Override
            public int getPopupWidth() {
                return ViewGroup.LayoutParams.MATCH_PARENT;
            }

            @Override
            public int getPopupHeight() {
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        };


        window.setCallBack(new ListPopupWindow.OnRecycleCallBack() {

            @Override
            public void onClick(View view, int integer) {

                // A listener, when set, replaces the built-in launch entirely and receives only
                // the row position.
                if (listener == null) {
                    String s = item.get(integer);
                    String s1 = map.get(s);
                    switch (s1) {
                        case BAIDU_PKG://百度地图
                            // Coordinates are given latitude first, so latitude 31.2 and longitude
                            // 121.5 produce location=31.2,121.5.
                            intent.setData(Uri.parse("baidumap://map/marker?coord_type=gcj02&location="+latitude+","+longitude+"&title=地址&content="+Uri.encode(name)+"&traffic=on&src=com.dorlarex"));
                            break;
                        case GAODE_PKG://高德地图
                            intent.setAction("android.intent.action.VIEW");
                            // Setting the package makes the intent resolve only to that app.
                            intent.setPackage("com.autonavi.minimap");
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("androidamap://viewMap?sourceApplication=com.dorlarex&poiname="+Uri.encode(name)+"&lat="+latitude+"&lon="+longitude+"&dev=0"));
                            break;
                    }
                    mActivity.startActivity(intent);
                } else {
                    listener.onClick(integer);
                }
            }
        });
        return window;
    }

    /**
     * 检测地图应用是否安装
     */
    public boolean checkMapAppsIsExist(Context context, String mapPackageName) {
        // The package manager throws when the package is not installed. Any exception is caught
        // and leaves packageInfo null, so the method returns false instead of failing.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(mapPackageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public interface OnListItemClickListener {

        void onClick(int position);

    }
}
