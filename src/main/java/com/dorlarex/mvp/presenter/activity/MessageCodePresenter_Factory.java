/*
 * Produces MessageCodePresenter instances for Dagger. Each one is constructed from the model and
 * view providers, then its RxErrorHandler field is set through
 * MessageCodePresenter_MembersInjector. Each get() call returns a new presenter. The TimeCount is
 * not touched here, so initTimeCount still has to be called on the presenter before timeStart.
 */
package com.dorlarex.mvp.presenter.activity;

import com.dorlarex.mvp.contract.activity.MessageCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCodePresenter_Factory implements Factory<MessageCodePresenter> {
  private final Provider<MessageCodeContract.Model> modelProvider;

  private final Provider<MessageCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MessageCodePresenter_Factory(
      Provider<MessageCodeContract.Model> modelProvider,
      Provider<MessageCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MessageCodePresenter get() {
    // Field injection follows construction. A presenter from newInstance alone would pass an unset
    // handler to every subscriber it creates.
    MessageCodePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MessageCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MessageCodePresenter_Factory create(
      Provider<MessageCodeContract.Model> modelProvider,
      Provider<MessageCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MessageCodePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static MessageCodePresenter newInstance(MessageCodeContract.Model model,
      MessageCodeContract.View rootView) {
    return new MessageCodePresenter(model, rootView);
  }
}
