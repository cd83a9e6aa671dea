/*
 * Sets the single injected field of ProjectPresenter, mErrorHandler, from a provider;
 * injectMembers fetches a new value on each call, and the static method lets the factory assign it
 * right after construction.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.view.base.IView;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectPresenter_MembersInjector<V extends IView> implements MembersInjector<ProjectPresenter<V>> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static <V extends IView> MembersInjector<ProjectPresenter<V>> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectPresenter_MembersInjector<V>(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ProjectPresenter<V> instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static <V extends IView> void injectMErrorHandler(ProjectPresenter<V> instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
