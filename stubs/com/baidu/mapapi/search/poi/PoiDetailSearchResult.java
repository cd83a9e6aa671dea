// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.poi): only the members this app calls.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiDetailSearchResult extends SearchResult {
    List<PoiDetailInfo> list;

    public List<PoiDetailInfo> getPoiDetailInfoList() {
        return list;
    }
}
