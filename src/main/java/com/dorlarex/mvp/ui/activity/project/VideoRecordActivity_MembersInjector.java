/*
 * Sets up a VideoRecordActivity's injected fields from two providers. Each injectMembers call
 * fetches one value from each provider and assigns it, first the presenter through the base
 * activity's injector and then the RxPermissions field directly.
 */
package com.dorlarex.mvp.ui.activity.project;

import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.mvp.contract.activity.FaceRecordContract;
import com.dorlarex.mvp.presenter.activity.FaceVideoAuthPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the providers passed to the constructor, so the same injector can fill many activity
 * instances.
 */
public final class VideoRecordActivity_MembersInjector implements MembersInjector<VideoRecordActivity> {
  private final Provider<FaceVideoAuthPresenter<FaceRecordContract.FaceRecordView>> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public VideoRecordActivity_MembersInjector(
      Provider<FaceVideoAuthPresenter<FaceRecordContract.FaceRecordView>> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<VideoRecordActivity> create(
      Provider<FaceVideoAuthPresenter<FaceRecordContract.FaceRecordView>> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new VideoRecordActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(VideoRecordActivity instance) {
    // The presenter field is set through BaseActivity_MembersInjector, so the activity must be a
    // subtype of the class that this helper accepts.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * This is static so it can be called without an injector instance. It writes the field directly,
   * which needs mRxPermissions to be visible from this package.
   */
  public static void injectMRxPermissions(VideoRecordActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
