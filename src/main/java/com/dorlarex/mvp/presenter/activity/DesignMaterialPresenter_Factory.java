/*
 * Builds DesignMaterialPresenter instances for Dagger. get passes the values from the model and
 * view providers to the constructor. It then sets the only injected field, the error handler,
 * through the members injector's static method. No Application is supplied here, unlike the other
 * presenter factories in this package.
 */
package com.dorlarex.mvp.presenter.activity;

import com.dorlarex.mvp.contract.activity.ProjectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DesignMaterialPresenter_Factory
    implements Factory<DesignMaterialPresenter> {
  private final Provider<ProjectContract.DesignModel> modelProvider;

  private final Provider<ProjectContract.DesignView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DesignMaterialPresenter_Factory(
      Provider<ProjectContract.DesignModel> modelProvider,
      Provider<ProjectContract.DesignView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Returns a new presenter on every call; mErrorHandler stays null until the line after
   * construction.
   */
  @Override
  public DesignMaterialPresenter get() {
    DesignMaterialPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    DesignMaterialPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static DesignMaterialPresenter_Factory create(
      Provider<ProjectContract.DesignModel> modelProvider,
      Provider<ProjectContract.DesignView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DesignMaterialPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler stays null unless it is set afterwards.
   */
  public static DesignMaterialPresenter newInstance(
      ProjectContract.DesignModel model, ProjectContract.DesignView rootView) {
    return new DesignMaterialPresenter(model, rootView);
  }
}
