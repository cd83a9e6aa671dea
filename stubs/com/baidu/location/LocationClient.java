// Stand-in for Baidu Location SDK (com.baidu.location): only the members this app calls.
// Reports, on the main thread, the position that a test or try set with setDeviceLocation; nothing while none is set.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static BDLocation device;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    /** The position the device reports from now on. */
    public static void setDeviceLocation(BDLocation l) {
        device = l;
    }

    public LocationClient(Context c) {
    }

    public void setLocOption(LocationClientOption o) {
    }

    public void registerLocationListener(BDAbstractLocationListener l) {
        listeners.add(l);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener l) {
        listeners.remove(l);
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    public void requestLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            BDLocation d = device;
            if (started && d != null) for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(d);
        });
    }
}
