// Stand-in for Baidu Map SDK (com.baidu.mapapi.map): only the members this app calls.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap b) {
        return new BitmapDescriptor(0, b);
    }
}
