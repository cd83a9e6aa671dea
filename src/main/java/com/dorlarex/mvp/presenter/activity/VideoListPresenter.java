/*
 * Loads one page of the video list through the model and sends it to the view: the first page goes
 * to refresh and later pages go to loadMore. pageNum and pageSize are public and read when the
 * call is made, then turned into strings for the request. This class never changes pageNum, so
 * callers must set it before calling getVideoList. isLoadComplete is the flag callers can read to
 * stop asking for more pages.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.ScrapsContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.scraps.VideoListBean;
import com.dorlarex.mvp.presenter.NormalPresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * Description:     视频列表
 * ================================================
 */
@ActivityScope
public class VideoListPresenter extends NormalPresenter<ScrapsContract.Model, ScrapsContract.VideoListView> {

    @Inject
    RxErrorHandler mErrorHandler;
    //每页查询数
    public int pageSize=10;
    //当前页数
    public int pageNum=1;
    //加载是否完成
    public boolean isLoadComplete=false;

    @Inject
    public VideoListPresenter(ScrapsContract.Model model, ScrapsContract.VideoListView rootView) {
        super(model, rootView);
    }

    public void getVideoList(){
        // The request uses the current pageNum and pageSize values, for example "1" and "10" with
        // the defaults.
        normalObserSet(mModel.getVideoList(String.valueOf(pageNum),String.valueOf(pageSize)))
                             .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoListBean>>(mErrorHandler){
                                 @Override
                                 public void onNext(BaseResponse<VideoListBean> response) {
                                     if (response.isSuccess()) {
                                         // Page 1 replaces the list and leaves isLoadComplete as
                                         // it was.
                                         if (pageNum == 1) {
                                             mRootView.refresh(response.getData().getList());
                                         } else {
                                             // The list is complete once the total count no longer
                                             // exceeds the rows covered so far. For example, with
                                             // count 25 and pageSize 10, pageNum 2 gives false (25
                                             // > 20) and pageNum 3 gives true (25 ≤ 30).
                                             isLoadComplete = response.getData().getCount() > pageNum * pageSize ? false : true;
                                             mRootView.loadMore(response.getData().getList());
                                         }
                                     }
                                     mRootView.loadError();
                                 }

                                 // The parent call passes the throwable to the RxErrorHandler
                                 // before the view is told that loading failed.
                                 @Override
                                 public void onError(Throwable t) {
                                     super.onError(t);
                                     mRootView.loadError();
                                 }
                             });
    }
}
