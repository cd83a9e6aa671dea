/*
 * Tree node of id and name from BaseIdNameBean, nesting child lists of the same type so a province
 * can hold cities and a city its areas; both lists stay null until set.
 */
package com.dorlarex.mvp.model.entity;

import java.util.List;

public class CityCodeBean  extends BaseIdNameBean{
    private List<CityCodeBean> city;/*该省下的市*/
    private List<CityCodeBean> area;/*该市下的县区*/

    public CityCodeBean(long id, String name) {
        super(id, name);
    }

    public List<CityCodeBean> getCity() {
        return city;
    }

    public void setCity(List<CityCodeBean> city) {
        this.city = city;
    }

    public List<CityCodeBean> getArea() {
        return area;
    }

    public void setArea(List<CityCodeBean> area) {
        this.area = area;
    }
}
