/*
 * Injects a CircleMainActivity by asking each of its two providers for a value. The presenter is
 * handed to the base activity's injector, and the item listener is written straight into the
 * activity's field. Both providers are fixed when the injector is built, either by the constructor
 * or by create, and they are reused on every injectMembers call.
 */
package com.dorlarex.mvp.ui.activity.circle;

import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.customview.circle.CircleItemListenerImp;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleMainActivity_MembersInjector implements MembersInjector<CircleMainActivity> {
  private final Provider<TanWinCirclePresenter<TanWinCircleContract.MainView>> mPresenterProvider;

  private final Provider<CircleItemListenerImp> listenerImpProvider;

  public CircleMainActivity_MembersInjector(
      Provider<TanWinCirclePresenter<TanWinCircleContract.MainView>> mPresenterProvider,
      Provider<CircleItemListenerImp> listenerImpProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.listenerImpProvider = listenerImpProvider;
  }

  public static MembersInjector<CircleMainActivity> create(
      Provider<TanWinCirclePresenter<TanWinCircleContract.MainView>> mPresenterProvider,
      Provider<CircleItemListenerImp> listenerImpProvider) {
    return new CircleMainActivity_MembersInjector(mPresenterProvider, listenerImpProvider);
  }

  @Override
  public void injectMembers(CircleMainActivity instance) {
    // The presenter is set before the listener, and it goes through the base class's static
    // injector because that injector owns the presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectListenerImp(instance, listenerImpProvider.get());
  }

  /**
   * Static, so a value can be set without a provider. It assigns the field directly, so
   * listenerImp must be visible from this package.
   */
  public static void injectListenerImp(CircleMainActivity instance, CircleItemListenerImp listenerImp) {
    instance.listenerImp = listenerImp;
  }
}
