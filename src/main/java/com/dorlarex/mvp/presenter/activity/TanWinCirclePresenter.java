package com.dorlarex.mvp.presenter.activity;

import android.util.Log;

import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.DataHelper;
import com.example.core_framwork.view.base.IView;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.UserInfoBean;
import com.dorlarex.mvp.model.entity.circle.CircleItemBean;
import com.dorlarex.mvp.model.entity.circle.CircleItemHelpModel;
import com.dorlarex.mvp.model.entity.circle.CircleUnreadBean;
import com.dorlarex.mvp.presenter.NormalPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Generic over the view type. Some methods cast mRootView unconditionally to MainView or
 * SharelView, so the view passed in must implement the interface the called method casts to, or a
 * ClassCastException follows.
 */
public class TanWinCirclePresenter<V extends IView> extends NormalPresenter<TanWinCircleContract.Model, V> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    CommonModel mCommonModel;
    /**
     * pageNo 1 means the list is replaced. Any other page is appended. pageSize is overwritten by
     * the server's pagesize on each successful load.
     */
    public int pageNo = 1;
    public int pageSize = 1;

    @Inject
    public TanWinCirclePresenter(TanWinCircleContract.Model model, V rootView) {
        super(model, rootView);
    }

    public int modifyDataPosition = -1;

    /**
     * 获取全部的圈子数据
     */
    public void getCircleItem() {
        normalObserSet(mModel.getCircleItem(pageNo)).subscribe(new ErrorHandleSubscriber<BaseResponse<CircleItemBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CircleItemBean> model) {
                if (model.isSuccess()) {
                    if (mRootView instanceof TanWinCircleContract.MainView) {
                        // Integer.parseInt throws NumberFormatException if pagesize is null or not
                        // numeric.
                        pageSize = Integer.parseInt(model.getData().getPagesize());
                        CircleItemHelpModel helpModel = new CircleItemHelpModel();
                        // Null rows still produce an empty helper model, so the view always gets
                        // refresh or loadMore on success.
                        if (model.getData().getRows() != null)
                            helpModel.addDataAll(model.getData().getRows());
                        // The server returned no rows for page 1, so the view is refreshed with an
                        // empty model.
                        if (pageNo == 1) {
                            ((TanWinCircleContract.MainView) mRootView).refresh(helpModel);
                        } else {
                            ((TanWinCircleContract.MainView) mRootView).loadMore(helpModel);
                        }
                    }
                } else {
                    mRootView.showMessage(model.getMsg());
                    ((TanWinCircleContract.MainView) mRootView).loadError();
                }
            }

            @Override
            public void onError(Throwable t) {
                ((TanWinCircleContract.MainView) mRootView).loadError();
                super.onError(t);
            }
        });
    }

    /**
     * 获取未读消息
     */
    public void getDisreadCircleItem() {
        normalObserSet(mModel.getDisreadCircleItem()).subscribe(new ErrorHandleSubscriber<BaseResponse<CircleUnreadBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CircleUnreadBean> model) {
                // Unread data is saved only when at least one of the two lists is non-empty. The
                // view is notified in every case, including failure and error.
                if (model.isSuccess())
                    if (model.getData().getZans().size() > 0 || model.getData().getComms().size() > 0) {
                        saveUnreadMessage(model.getData());
                    }
                ((TanWinCircleContract.MainView) mRootView).getUnreadMessage();
            }

            @Override
            public void onError(Throwable t) {
                ((TanWinCircleContract.MainView) mRootView).getUnreadMessage();
                super.onError(t);
            }
        });
    }

    //设置消息为已读状态
    public void updateReadStatus() {
        normalObserSet(mModel.updateReadStatus()).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse voidBaseResponse) {
                if (voidBaseResponse.isSuccess()) {
                    // Storing null marks everything read. Gson writes it as "null", which
                    // getUnreadMessageFromSP parses back to null.
                    saveUnreadMessage(null);
                }
            }
        });
    }

    //删除指定的消息
    public void deleteMessage(String id) {
        normalObserSet(mModel.deleteMessage(id)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse voidBaseResponse) {
                if (voidBaseResponse.isSuccess()) {
                    // On failure nothing is shown to the user.
                    mRootView.showMessage(voidBaseResponse.getMsg());
                }
            }
        });
    }

    //获取指定的详情数据
    public void getCircleDetail(String id) {
        normalObserSet(mModel.getCircleDetail(id)).subscribe(new ErrorHandleSubscriber<BaseResponse<CircleItemBean.RowsBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CircleItemBean.RowsBean> model) {
                if (model.isSuccess()) {
                    // View-update exceptions are logged here rather than passed to the error
                    // handler. If the view implements both interfaces, both are updated.
                    try {
                        CircleItemHelpModel helpModel = new CircleItemHelpModel();
                        helpModel.addData(model.getData());
                        if (mRootView instanceof TanWinCircleContract.MainView)
                            ((TanWinCircleContract.MainView) mRootView).updateAdapterData(helpModel);
                        if (mRootView instanceof TanWinCircleContract.DetailView)
                            ((TanWinCircleContract.DetailView) mRootView).getCircleItemDetail(helpModel);
                    } catch (Exception e) {
                        Log.e(TAG, "onNext: ", e);
                    }
                } else {
                    mRootView.showMessage(model.getMsg());
                }

            }
        });
    }


    //发布图文消息:需要是图片
    public void publishMessage(final String... fileNames) {
        // An empty or null argument stops the request before any compression or upload.
        if (fileNames == null || fileNames.length == 0) {
            mRootView.showMessage("图片不能为空");
            return;
        }

        normalObserSet(mCommonModel.RxZipBitmap(fileNames).flatMap(new Function<List<String>, ObservableSource<BaseResponse<List<UploadFileBean>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<UploadFileBean>>> apply(List<String> strings) throws Exception {
                return mCommonModel.uploadSignImageWithString(strings);
            }
        }).flatMap(new Function<BaseResponse<List<UploadFileBean>>, ObservableSource<BaseResponse<CircleItemBean.RowsBean>>>() {
            @Override
            public ObservableSource<BaseResponse<CircleItemBean.RowsBean>> apply(BaseResponse<List<UploadFileBean>> listBaseResponse) throws Exception {
                // Uploaded URLs keep the response order and are sent as a JSON array string. For
                // example, two files become ["u1","u2"].
                String[] arrays = new String[listBaseResponse.getData().size()];
                for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                    arrays[i] = listBaseResponse.getData().get(i).getUrl();
                }
                Gson gson = new Gson();
                String urls = gson.toJson(arrays);
                String content = ((TanWinCircleContract.SharelView)mRootView).getContent();
                return mModel.publishMessage(content,urls,2);
            }
        }).flatMap(new Function<BaseResponse<CircleItemBean.RowsBean>, ObservableSource<BaseResponse<CircleItemBean.RowsBean>>>() {
            @Override
            public ObservableSource<BaseResponse<CircleItemBean.RowsBean>> apply(BaseResponse<CircleItemBean.RowsBean> rowsBeanBaseResponse) throws Exception {
                // Passes the publish response through unchanged.
                return Observable.just(rowsBeanBaseResponse);
            }
        })).subscribe(new ErrorHandleSubscriber<BaseResponse<CircleItemBean.RowsBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CircleItemBean.RowsBean> model) {
                if (model.isSuccess()) {
                    mRootView.showMessage("发布成功");
                    // Saved before the activity finishes, so getPublishMessage can read the new
                    // item back afterwards.
                    savePublishMessage(model.getData());
                    AppManager.getAppManager().getCurrentActivity().finish();
                } else {
                    mRootView.showMessage(model.getMsg());
                }
            }
        });
    }


    /**
     * 保存未读消息
     */
    public void saveUnreadMessage(CircleUnreadBean data) {
        Gson gson = new Gson();
        String temp = gson.toJson(data);
        DataHelper.setStringSF(mRootView.getActivity(), "UNREAD_MESSAGE", temp);
    }

    /**
     * 获取未读消息
     */
    public CircleUnreadBean getUnreadMessageFromSP() {
        String temp = DataHelper.getStringSF(mRootView.getActivity(), "UNREAD_MESSAGE");
        Gson gson = new Gson();
        // Returns null when nothing has been stored or when null was stored, so callers must
        // handle null.
        return gson.fromJson(temp, CircleUnreadBean.class);
    }

    /**
     * 获取缓存的用户数据
     */
    public UserInfoBean getUserInfoBeanFromSP() {
        // Reads "userInfo" through AppManager's current activity, not through mRootView.
        String temp = DataHelper.getStringSF(AppManager.getAppManager().getCurrentActivity(), "userInfo");
        Gson gson = new Gson();
        return gson.fromJson(temp, UserInfoBean.class);
    }


    /**
     * 保存本次发布的信息
     */
    public void savePublishMessage(CircleItemBean.RowsBean bean) {
        Gson gson = new Gson();
        String temp = gson.toJson(bean);
        DataHelper.setStringSF(mRootView.getActivity(), "PUBLISH_MESSAGE", temp);
    }

    /**
     * 获取发布的消息
     */
    public CircleItemBean.RowsBean getPublishMessage() {
        // Returns null when nothing has been published and saved yet.
        String temp = DataHelper.getStringSF(mRootView.getActivity(), "PUBLISH_MESSAGE");
        Gson gson = new Gson();
        return gson.fromJson(temp, CircleItemBean.RowsBean.class);
    }
}
