/*
 * Shared image helpers. The model compresses images given as paths, URIs, upload beans or picker
 * items into a list of path strings. It also uploads paths, beans or items and emits the server's
 * upload records. Compression and upload are separate Observables, so a caller that needs both
 * chains them.
 */
package com.dorlarex.mvp.contract.activity;

import android.app.Activity;
import android.net.Uri;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;

import io.reactivex.Observable;

import java.util.List;

public interface CommonContract {
    interface CommonView extends IView {
        Activity getActivity();
    }

    interface CommonModel extends IModel {

        /**
         * 图片压缩
         *
         * @param pathList
         * @return
         */
        Observable<List<String>> RxZipBitmap(String... pathList);

        /**
         * Adds a quality argument to the path-only overload.
         */
        Observable<List<String>> RxZipBitmap(int quality, String... pathList);

        Observable<List<String>> RxZipBitmap(List<UploadFileBean> tmpList);

        /**
         * 压缩图片
         *
         * @return
         */
        Observable<List<String>> RxZipBitmap(Uri... uris);

        /**
         * 压缩图片并且更新
         *
         * @return
         */
        Observable<List<String>> RxZipBitmapWithImageItem(List<ImageItem> images);

        /**
         * Uploads one file and emits a single record rather than a list.
         */
        Observable<BaseResponse<UploadFileBean>> uploadSignFile(String path);

        Observable<BaseResponse<List<UploadFileBean>>> uploadImages(String... pathList);

        Observable<BaseResponse<List<UploadFileBean>>> uploadImages(List<UploadFileBean> tmpBeans);

        Observable<BaseResponse<List<UploadFileBean>>> uploadImages(UploadFileBean... tmpBeans);


        Observable<BaseResponse<List<UploadFileBean>>> uploadImagesWithImageItem(List<ImageItem> tmpList);

        /**
         * Takes plain path strings as a List, unlike the varargs uploadImages overload.
         */
        Observable<BaseResponse<List<UploadFileBean>>> uploadSignImageWithString(List<String> tmpBeans);

    }
}
