// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.poi): only the members this app calls.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
