/*
 * Fills the two injected fields of FaceSignVerifyFragment from the providers given at
 * construction. Each injectMembers call takes one value from each provider, passes the presenter
 * to the base fragment's injector and sets mRxPermissions directly. The static create and
 * injectMRxPermissions let a component build the injector or set the field without holding an
 * instance of this class.
 */
package com.dorlarex.mvp.ui.fragment.facesign;

import com.example.core_framwork.view.fragment.BaseFragment_MembersInjector;
import com.dorlarex.mvp.presenter.fragment.FaceSignVerifyPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceSignVerifyFragment_MembersInjector implements MembersInjector<FaceSignVerifyFragment> {
  private final Provider<FaceSignVerifyPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public FaceSignVerifyFragment_MembersInjector(
      Provider<FaceSignVerifyPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<FaceSignVerifyFragment> create(
      Provider<FaceSignVerifyPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new FaceSignVerifyFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(FaceSignVerifyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(FaceSignVerifyFragment instance,
      RxPermissions mRxPermissions) {
    // This writes the field directly, so mRxPermissions must stay package-visible in the fragment,
    // which shares this package.
    instance.mRxPermissions = mRxPermissions;
  }
}
