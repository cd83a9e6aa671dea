/*
 * Dagger members injector for CircleItemListenerImp that fills its one injected field,
 * mErrorHandler, from a provider; the static injectMErrorHandler is also called by the factory
 * right after construction.
 */
package com.dorlarex.customview.circle;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleItemListenerImp_MembersInjector
    implements MembersInjector<CircleItemListenerImp> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CircleItemListenerImp_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CircleItemListenerImp> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CircleItemListenerImp_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CircleItemListenerImp instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(CircleItemListenerImp instance,
      RxErrorHandler mErrorHandler) {
    // Direct field write, which works because the field is package-private and this class shares
    // its package.
    instance.mErrorHandler = mErrorHandler;
  }
}
