// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.geocode): only the members this app calls.
// Answers on the main thread from the places in PoiSearch.places.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener l) {
        listener = l;
    }

    /** Location of the first known place whose name or address contains the address asked for. */
    public void geocode(GeoCodeOption o) {
        GeoCodeResult r = new GeoCodeResult();
        r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        String q = o.address != null ? o.address : o.city;
        if (q != null && !q.trim().isEmpty()) {
            for (PoiDetailInfo p : PoiSearch.places) {
                if (p.name != null && p.name.contains(q.trim()) || p.address != null && p.address.contains(q.trim())) {
                    r.location = p.location;
                    r.error = SearchResult.ERRORNO.NO_ERROR;
                    break;
                }
            }
        }
        post(() -> listener.onGetGeoCodeResult(r));
    }

    /** The known places within 1 km of the point, nearest first. */
    public void reverseGeoCode(ReverseGeoCodeOption o) {
        ReverseGeoCodeResult r = new ReverseGeoCodeResult();
        List<PoiInfo> l = r.poiList = new ArrayList<>();
        if (o.location == null) r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        else {
            for (PoiDetailInfo p : PoiSearch.places)
                if (DistanceUtil.getDistance(o.location, p.location) <= 1000) l.add(p);
            l.sort((a, b) -> Double.compare(DistanceUtil.getDistance(o.location, a.location), DistanceUtil.getDistance(o.location, b.location)));
        }
        post(() -> listener.onGetReverseGeoCodeResult(r));
    }

    private void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) r.run();
        });
    }

    public void destroy() {
        listener = null;
    }
}
