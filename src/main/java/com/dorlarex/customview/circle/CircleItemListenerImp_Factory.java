/*
 * Dagger factory producing CircleItemListenerImp: get() builds a new instance from the model
 * provider through newInstance, then sets mErrorHandler through the members injector, so each call
 * returns a fresh, fully injected object. create only wraps the two providers, while newInstance
 * performs constructor injection alone and leaves mErrorHandler unset.
 */
package com.dorlarex.customview.circle;

import com.dorlarex.mvp.contract.activity.TanWinCircleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleItemListenerImp_Factory implements Factory<CircleItemListenerImp> {
  private final Provider<TanWinCircleContract.Model> tanWinCircleModelProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CircleItemListenerImp_Factory(
      Provider<TanWinCircleContract.Model> tanWinCircleModelProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.tanWinCircleModelProvider = tanWinCircleModelProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CircleItemListenerImp get() {
    // Constructor injection comes first, since the field can only be filled once the object
    // exists.
    CircleItemListenerImp instance = newInstance(tanWinCircleModelProvider.get());
    CircleItemListenerImp_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CircleItemListenerImp_Factory create(
      Provider<TanWinCircleContract.Model> tanWinCircleModelProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CircleItemListenerImp_Factory(tanWinCircleModelProvider, mErrorHandlerProvider);
  }

  public static CircleItemListenerImp newInstance(
      TanWinCircleContract.Model tanWinCircleModel) {
    return new CircleItemListenerImp(tanWinCircleModel);
  }
}
