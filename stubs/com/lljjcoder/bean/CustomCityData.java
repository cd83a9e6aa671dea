// Stand-in for CityPicker (com.lljjcoder citypickerview): only the members this app calls.
package com.lljjcoder.bean;

import java.util.List;

/** One wheel item; its list holds the items of the next wheel. */
public class CustomCityData {
    private final String id, name;
    private List<CustomCityData> list;

    public CustomCityData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CustomCityData> getList() {
        return list;
    }

    public void setList(List<CustomCityData> list) {
        this.list = list;
    }
}
