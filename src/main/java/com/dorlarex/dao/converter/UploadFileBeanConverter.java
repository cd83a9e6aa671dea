/*
 * Stores a single UploadFileBean property as JSON text.
 */
package com.dorlarex.dao.converter;

import com.dorlarex.mvp.model.entity.UploadFileBean;

public class UploadFileBeanConverter extends JsonConverter<UploadFileBean> {
    public UploadFileBeanConverter() {
        super(UploadFileBean.class);
    }
}
