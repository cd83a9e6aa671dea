/*
 * Wires CommonComponent together. The AppComponent given to the builder supplies Gson and the
 * repository manager, and a memoized provider turns the repository manager into a CommonModel.
 * build checks that the AppComponent was set, the constructor runs initialize once, and each
 * inject call then writes Gson and the CommonModel into the given activity. Every activity
 * injected through one instance of this class shares one CommonModel, while Gson is requested from
 * AppComponent on each injection.
 */
package com.dorlarex.di.component;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.di.module.CommonModule_ProvideCommonModelFactory;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.ui.activity.react.EmptyProvideFileActivity;
import com.dorlarex.mvp.ui.activity.react.EmptyProvideFileActivity_MembersInjector;
import com.dorlarex.mvp.ui.activity.react.EmptyProvideImageActivity;
import com.dorlarex.mvp.ui.activity.react.EmptyProvideImageActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCommonComponent implements CommonComponent {
  private final AppComponent appComponentParam;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * DoubleCheck makes the first get() build the CommonModel, and every later get() returns that
   * same object.
   */
  private Provider<CommonModel> provideCommonModelProvider;

  private DaggerCommonComponent(AppComponent appComponentParam) {
    this.appComponentParam = appComponentParam;
    initialize(appComponentParam);
  }

  public static CommonComponent.Builder builder() {
    return new DaggerCommonComponent.Builder();
  }

  private void initialize(final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    // This must run after repositoryManagerProvider is assigned, because the factory keeps the
    // provider it is given. The repository manager itself is fetched only when the model is first
    // built.
    this.provideCommonModelProvider =
        DoubleCheck.provider(
            CommonModule_ProvideCommonModelFactory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(EmptyProvideImageActivity emptyProvideImageActivity) {
    injectEmptyProvideImageActivity(emptyProvideImageActivity);
  }

  @Override
  public void inject(EmptyProvideFileActivity emptyProvideFileActivity) {
    injectEmptyProvideFileActivity(emptyProvideFileActivity);
  }

  private EmptyProvideImageActivity injectEmptyProvideImageActivity(
      EmptyProvideImageActivity instance) {
    // A null Gson from AppComponent throws NullPointerException here with the given message rather
    // than leaving the field unset.
    EmptyProvideImageActivity_MembersInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method"));
    EmptyProvideImageActivity_MembersInjector.injectCommonModel(
        instance, provideCommonModelProvider.get());
    return instance;
  }

  private EmptyProvideFileActivity injectEmptyProvideFileActivity(
      EmptyProvideFileActivity instance) {
    // These are the same two steps as for the image activity, so both activities get the same
    // CommonModel instance.
    EmptyProvideFileActivity_MembersInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method"));
    EmptyProvideFileActivity_MembersInjector.injectCommonModel(
        instance, provideCommonModelProvider.get());
    return instance;
  }

  private static final class Builder implements CommonComponent.Builder {
    private AppComponent appComponentParam;

    @Override
    public DaggerCommonComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponentParam = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CommonComponent build() {
      // appComponent() already rejects null, so this only fires when appComponent() was never
      // called.
      if (appComponentParam == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonComponent(appComponentParam);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider and checks the result for null on every
   * get().
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponentParam;

    RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
