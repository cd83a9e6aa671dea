package com.dorlarex.utils;

import android.app.Activity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Baidu location: doLocation / doGetPoi set the client up, startLocation asks for a fix, and every
 * fix goes to the callback set at that time.
 */
public class BDLocationUtil {
    private LocationClient client;
    private LocationCallBack callBack;

    public interface LocationCallBack {
        void Location(BDLocation bdLocation);
    }

    public void setLocationCallBack(LocationCallBack callBack) {
        this.callBack = callBack;
    }

    public void doLocation(Activity activity) {
        init(activity, false);
    }

    /** Like doLocation, with the nearby POIs in each fix. */
    public void doGetPoi(Activity activity) {
        init(activity, true);
    }

    private void init(Activity activity, boolean poi) {
        client = new LocationClient(activity.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationPoiList(poi);
        option.setOpenGps(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location != null && callBack != null) callBack.Location(location);
            }
        });
    }

    public void startLocation() {
        if (client != null) client.start();
    }

    public void stopLocation() {
        if (client != null) client.stop();
    }
}
