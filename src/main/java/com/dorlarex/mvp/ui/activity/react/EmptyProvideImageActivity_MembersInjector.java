/*
 * A Dagger members injector for EmptyProvideImageActivity. It stores providers for Gson and
 * CommonModel, and injectMembers writes one freshly provided value from each into the activity's
 * public fields. The static injectGson and injectCommonModel set a single field directly, and
 * create builds the injector for a component.
 */
package com.dorlarex.mvp.ui.activity.react;

import com.google.gson.Gson;
import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyProvideImageActivity_MembersInjector implements MembersInjector<EmptyProvideImageActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CommonModel> commonModelProvider;

  public EmptyProvideImageActivity_MembersInjector(Provider<Gson> gsonProvider,
      Provider<CommonModel> commonModelProvider) {
    this.gsonProvider = gsonProvider;
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<EmptyProvideImageActivity> create(Provider<Gson> gsonProvider,
      Provider<CommonModel> commonModelProvider) {
    return new EmptyProvideImageActivity_MembersInjector(gsonProvider, commonModelProvider);
  }

  @Override
  public void injectMembers(EmptyProvideImageActivity instance) {
    // Both fields are set here in turn, so each is ready before onCreate goes on to read the
    // intent extras.
    injectGson(instance, gsonProvider.get());
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectGson(EmptyProvideImageActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCommonModel(EmptyProvideImageActivity instance,
      CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
