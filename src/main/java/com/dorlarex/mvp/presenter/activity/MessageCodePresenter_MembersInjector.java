/*
 * Writes the one field-injected member of a MessageCodePresenter, its RxErrorHandler, from a
 * provider. injectMembers fetches a value on each call and hands it to the static setter. The
 * factory also calls that setter directly after constructing the presenter.
 */
package com.dorlarex.mvp.presenter.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class MessageCodePresenter_MembersInjector implements MembersInjector<MessageCodePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MessageCodePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MessageCodePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MessageCodePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MessageCodePresenter instance) {
    // The handler must be set before any request method subscribes with it.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(MessageCodePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
