/*
 * Pages through a user's video list, with the page number passed as a String rather than an int.
 * The View gets rows of VideoListBean through separate refresh and loadMore callbacks, and
 * loadError on failure.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.scraps.VideoListBean;

import io.reactivex.Observable;

import java.util.List;

public interface ScrapsContract {
    interface Model extends IModel {
        Observable<BaseResponse<VideoListBean>> getVideoList(String userId, String page);
    }

    interface VideoListView extends IView {
        void loadError();

        void loadMore(List<VideoListBean.ListBean> list);

        void refresh(List<VideoListBean.ListBean> list);
    }
}
