// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.geocode): only the members this app calls.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    String city, address;

    public GeoCodeOption city(String c) {
        city = c;
        return this;
    }

    public GeoCodeOption address(String a) {
        address = a;
        return this;
    }
}
