/*
 * Fills the two injected fields of a MergerNetPresenter, its RxErrorHandler and its CommonModel,
 * from Dagger providers. injectMembers asks each provider for a value and passes it to the
 * matching static setter. The setter writes the field directly, so those fields have to stay
 * non-private and in this package.
 */
package com.dorlarex.mvp.presenter.activity;

import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class MergerNetPresenter_MembersInjector implements MembersInjector<MergerNetPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public MergerNetPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static MembersInjector<MergerNetPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new MergerNetPresenter_MembersInjector(mErrorHandlerProvider, mCommonModelProvider);
  }

  @Override
  public void injectMembers(MergerNetPresenter instance) {
    // The error handler is set before the model. Each get() returns whatever the provider
    // supplies, so one presenter may get a fresh or a shared object.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  public static void injectMErrorHandler(MergerNetPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMCommonModel(MergerNetPresenter instance, CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
