/*
 * Binds the shared JSON converter to CreateCardInfoBean, so GreenDAO stores that property as Gson
 * text.
 */
package com.dorlarex.dao.converter;

import com.dorlarex.mvp.model.entity.project.CreateCardInfoBean;

public class CreateCardInfoBeanConverter extends JsonConverter<CreateCardInfoBean> {
    public CreateCardInfoBeanConverter() {
        super(CreateCardInfoBean.class);
    }
}
