// Stand-in for Baidu Location SDK (com.baidu.location): only the members this app calls.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    private double latitude, longitude;
    private Address addr = new Address();
    private List<Poi> poiList;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double v) {
        latitude = v;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double v) {
        longitude = v;
    }

    public Address getAddress() {
        return addr;
    }

    public void setAddr(Address a) {
        addr = a;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<Poi> l) {
        poiList = l;
    }

    public String getAddrStr() {
        return addr.address;
    }

    public String getCountry() {
        return addr.country;
    }

    public String getCountryCode() {
        return addr.countryCode;
    }

    public String getProvince() {
        return addr.province;
    }

    public String getCity() {
        return addr.city;
    }

    public String getCityCode() {
        return addr.cityCode;
    }

    public String getDistrict() {
        return addr.district;
    }

    public String getAdCode() {
        return addr.adcode;
    }
}
