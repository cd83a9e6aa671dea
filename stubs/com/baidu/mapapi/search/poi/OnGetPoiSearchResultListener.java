// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.poi): only the members this app calls.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult r);

    void onGetPoiDetailResult(PoiDetailResult r);

    void onGetPoiDetailResult(PoiDetailSearchResult r);

    void onGetPoiIndoorResult(PoiIndoorResult r);
}
