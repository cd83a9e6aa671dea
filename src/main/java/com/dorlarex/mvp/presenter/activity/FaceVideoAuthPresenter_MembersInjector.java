/*
 * Sets the presenter's two @Inject fields, the error handler and the common model, on an instance
 * that already exists. injectMembers pulls one value from each provider, and the static helpers
 * write a single field each and are also called by the factory.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceVideoAuthPresenter_MembersInjector<V extends IView> implements MembersInjector<FaceVideoAuthPresenter<V>> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public FaceVideoAuthPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static <V extends IView> MembersInjector<FaceVideoAuthPresenter<V>> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new FaceVideoAuthPresenter_MembersInjector<V>(mErrorHandlerProvider, mCommonModelProvider);
  }

  @Override
  public void injectMembers(FaceVideoAuthPresenter<V> instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the presenter's
   * package.
   */
  public static <V extends IView> void injectMErrorHandler(FaceVideoAuthPresenter<V> instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static <V extends IView> void injectMCommonModel(FaceVideoAuthPresenter<V> instance,
      CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
