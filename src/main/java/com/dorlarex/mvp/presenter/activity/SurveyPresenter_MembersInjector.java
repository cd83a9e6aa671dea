/*
 * Sets the two field dependencies of SurveyPresenter on an existing instance. injectMembers pulls
 * a fresh value from each provider, while the static inject methods assign a given value directly,
 * which works because they share a package with those package-private fields.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveyPresenter_MembersInjector<V extends IView>
    implements MembersInjector<SurveyPresenter<V>> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public SurveyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static <V extends IView> MembersInjector<SurveyPresenter<V>> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new SurveyPresenter_MembersInjector<V>(mErrorHandlerProvider, mCommonModelProvider);
  }

  @Override
  public void injectMembers(SurveyPresenter<V> instance) {
    // Each call asks the providers again, so whether the values are shared depends on how the
    // providers are scoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  /**
   * SurveyPresenter_Factory.get calls this right after constructing the presenter.
   */
  public static <V extends IView> void injectMErrorHandler(
      SurveyPresenter<V> instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static <V extends IView> void injectMCommonModel(
      SurveyPresenter<V> instance, CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
