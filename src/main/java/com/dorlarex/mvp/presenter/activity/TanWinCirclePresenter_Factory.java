/*
 * Builds TanWinCirclePresenter instances. get() pulls a model and a view from their providers and
 * constructs the presenter through newInstance. It then fills the presenter's mErrorHandler and
 * mCommonModel fields through the static setters of TanWinCirclePresenter_MembersInjector. Because
 * those fields are set only after construction, the presenter's constructor cannot read them.
 * create() and newInstance() expose the two halves separately: one binds providers, the other
 * builds a presenter from given values.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The type parameter V carries the concrete view type through to the presenter, so one factory
 * class serves any IView subtype.
 */
public final class TanWinCirclePresenter_Factory<V extends IView> implements Factory<TanWinCirclePresenter<V>> {
  private final Provider<TanWinCircleContract.Model> modelProvider;

  private final Provider<V> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public TanWinCirclePresenter_Factory(
      Provider<TanWinCircleContract.Model> modelProvider,
      Provider<V> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  @Override
  public TanWinCirclePresenter<V> get() {
    // Each get() call asks every provider once, so whether two presenters share a model or view
    // depends on how the providers themselves are scoped.
    TanWinCirclePresenter<V> instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TanWinCirclePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TanWinCirclePresenter_MembersInjector.injectMCommonModel(instance, mCommonModelProvider.get());
    return instance;
  }

  public static <V extends IView> TanWinCirclePresenter_Factory<V> create(
      Provider<TanWinCircleContract.Model> modelProvider,
      Provider<V> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new TanWinCirclePresenter_Factory<V>(modelProvider, rootViewProvider, mErrorHandlerProvider, mCommonModelProvider);
  }

  public static <V extends IView> TanWinCirclePresenter<V> newInstance(TanWinCircleContract.Model model, V rootView) {
    return new TanWinCirclePresenter<V>(model, rootView);
  }
}
