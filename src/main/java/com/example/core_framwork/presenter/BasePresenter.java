/*
 * Presenter base that holds a model and a view. onDestroy first lets the model release its
 * resources, then drops both references.
 */
package com.example.core_framwork.presenter;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;

/**
 * Base of the presenters: holds the model and the view it serves.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        // The null check allows a presenter built without a model, or onDestroy being called a
        // second time.
        if (mModel != null) mModel.onDestroy();
        this.mModel = null;
        this.mRootView = null;
    }
}
