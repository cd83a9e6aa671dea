// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.geocode): only the members this app calls.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    LatLng location;

    public LatLng getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "GeoCodeResult(" + error + ", " + location + ")";
    }
}
