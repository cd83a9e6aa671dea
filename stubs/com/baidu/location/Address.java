// Stand-in for Baidu Location SDK (com.baidu.location): only the members this app calls.
package com.baidu.location;

public class Address {
    public String address, country, countryCode, province, city, cityCode, district, adcode;
}
