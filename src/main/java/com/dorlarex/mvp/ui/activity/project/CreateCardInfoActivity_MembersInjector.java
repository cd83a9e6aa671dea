/*
 * Fills the two injectable members of a CreateCardInfoActivity from Dagger providers: the
 * presenter goes through the base activity's injector and the Gson goes directly into mGson. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs.
 */
package com.dorlarex.mvp.ui.activity.project;

import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.mvp.presenter.activity.CreateCardInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCardInfoActivity_MembersInjector implements MembersInjector<CreateCardInfoActivity> {
  private final Provider<CreateCardInfoPresenter> mPresenterProvider;

  private final Provider<Gson> mGsonProvider;

  public CreateCardInfoActivity_MembersInjector(Provider<CreateCardInfoPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<CreateCardInfoActivity> create(
      Provider<CreateCardInfoPresenter> mPresenterProvider, Provider<Gson> mGsonProvider) {
    return new CreateCardInfoActivity_MembersInjector(mPresenterProvider, mGsonProvider);
  }

  /**
   * Each call pulls one value from each provider, the presenter first and then Gson, and writes it
   * into the given activity.
   */
  @Override
  public void injectMembers(CreateCardInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Assigns the field directly, so mGson must be reachable from this package and cannot be
   * private.
   */
  public static void injectMGson(CreateCardInfoActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
