/*
 * Builds SurveyPresenter instances for Dagger. Each get call pulls a model and a view from their
 * providers, constructs a new presenter, then sets its two field dependencies through
 * SurveyPresenter_MembersInjector, so every call returns a new object.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.contract.activity.SurveyContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveyPresenter_Factory<V extends IView> implements Factory<SurveyPresenter<V>> {
  private final Provider<SurveyContract.Model> modelProvider;

  private final Provider<V> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public SurveyPresenter_Factory(
      Provider<SurveyContract.Model> modelProvider,
      Provider<V> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  @Override
  public SurveyPresenter<V> get() {
    // The fields are assigned only after construction, so the constructor runs before
    // mErrorHandler and mCommonModel are set.
    SurveyPresenter<V> instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SurveyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SurveyPresenter_MembersInjector.injectMCommonModel(instance, mCommonModelProvider.get());
    return instance;
  }

  /**
   * A static helper that does the same as calling the constructor.
   */
  public static <V extends IView> SurveyPresenter_Factory<V> create(
      Provider<SurveyContract.Model> modelProvider, Provider<V> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new SurveyPresenter_Factory<V>(modelProvider, rootViewProvider, mErrorHandlerProvider, mCommonModelProvider);
  }

  /**
   * Builds a presenter from its constructor arguments only; its injected fields stay null until
   * the caller sets them.
   */
  public static <V extends IView> SurveyPresenter<V> newInstance(
      SurveyContract.Model model, V rootView) {
    return new SurveyPresenter<V>(model, rootView);
  }
}
