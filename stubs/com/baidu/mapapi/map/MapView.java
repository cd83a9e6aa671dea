// Stand-in for Baidu Map SDK (com.baidu.mapapi.map): only the members this app calls. A plain view; the shown info window is its child.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context c, AttributeSet a) {
        super(c, a);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
    }
}
