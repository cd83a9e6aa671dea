/*
 * Fills the injected fields of CircleDetailActivity: mPresenter through
 * BaseActivity_MembersInjector, then itemListenerImp directly.
 */
package com.dorlarex.mvp.ui.activity.circle;

import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.customview.circle.CircleItemListenerImp;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleDetailActivity_MembersInjector implements MembersInjector<CircleDetailActivity> {
  private final Provider<TanWinCirclePresenter<TanWinCircleContract.DetailView>> mPresenterProvider;

  private final Provider<CircleItemListenerImp> itemListenerImpProvider;

  public CircleDetailActivity_MembersInjector(
      Provider<TanWinCirclePresenter<TanWinCircleContract.DetailView>> mPresenterProvider,
      Provider<CircleItemListenerImp> itemListenerImpProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.itemListenerImpProvider = itemListenerImpProvider;
  }

  public static MembersInjector<CircleDetailActivity> create(
      Provider<TanWinCirclePresenter<TanWinCircleContract.DetailView>> mPresenterProvider,
      Provider<CircleItemListenerImp> itemListenerImpProvider) {
    return new CircleDetailActivity_MembersInjector(mPresenterProvider, itemListenerImpProvider);
  }

  @Override
  public void injectMembers(CircleDetailActivity instance) {
    // The presenter goes first, then the listener, and each call takes fresh values from both
    // providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectItemListenerImp(instance, itemListenerImpProvider.get());
  }

  public static void injectItemListenerImp(CircleDetailActivity instance, CircleItemListenerImp itemListenerImp) {
    // This works because itemListenerImp has package access and this class sits in the same
    // package.
    instance.itemListenerImp = itemListenerImp;
  }
}
