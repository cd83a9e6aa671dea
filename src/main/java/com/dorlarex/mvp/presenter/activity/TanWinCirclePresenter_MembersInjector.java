/*
 * Sets the two field-injected dependencies, mErrorHandler and mCommonModel, on a
 * TanWinCirclePresenter that already exists. injectMembers() draws one value from each stored
 * provider and passes it to the static setters. The presenter factory also calls those setters
 * directly with its own providers, so both paths write the same fields.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TanWinCirclePresenter_MembersInjector<V extends IView> implements MembersInjector<TanWinCirclePresenter<V>> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public TanWinCirclePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static <V extends IView> MembersInjector<TanWinCirclePresenter<V>> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new TanWinCirclePresenter_MembersInjector<V>(mErrorHandlerProvider, mCommonModelProvider);
  }

  @Override
  public void injectMembers(TanWinCirclePresenter<V> instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  /**
   * Writes straight to a package-visible field, so this class must stay in the presenter's
   * package; the argument is stored as given, null included.
   */
  public static <V extends IView> void injectMErrorHandler(TanWinCirclePresenter<V> instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static <V extends IView> void injectMCommonModel(TanWinCirclePresenter<V> instance,
      CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
