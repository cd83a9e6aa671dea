/*
 * Wires AuthComponent for PersonAuthActivity. The builder collects the auth view and the
 * AppComponent, and initialize links providers for the repository manager, AuthModel, error
 * handler, presenter and RxPermissions. injectPersonAuthActivity then writes the presenter and
 * RxPermissions into the activity. The presenter and RxPermissions are memoized, so every activity
 * injected through one component shares them. AuthModel is not memoized by itself, but because
 * only the presenter provider asks for it, one model is built per component.
 */
package com.dorlarex.di.component.auth;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.di.module.AuthModule_ProvideRxPermissionsFactory;
import com.dorlarex.mvp.contract.activity.AuthContract;
import com.dorlarex.mvp.model.AuthModel;
import com.dorlarex.mvp.model.AuthModel_Factory;
import com.dorlarex.mvp.presenter.activity.AuthPresenter;
import com.dorlarex.mvp.presenter.activity.AuthPresenter_Factory;
import com.dorlarex.mvp.ui.activity.auth.PersonAuthActivity;
import com.dorlarex.mvp.ui.activity.auth.PersonAuthActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAuthComponent implements AuthComponent {
  private Provider<AuthContract.AuthView> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AuthModel> authModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AuthPresenter<AuthContract.AuthView>> authPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerAuthComponent(Builder builder) {
    initialize(builder);
  }

  public static AuthComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before the factory that takes it is created,
   * since factories keep the provider references they receive.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_dorlarex_di_component_auth_AuthComponent_appComponent_repositoryManager(
            builder.appComponent);
    this.authModelProvider = AuthModel_Factory.create(repositoryManagerProvider);
    // Holds the builder's view, and every get() returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_dorlarex_di_component_auth_AuthComponent_appComponent_rxErrorHandler(
            builder.appComponent);
    // The double cast through raw Provider passes the AuthModel provider where a provider of
    // AuthContract.Model is expected. It is unchecked, which the class-level SuppressWarnings
    // covers.
    this.authPresenterProvider =
        DoubleCheck.provider(
            AuthPresenter_Factory.create((Provider<AuthContract.Model>) (Provider) authModelProvider, viewProvider, rxErrorHandlerProvider));
    // RxPermissions comes from the module using the bound view and is created once, on the first
    // get().
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(AuthModule_ProvideRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(PersonAuthActivity activity) {
    injectPersonAuthActivity(activity);
  }

  private PersonAuthActivity injectPersonAuthActivity(PersonAuthActivity instance) {
    // The presenter goes into the field declared by BaseActivity. The first call here creates the
    // presenter, and with it the AuthModel.
    BaseActivity_MembersInjector.injectMPresenter(instance, authPresenterProvider.get());
    PersonAuthActivity_MembersInjector.injectMRxPermissions(
        instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private static final class Builder implements AuthComponent.Builder {
    private AuthContract.AuthView view;

    private AppComponent appComponent;

    @Override
    public Builder view(AuthContract.AuthView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AuthComponent build() {
      // The setters already reject null, so these checks fire only when a setter was never called.
      // The view is checked first.
      if (view == null) {
        throw new IllegalStateException(
            AuthContract.AuthView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthComponent(this);
    }
  }

  /**
   * Defers AppComponent.repositoryManager() until the AuthModel is built, and throws
   * NullPointerException if it returns null.
   */
  private static final class com_dorlarex_di_component_auth_AuthComponent_appComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dorlarex_di_component_auth_AuthComponent_appComponent_repositoryManager(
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

  /**
   * Performs the same lazy, null-checked lookup for the RxErrorHandler handed to the presenter.
   */
  private static final class com_dorlarex_di_component_auth_AuthComponent_appComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_dorlarex_di_component_auth_AuthComponent_appComponent_rxErrorHandler(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
