/*
 * Creates GuangLiangMemberPresenter. get() builds it from the model and view providers, then fills
 * the error handler and application fields through the members injector. create only wraps the
 * four providers, while newInstance only runs the constructor, leaving both fields null until they
 * are injected.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.GuangLiangMemberContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuangLiangMemberPresenter_Factory implements Factory<GuangLiangMemberPresenter> {
  private final Provider<GuangLiangMemberContract.Model> modelProvider;

  private final Provider<GuangLiangMemberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public GuangLiangMemberPresenter_Factory(Provider<GuangLiangMemberContract.Model> modelProvider,
      Provider<GuangLiangMemberContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuangLiangMemberPresenter get() {
    // Constructor first, then fields, so neither injected field can be used inside the
    // constructor.
    GuangLiangMemberPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    GuangLiangMemberPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GuangLiangMemberPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GuangLiangMemberPresenter_Factory create(
      Provider<GuangLiangMemberContract.Model> modelProvider,
      Provider<GuangLiangMemberContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new GuangLiangMemberPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  public static GuangLiangMemberPresenter newInstance(GuangLiangMemberContract.Model model,
      GuangLiangMemberContract.View rootView) {
    return new GuangLiangMemberPresenter(model, rootView);
  }
}
