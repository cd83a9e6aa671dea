/*
 * Fills the injectable fields of a PersonAuthActivity from two providers. The presenter is set
 * through the base activity's injector helper, and the RxPermissions value is written directly
 * into the activity's mRxPermissions field. Each injectMembers call asks each provider for one
 * value.
 */
package com.dorlarex.mvp.ui.activity.auth;

import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.mvp.contract.activity.AuthContract;
import com.dorlarex.mvp.presenter.activity.AuthPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonAuthActivity_MembersInjector implements MembersInjector<PersonAuthActivity> {
  private final Provider<AuthPresenter<AuthContract.AuthView>> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public PersonAuthActivity_MembersInjector(
      Provider<AuthPresenter<AuthContract.AuthView>> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with both providers.
   */
  public static MembersInjector<PersonAuthActivity> create(
      Provider<AuthPresenter<AuthContract.AuthView>> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PersonAuthActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(PersonAuthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It requires mRxPermissions to be
   * visible from this package, so the field cannot be private.
   */
  public static void injectMRxPermissions(PersonAuthActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
