// Stand-in for Baidu Map SDK search (com.baidu.mapapi.search.core): only the members this app calls. Here a PoiInfo with city and area.
package com.baidu.mapapi.search.core;

public class PoiDetailInfo extends PoiInfo {
    private String city, area;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
