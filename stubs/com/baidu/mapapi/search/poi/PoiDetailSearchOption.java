// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.poi): only the members this app calls.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchOption {
    String uids;

    public PoiDetailSearchOption poiUids(String u) {
        uids = u;
        return this;
    }
}
