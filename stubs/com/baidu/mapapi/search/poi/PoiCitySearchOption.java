// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.poi): only the members this app calls.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    String keyword;
    int pageCapacity = 10;

    public PoiCitySearchOption city(String c) {
        return this;
    }

    public PoiCitySearchOption keyword(String k) {
        keyword = k;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int n) {
        pageCapacity = n;
        return this;
    }
}
