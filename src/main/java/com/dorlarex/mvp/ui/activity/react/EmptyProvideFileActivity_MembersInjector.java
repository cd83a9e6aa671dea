/*
 * A Dagger members injector for EmptyProvideFileActivity. It keeps one provider each for Gson and
 * CommonModel, and injectMembers assigns a fresh value from each to the activity's public fields.
 * The static inject methods can set one field directly, and create is the factory a component
 * calls.
 */
package com.dorlarex.mvp.ui.activity.react;

import com.google.gson.Gson;
import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyProvideFileActivity_MembersInjector implements MembersInjector<EmptyProvideFileActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CommonModel> commonModelProvider;

  public EmptyProvideFileActivity_MembersInjector(Provider<Gson> gsonProvider,
      Provider<CommonModel> commonModelProvider) {
    this.gsonProvider = gsonProvider;
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<EmptyProvideFileActivity> create(Provider<Gson> gsonProvider,
      Provider<CommonModel> commonModelProvider) {
    return new EmptyProvideFileActivity_MembersInjector(gsonProvider, commonModelProvider);
  }

  @Override
  public void injectMembers(EmptyProvideFileActivity instance) {
    // Each provider's get runs on every injection, so the scope of the binding decides whether
    // instances are shared between activities.
    injectGson(instance, gsonProvider.get());
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectGson(EmptyProvideFileActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCommonModel(EmptyProvideFileActivity instance,
      CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
