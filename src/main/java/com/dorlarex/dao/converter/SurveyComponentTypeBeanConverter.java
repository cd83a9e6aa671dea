/*
 * Stores a SurveyComponentTypeBean property as Gson JSON text through the shared base converter.
 */
package com.dorlarex.dao.converter;

import com.dorlarex.mvp.model.entity.project.SurveyComponentTypeBean;

public class SurveyComponentTypeBeanConverter extends JsonConverter<SurveyComponentTypeBean> {
    public SurveyComponentTypeBeanConverter() {
        super(SurveyComponentTypeBean.class);
    }
}
