/*
 * Builds DesignMaterialXPresenter instances: get() pulls a model and a view from their providers,
 * constructs the presenter, then fills its two @Inject fields through
 * DesignMaterialXPresenter_MembersInjector. Each call to get() queries every provider again, so
 * whether presenters share a model, view or handler depends on how those providers are scoped.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.DesignMaterialXContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DesignMaterialXPresenter_Factory implements Factory<DesignMaterialXPresenter> {
  private final Provider<DesignMaterialXContract.Model> modelProvider;

  private final Provider<DesignMaterialXContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public DesignMaterialXPresenter_Factory(Provider<DesignMaterialXContract.Model> modelProvider,
      Provider<DesignMaterialXContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DesignMaterialXPresenter get() {
    // Constructor arguments first, fields second: the presenter's mErrorHandler and mApplication
    // are still null while its constructor runs.
    DesignMaterialXPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DesignMaterialXPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DesignMaterialXPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; no provider is queried until get() is called.
   */
  public static DesignMaterialXPresenter_Factory create(
      Provider<DesignMaterialXContract.Model> modelProvider,
      Provider<DesignMaterialXContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new DesignMaterialXPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Uses only the two constructor dependencies and leaves the injected fields unset; callers must
   * inject them separately, as get() does.
   */
  public static DesignMaterialXPresenter newInstance(DesignMaterialXContract.Model model,
      DesignMaterialXContract.View rootView) {
    return new DesignMaterialXPresenter(model, rootView);
  }
}
