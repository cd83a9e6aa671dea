// Stand-in for Baidu Map SDK (com.baidu.mapapi.map): only the members this app calls. Keeps what it is given.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public final List<OverlayOptions> overlays = new ArrayList<>();
    public MapStatus status = new MapStatus(null, 12f);
    public InfoWindow infoWindow;
    public OnMapStatusChangeListener statusListener;
    public OnMapClickListener clickListener;
    private final MapView view;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate u) {
        status = u.apply(status);
    }

    /** Moves at once; the listener hears of it (start, change, finish) on the main thread. */
    public void animateMapStatus(MapStatusUpdate u) {
        MapStatus s = status = u.apply(status);
        new Handler(Looper.getMainLooper()).post(() -> {
            OnMapStatusChangeListener l = statusListener;
            if (l != null) {
                l.onMapStatusChangeStart(s);
                l.onMapStatusChangeStart(s, 3);
                l.onMapStatusChange(s);
                l.onMapStatusChangeFinish(s);
            }
        });
    }

    public void addOverlay(OverlayOptions o) {
        overlays.add(o);
    }

    /**
     * The window's view just becomes a child of the MapView, replacing the previous one, and its
     * position and yOffset are ignored, whereas the SDK draws it at that point on the map.
     */
    public void showInfoWindow(InfoWindow w) {
        if (infoWindow != null) view.removeView(infoWindow.view);
        view.addView(w.view);
        infoWindow = w;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) {
        statusListener = l;
    }

    public void setOnMapClickListener(OnMapClickListener l) {
        clickListener = l;
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus s);

        void onMapStatusChangeStart(MapStatus s, int reason);

        void onMapStatusChange(MapStatus s);

        void onMapStatusChangeFinish(MapStatus s);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng p);

        void onMapPoiClick(MapPoi p);
    }
}
