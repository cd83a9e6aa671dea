package com.dorlarex.mvp.presenter;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.presenter.BasePresenter;
import com.example.core_framwork.utils.RxLifecycleUtils;
import com.example.core_framwork.view.base.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter base of the app: runs requests on io, delivers on the main thread, and ends them with
 * the view's screen.
 */
public class NormalPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {

    public NormalPresenter(M model, V rootView) {
        super(model, rootView);
    }

    public <T> Observable<T> normalObserSet(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
