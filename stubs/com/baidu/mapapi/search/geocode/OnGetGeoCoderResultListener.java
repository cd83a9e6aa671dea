// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.geocode): only the members this app calls.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult r);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult r);
}
