/*
 * Backs a paged feed of circle posts: loading pages, commenting and deleting comments, praising
 * and cancelling praise, detail lookup, the unread count, read status, sharing links, and
 * publishing or deleting messages. Network results arrive as BaseResponse Observables, but every
 * view callback takes a CircleItemHelpModel. Raw CircleItemBean data is therefore converted before
 * it reaches MainView or DetailView.
 */
package com.dorlarex.mvp.contract.activity;

import android.app.Activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.circle.CircleItemBean;
import com.dorlarex.mvp.model.entity.circle.CircleItemHelpModel;
import com.dorlarex.mvp.model.entity.circle.CircleUnreadBean;

import io.reactivex.Observable;

public interface TanWinCircleContract {
    interface Model extends IModel {
        /**
         * page is an int here, unlike the String page used by the video list model.
         */
        Observable<BaseResponse<CircleItemBean>> getCircleItem(int page);

        Observable<BaseResponse> postComment(String neighborId, String content, String replyId);

        Observable<BaseResponse> postPraise(String neighborId);

        Observable<BaseResponse> postCancelPraise(String projectId);

        Observable<BaseResponse<CircleItemBean.RowsBean>> getCircleDetail(String projectId);

        Observable<BaseResponse<CircleUnreadBean>> getDisreadCircleItem();

        Observable<BaseResponse> updateReadStatus();

        /**
         * shareLink and publishMessage each return a single RowsBean. It can be placed into the
         * feed through addToAdapterPosition without reloading a page.
         */
        Observable<BaseResponse<CircleItemBean.RowsBean>> shareLink(String content, String img, String title, String url, int type);

        Observable<BaseResponse<CircleItemBean.RowsBean>> publishMessage(String title, String content, int type);

        Observable<BaseResponse> postDeleteComment(String commentId);

        Observable<BaseResponse> deleteMessage(String neighborId);

    }

    interface MainView extends IView {
        void getUnreadMessage();

        /**
         * position must be a valid index in the view's adapter for the insert to succeed.
         */
        void addToAdapterPosition(int position, CircleItemHelpModel helpModel);

        Activity getActivity();

        void loadError();

        void loadMore(CircleItemHelpModel mCircleItemHelpModel);

        void refresh(CircleItemHelpModel circleItemData);

        void updateAdapterData(CircleItemHelpModel list);
    }

    interface DetailView extends IView {

        Activity getActivity();

        /**
         * Receives the detail as a CircleItemHelpModel rather than a RowsBean.
         */
        void getCircleItemDetail(CircleItemHelpModel helpModel);
    }


    /**
     * Supplies the text to share through getContent instead of receiving data.
     */
    interface SharelView extends IView {

        Activity getActivity();

        String getContent();

    }
}
