/*
 * Gets the device location through BDLocationUtil and returns it to JavaScript in one of three
 * shapes: a full address map, a province/city/area map, or a JSON array string of nearby points of
 * interest. Each method creates its own BDLocationUtil and prepares it with the current activity.
 * It then registers a LocationCallBack and starts locating. That callback builds the reply and
 * invokes the JS callback. The first two methods call startLocation before registering the
 * callback, while getLocalAddressList registers the callback first.
 */
package com.dorlarex.react;

import android.content.Context;
import android.location.LocationManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.dorlarex.utils.BDLocationUtil;

import java.util.List;

/**
 * *****************
 *
 * @desc 地图api处理 ，默认 百度
 * *****************
 */
public class BaiduMapManager extends ReactContextBaseJavaModule {

    public BaiduMapManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void getLocalAddress(final Callback callback) {
        BDLocationUtil bdLocationUtil1 = new BDLocationUtil();
        bdLocationUtil1.doLocation(getCurrentActivity());
        bdLocationUtil1.startLocation();
        // The map is created here and filled inside the callback. Coordinates are stored as
        // strings, so a latitude of 39.9 becomes "39.9".
        final WritableMap map = Arguments.createMap();
        bdLocationUtil1.setLocationCallBack(new BDLocationUtil.LocationCallBack() {
            @Override
            public void Location(BDLocation bdLocation) {
                map.putString("adcode",bdLocation.getAdCode());
                map.putString("address",bdLocation.getAddrStr());
                map.putString("city",bdLocation.getCity());
                map.putString("cityCode",bdLocation.getCityCode());
                map.putString("country",bdLocation.getCountry());
                map.putString("countryCode",bdLocation.getCountryCode());
                map.putString("latitude",String.valueOf(bdLocation.getLatitude()));
                map.putString("longitude",String.valueOf(bdLocation.getLongitude()));
                Log.e("地图 ",map.toString());
                callback.invoke(map);
            }
        });

    }

    // get simple city
    @ReactMethod
    public void getAddress(final Callback callback) {
        // This follows the same flow as getLocalAddress but reports only province, city and
        // district, with district under the key "area".
        BDLocationUtil bdLocationUtil = new BDLocationUtil();
        bdLocationUtil.doLocation(getCurrentActivity());
        bdLocationUtil.startLocation();
        final WritableMap map = Arguments.createMap();
        bdLocationUtil.setLocationCallBack(new BDLocationUtil.LocationCallBack() {
            @Override
            public void Location(BDLocation bdLocation) {
                map.putString("province",bdLocation.getProvince());
                map.putString("city",bdLocation.getCity());
                map.putString("area",bdLocation.getDistrict());
                Log.e("地图 ",map.toString());
                callback.invoke(map);
            }
        });
    }

    @ReactMethod
    public void getLocalAddressList(final Callback callback) {
        try {
            // If neither the GPS nor the network provider is enabled, a toast asks the user to
            // turn on location, and the POI request below still runs. Exceptions such as a null
            // current activity are printed and ignored.
            LocationManager locationManager = (LocationManager) getCurrentActivity().getSystemService(Context.LOCATION_SERVICE);
            //gps定位
            boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            //网络定位
            boolean isOpen1 = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!isOpen && !isOpen1) {
                ToastUtils.showLongToast(getCurrentActivity(), "请打开手机定位功能");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final BDLocationUtil bdLocationUtil = new BDLocationUtil();
        // doGetPoi is used instead of doLocation because this reply is built from the location's
        // POI list.
        bdLocationUtil.doGetPoi(getCurrentActivity());
        final BDLocationUtil finalBdLocationUtil = bdLocationUtil;
        bdLocationUtil.setLocationCallBack(bdLocation -> {
            StringBuffer sb = new StringBuffer();
            // The trailing space separates the parts when they are prefixed to a name. It also
            // makes the contains test below look for the city followed by a space.
            String province = bdLocation.getProvince() + " ";
            String city = bdLocation.getCity() + " ";
            sb.append("[");
            List<Poi> list1 = bdLocation.getPoiList();
            for (int i = 0; i < list1.size(); i++) {
                sb.append("{\"address\":\"");
                // Example: with province "P" and city "C", a POI named "C Park" contains "C ", so
                // its address is "P C Park". A POI named "Park" gets both prefixes and also
                // becomes "P C Park".
                if (list1.get(i).getName().contains(city)) {
                    sb.append(province + list1.get(i).getName() + "\",");
                } else {
                    sb.append(province + city + list1.get(i).getName() + "\",");
                }
                // Each entry carries the device's own latitude and longitude, not the POI's,
                // written as quoted strings.
                sb.append("\"latitude\":\"" + bdLocation.getLatitude() + "\",");
                sb.append("\"longitude\":\"" + bdLocation.getLongitude() + "\"}");
                // A comma goes only between entries, so an empty POI list yields "[]".
                if (i != list1.size() - 1) {
                    sb.append(",");
                }
            }
            sb.append("]");
            // The reply is a JSON string rather than a WritableArray, so the JS side has to parse
            // it.
            callback.invoke(sb.toString());
            // Location is stopped after replying because a React Native Callback can be invoked
            // only once.
            finalBdLocationUtil.stopLocation();
        });
        bdLocationUtil.startLocation();
    }

    @NonNull
    @Override
    public String getName() {
        return "BaiduMapManager";
    }
}
