// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.geocode): only the members this app calls.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption newVersion(int v) {
        return this;
    }

    public ReverseGeoCodeOption location(LatLng l) {
        location = l;
        return this;
    }
}
