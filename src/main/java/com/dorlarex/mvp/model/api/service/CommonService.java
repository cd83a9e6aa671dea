/*
 * Multipart file upload to one endpoint, sending either several parts at once or a single part;
 * both replies carry a list of uploaded-file entries.
 */
package com.dorlarex.mvp.model.api.service;

import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CommonService {

    /**
     * 多文件上传，每个文件作为一个 MultipartBody.Part
     */
    @Multipart
    @POST("/upload/files")
    Observable<BaseResponse<List<UploadFileBean>>> uploadFiles(@Part List<MultipartBody.Part> file);

    @Multipart
    @POST("/upload/files")
    Observable<BaseResponse<List<UploadFileBean>>> uploadFile(@Part MultipartBody.Part file);

}
