/*
 * Fills the presenter and RxPermissions fields of FaceSignWaitFragment from the providers given to
 * its constructor. Each injectMembers call pulls one value from each provider, passes the
 * presenter to the base fragment's injector and writes mRxPermissions itself. create builds an
 * injector from the two providers.
 */
package com.dorlarex.mvp.ui.fragment.facesign;

import com.example.core_framwork.view.fragment.BaseFragment_MembersInjector;
import com.dorlarex.mvp.presenter.fragment.FaceSignWaitPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceSignWaitFragment_MembersInjector implements MembersInjector<FaceSignWaitFragment> {
  private final Provider<FaceSignWaitPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public FaceSignWaitFragment_MembersInjector(
      Provider<FaceSignWaitPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<FaceSignWaitFragment> create(
      Provider<FaceSignWaitPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new FaceSignWaitFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(FaceSignWaitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(FaceSignWaitFragment instance,
      RxPermissions mRxPermissions) {
    // This relies on mRxPermissions being package-visible in the fragment, which lives in this
    // same package.
    instance.mRxPermissions = mRxPermissions;
  }
}
