/*
 * Wires SystemComponent for MainActivity. The builder collects the view and the AppComponent,
 * initialize turns them into providers, and injectMainActivity writes a SystemModel,
 * RxPermissions, a CommonModel and the RxErrorHandler into the activity. The SystemModel and
 * RxPermissions are memoized, so repeated injections through one component share them, whereas
 * getCommonModel builds a fresh CommonModel on every call. The repository manager and error
 * handler are read from AppComponent on demand and checked for null.
 */
package com.dorlarex.di.component;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.MainActivity;
import com.dorlarex.di.module.SystemModule_ProvideRxPermissionsFactory;
import com.dorlarex.di.module.SystemModule_ProvideSystemModelFactory;
import com.dorlarex.mvp.contract.SystemContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.SystemModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSystemComponent implements SystemComponent {
  /**
   * Set at the end of initialize and read later by getCommonModel and injectMainActivity; it holds
   * the same AppComponent that the builder checked.
   */
  private AppComponent appComponent;

  private Provider<SystemContract.SystemView> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SystemModel> provideSystemModelProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerSystemComponent(Builder builder) {
    initialize(builder);
  }

  public static SystemComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call asks AppComponent for the repository manager and constructs a new
   * CommonModel, so two injections get two different models.
   */
  private CommonModel getCommonModel() {
    return new CommonModel(
        Preconditions.checkNotNull(
            appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    // Wraps the view already checked by the builder, and each get() returns that same view.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.repositoryManagerProvider =
        new com_dorlarex_di_component_SystemComponent_appComponent_repositoryManager(
            builder.appComponent);
    this.provideSystemModelProvider =
        DoubleCheck.provider(
            SystemModule_ProvideSystemModelFactory.create(repositoryManagerProvider));
    // RxPermissions is derived from the bound view and is built once, on the first injection.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(
            SystemModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    com.dorlarex.MainActivity_MembersInjector.injectSystemModel(
        instance, provideSystemModelProvider.get());
    com.dorlarex.MainActivity_MembersInjector.injectMRxPermissions(
        instance, provideRxPermissionsProvider.get());
    com.dorlarex.MainActivity_MembersInjector.injectMCommonModel(instance, getCommonModel());
    // The error handler is fetched from AppComponent at injection time, and a null result fails
    // with NullPointerException.
    com.dorlarex.MainActivity_MembersInjector.injectMRxErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements SystemComponent.Builder {
    private SystemContract.SystemView view;

    private AppComponent appComponent;

    @Override
    public Builder view(SystemContract.SystemView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SystemComponent build() {
      // Both the view and the AppComponent must be supplied. The setters already reject null, so
      // these checks catch a setter that was never called.
      if (view == null) {
        throw new IllegalStateException(SystemContract.SystemView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemComponent(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider so the SystemModel factory can fetch it
   * lazily, with a null check on each get().
   */
  private static final class com_dorlarex_di_component_SystemComponent_appComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dorlarex_di_component_SystemComponent_appComponent_repositoryManager(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
