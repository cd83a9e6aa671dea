/*
 * Stores a list of UploadFileBean as a JSON array; the TypeToken keeps the element type, so reads
 * give UploadFileBean objects rather than plain maps.
 */
package com.dorlarex.dao.converter;

import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class UploadFileBeanListConverter extends JsonConverter<List<UploadFileBean>> {
    public UploadFileBeanListConverter() {
        super(new TypeToken<List<UploadFileBean>>() {}.getType());
    }
}
