/*
 * Handles user actions on rows of a feed adapter: commenting, toggling a like, deleting a post,
 * and replying to or deleting a comment. Each action sends a request through the injected model,
 * wraps it with normalObserSet and, on success, tells the CircleEventObserableImpl singleton which
 * row changed. Before callbacks fire, setmActivity, setCircleMainAdapter and setmRootView must
 * have been called, since popups need the activity, rows are read from the adapter and the
 * lifecycle binding uses the view; mErrorHandler is filled by field injection after construction.
 */
package com.dorlarex.customview.circle;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.DataHelper;
import com.example.core_framwork.utils.RxLifecycleUtils;
import com.example.core_framwork.view.base.IView;
import com.google.gson.Gson;
import com.dorlarex.design.obverse.CircleEventObserableImpl;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UserInfoBean;
import com.dorlarex.mvp.model.entity.circle.CircleItemBean;
import com.dorlarex.mvp.model.entity.circle.FavortItemBean;
import com.dorlarex.mvp.ui.adapter.circle.CircleMainAdapter;
import com.dorlarex.mvp.ui.pop.PopupDeleteHelp;
import com.dorlarex.mvp.ui.pop.ShowInputHelp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CircleItemListenerImp implements CircleMainAdapter.OnCircleItemListener {

    /**
     * Set after construction by the members injector, which is why it is package-visible; each
     * request's failures are passed to it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    TanWinCircleContract.Model tanWinCircleModel;
    private CircleMainAdapter circleMainAdapter;
    private IView mRootView;
    private Activity mActivity;

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Inject
    public CircleItemListenerImp(TanWinCircleContract.Model tanWinCircleModel) {
        this.tanWinCircleModel = tanWinCircleModel;
    }

    public void setmRootView(IView mRootView) {
        this.mRootView = mRootView;
    }

    public void setCircleMainAdapter(CircleMainAdapter circleMainAdapter) {
        this.circleMainAdapter = circleMainAdapter;
    }

    /**
     * commendId is null for a top-level comment and the tapped comment's id for a reply; the
     * request is only sent when the bottom input popup delivers text.
     */
    public void circleComment(final String commendId, final String messageId, View view, final int position) {

        ShowInputHelp popupWindow = new ShowInputHelp();
        popupWindow.openPickerView(mActivity, new ShowInputHelp.OnSendContentListener() {
            @Override
            public void onSend(String content) {
                normalObserSet(tanWinCircleModel.postComment(content, commendId, messageId)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse commonBaseResponse) {
                        // Success reports the row index to observers; failures go to the error
                        // handler through super.
                        CircleEventObserableImpl.getInstance().notify(position);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
            }
        }).setPopupGravity(Gravity.BOTTOM).showPopupWindow();

    }


    public void circlePraise(String messageId, final int position) {
        normalObserSet(tanWinCircleModel.postPraise(messageId)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse commonBaseResponse) {
                CircleEventObserableImpl.getInstance().notify(position);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    private void circleCancelPraise(String messageId, final int position) {
        normalObserSet(tanWinCircleModel.postCancelPraise(messageId)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse commonBaseResponse) {
                CircleEventObserableImpl.getInstance().notify(position);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


    private void deleteMessage(String messageId, final int position) {
        normalObserSet(tanWinCircleModel.deleteMessage(messageId)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse commonBaseResponse) {
                CircleEventObserableImpl.getInstance().notify(position);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    private void deleteComment(String commentId, final int position) {
        normalObserSet(tanWinCircleModel.postDeleteComment(commentId)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse commonBaseResponse) {
                CircleEventObserableImpl.getInstance().notify(position);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Reads the stored "userInfo" JSON through the current activity and returns its id as a
     * string; with no stored value Gson returns null and getId throws, so a saved user record is
     * required.
     */
    private String getUserId() {
        String strJson = DataHelper.getStringSF(AppManager.getAppManager().getCurrentActivity(), "userInfo");
        UserInfoBean userInfoBean = new Gson().fromJson(strJson, UserInfoBean.class);
        return String.valueOf(userInfoBean.getId());
    }

    @Override
    public void onComment(View view, int position) {
        // A null parent id marks this as a comment on the post itself.
        circleComment(null, circleMainAdapter.getItem(position).getData().getId(), view, position);
    }

    @Override
    public void onPraise(View view, int position) {
        // Toggle: if the current user's id is among the like records' user ids the like is
        // cancelled, otherwise one is added; for example ids ["7", "12"] with user "12" cancels.
        String userId = getUserId();
        List<String> proUserIds = new ArrayList<>();
        for (FavortItemBean favortItemBean : ((CircleItemBean.RowsBean) (circleMainAdapter.getItem(position).getData())).getProfInfoList()) {
            proUserIds.add(favortItemBean.getProUserId());
        }
        if (proUserIds.contains(userId)) {
            circleCancelPraise(circleMainAdapter.getItem(position).getData().getId(), position);
        } else {
            circlePraise(circleMainAdapter.getItem(position).getData().getId(), position);
        }
    }

    @Override
    public void onDelete(View view, int position) {
        // Passes -1 instead of the row index, so observers are told about a deleted post with that
        // value rather than a position.
        deleteMessage(circleMainAdapter.getItem(position).getData().getId(), -1);
    }

    @Override
    public void onCommentItem(View view, final int position, final int childPosition) {
        String userId = getUserId();

        // Own comments, matched by user id, open a delete popup; anyone else's opens a reply input
        // addressed to that comment.
        if (((CircleItemBean.RowsBean) (circleMainAdapter.getItem(position)
                .getData())).getCommentInfoList().get(childPosition)
                .getComUserId().equals(userId)) {
            PopupDeleteHelp popupDeleteHelp = new PopupDeleteHelp() {
                @Override
                public void onClick(View v, int index) {
                    // The comment is looked up again at click time by position and childPosition,
                    // so it reflects the adapter's data when the popup is tapped.
                    deleteComment(((CircleItemBean.RowsBean) (circleMainAdapter.getItem(position).getData())).getCommentInfoList().get(childPosition).getId(), position);
                }
            };
            popupDeleteHelp.openPickerView(mActivity).show(view);
        } else {
            circleComment(((CircleItemBean.RowsBean) (circleMainAdapter.getItem(position).getData())).getCommentInfoList().get(childPosition).getId(), circleMainAdapter.getItem(position).getData().getId(), view, position);
        }
    }

    /**
     * The io subscribeOn nearest the source decides where the request runs; the later main-thread
     * subscribeOn only affects the subscribe hook above it, results arrive on the main thread, and
     * the stream is composed with a lifecycle transformer built from mRootView.
     */
    public <T> Observable<T> normalObserSet(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

}
