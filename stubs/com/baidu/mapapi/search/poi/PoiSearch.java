// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.poi): only the members this app calls.
// Answers on the main thread from the places a test or try puts in `places`.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    /** The places the map service knows (also used by GeoCoder). */
    public static final List<PoiDetailInfo> places = new ArrayList<>();
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener l) {
        listener = l;
    }

    /** Places whose name or address contains the keyword, at most pageCapacity; none for an empty keyword. */
    public void searchInCity(PoiCitySearchOption o) {
        PoiResult r = new PoiResult();
        String k = o.keyword == null ? "" : o.keyword.trim();
        if (!k.isEmpty()) {
            List<PoiInfo> l = new ArrayList<>();
            for (PoiDetailInfo p : places)
                if (l.size() < o.pageCapacity && (p.name != null && p.name.contains(k) || p.address != null && p.address.contains(k))) l.add(p);
            if (!l.isEmpty()) r.all = l;
        }
        if (r.all == null) r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        post(() -> listener.onGetPoiResult(r));
    }

    public void searchPoiDetail(PoiDetailSearchOption o) {
        PoiDetailSearchResult r = new PoiDetailSearchResult();
        r.list = new ArrayList<>();
        for (PoiDetailInfo p : places) if (p.uid != null && p.uid.equals(o.uids)) r.list.add(p);
        if (r.list.isEmpty()) r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        post(() -> listener.onGetPoiDetailResult(r));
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
