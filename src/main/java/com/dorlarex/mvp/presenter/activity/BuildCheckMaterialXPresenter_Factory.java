/*
 * Builds BuildCheckMaterialXPresenter instances for Dagger. get() passes a model and a view from
 * their providers into the constructor, then fills the three injected fields through the members
 * injector's static methods. Each call to get() asks every provider again, so whether instances
 * are shared depends on the providers' own scoping.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.BuildCheckMaterialXContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuildCheckMaterialXPresenter_Factory implements Factory<BuildCheckMaterialXPresenter> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<BuildCheckMaterialXContract.Model> modelProvider;

  private final Provider<BuildCheckMaterialXContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public BuildCheckMaterialXPresenter_Factory(
      Provider<BuildCheckMaterialXContract.Model> modelProvider,
      Provider<BuildCheckMaterialXContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  @Override
  public BuildCheckMaterialXPresenter get() {
    // Constructor arguments come first, then field injection in the order error handler,
    // application, common model; the presenter's injected fields are null until these lines have
    // run.
    BuildCheckMaterialXPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BuildCheckMaterialXPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BuildCheckMaterialXPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BuildCheckMaterialXPresenter_MembersInjector.injectMCommonModel(instance, mCommonModelProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the five providers and does no injection itself.
   */
  public static BuildCheckMaterialXPresenter_Factory create(Provider<BuildCheckMaterialXContract.Model> modelProvider, Provider<BuildCheckMaterialXContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<CommonModel> mCommonModelProvider) {
    return new BuildCheckMaterialXPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
  }

  /**
   * Constructs with the two constructor arguments only, leaving the injected fields unset for the
   * caller to fill.
   */
  public static BuildCheckMaterialXPresenter newInstance(BuildCheckMaterialXContract.Model model, BuildCheckMaterialXContract.View rootView) {
    return new BuildCheckMaterialXPresenter(model, rootView);
  }
}
