/*
 * Writes the two field dependencies of BuildCheckPresenter. injectMembers pulls one value from
 * each provider and assigns it through the static helpers, which the factory also calls directly
 * after construction. The helpers assign the presenter's package-private fields, so this class
 * must share the presenter's package.
 */
package com.dorlarex.mvp.presenter.activity;

import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuildCheckPresenter_MembersInjector
    implements MembersInjector<BuildCheckPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public BuildCheckPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static MembersInjector<BuildCheckPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new BuildCheckPresenter_MembersInjector(mErrorHandlerProvider, mCommonModelProvider);
  }

  @Override
  public void injectMembers(BuildCheckPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  /**
   * Assigns whatever value is passed, including null, with no check.
   */
  public static void injectMErrorHandler(
      BuildCheckPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMCommonModel(BuildCheckPresenter instance, CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
