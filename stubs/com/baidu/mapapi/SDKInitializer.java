// Stand-in for Baidu Map SDK (com.baidu.mapapi): only the members this app calls.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context c) {
    }

    public static void setCoordType(CoordType t) {
    }
}
