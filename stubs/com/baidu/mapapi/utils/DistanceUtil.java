// Stand-in for Baidu Map SDK (com.baidu.mapapi.utils): only the members this app calls.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class DistanceUtil {
    /** Great-circle distance in metres. */
    public static double getDistance(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude), p2 = Math.toRadians(b.latitude);
        double s = Math.sin((p2 - p1) / 2), t = Math.sin(Math.toRadians(b.longitude - a.longitude) / 2);
        return 2 * 6378137 * Math.asin(Math.sqrt(s * s + Math.cos(p1) * Math.cos(p2) * t * t));
    }
}
