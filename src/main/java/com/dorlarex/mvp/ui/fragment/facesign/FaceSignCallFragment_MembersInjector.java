/*
 * Dagger MembersInjector for FaceSignCallFragment. injectMembers first sets the presenter field
 * declared in BaseFragment, then mRxPermissions, then the subclass's own public mPresenter. It
 * takes one value from each provider per call. The static inject methods assign the fields
 * directly, which requires those fields to be non-private and this class to be in the fragment's
 * package.
 */
package com.dorlarex.mvp.ui.fragment.facesign;

import com.example.core_framwork.view.fragment.BaseFragment_MembersInjector;
import com.dorlarex.mvp.presenter.fragment.FaceSignCallPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceSignCallFragment_MembersInjector implements MembersInjector<FaceSignCallFragment> {
  private final Provider<FaceSignCallPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<FaceSignCallPresenter> mPresenterProvider2;

  public FaceSignCallFragment_MembersInjector(
      Provider<FaceSignCallPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<FaceSignCallPresenter> mPresenterProvider2) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
  }

  public static MembersInjector<FaceSignCallFragment> create(
      Provider<FaceSignCallPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<FaceSignCallPresenter> mPresenterProvider2) {
    return new FaceSignCallFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mPresenterProvider2);
  }

  @Override
  public void injectMembers(FaceSignCallFragment instance) {
    // The base field is filled first and the subclass field last, and all three are set before
    // injectMembers returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMPresenter(instance, mPresenterProvider2.get());
  }

  public static void injectMRxPermissions(FaceSignCallFragment instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMPresenter(FaceSignCallFragment instance,
      FaceSignCallPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
