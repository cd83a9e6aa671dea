/*
 * Groups SurveyComponentInfoBean entries into three separate lists, one per crystal category named
 * by the fields. The accessors hand the list references in and out without copying.
 */
package com.dorlarex.mvp.model.entity.project;

import java.util.List;

public class SurveyComponentTypeBean {
    private List<SurveyComponentInfoBean> bevelCrystalList;
    private List<SurveyComponentInfoBean> flatCrystalList;
    private List<SurveyComponentInfoBean> sunCrystalList;


    /**
     * Returns null if never set. The list is the bean's own instance, so changes a caller makes to
     * it show up in this bean.
     */
    public List<SurveyComponentInfoBean> getBevelCrystalList() {
        return bevelCrystalList;
    }

    public void setBevelCrystalList(List<SurveyComponentInfoBean> bevelCrystalList) {
        this.bevelCrystalList = bevelCrystalList;
    }

    public List<SurveyComponentInfoBean> getFlatCrystalList() {
        return flatCrystalList;
    }

    public void setFlatCrystalList(List<SurveyComponentInfoBean> flatCrystalList) {
        this.flatCrystalList = flatCrystalList;
    }

    public List<SurveyComponentInfoBean> getSunCrystalList() {
        return sunCrystalList;
    }

    public void setSunCrystalList(List<SurveyComponentInfoBean> sunCrystalList) {
        this.sunCrystalList = sunCrystalList;
    }
}
