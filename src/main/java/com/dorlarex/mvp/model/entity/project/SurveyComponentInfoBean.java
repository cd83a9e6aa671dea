/*
 * Survey component details with type, number and info, all as read-only text.
 */
package com.dorlarex.mvp.model.entity.project;

public class SurveyComponentInfoBean {
    private String type;
    private String num;
    private String info;

    public String getType() { return type; }
    public String getNum() { return num; }
    public String getInfo() { return info; }
}
