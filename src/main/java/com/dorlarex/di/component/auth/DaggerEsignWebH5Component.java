/*
 * Wires EsignWebH5Component for ESignWebH5Activity, reusing the auth model and presenter. The
 * builder takes an auth view and the AppComponent, initialize links the repository manager,
 * AuthModel, error handler and presenter providers, and injection writes only the presenter into
 * the activity. The presenter is memoized, so every activity injected through one component shares
 * it. Since the presenter is the only consumer of the unmemoized AuthModel provider, one model is
 * built per component.
 */
package com.dorlarex.di.component.auth;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.mvp.contract.activity.AuthContract;
import com.dorlarex.mvp.model.AuthModel;
import com.dorlarex.mvp.model.AuthModel_Factory;
import com.dorlarex.mvp.presenter.activity.AuthPresenter;
import com.dorlarex.mvp.presenter.activity.AuthPresenter_Factory;
import com.dorlarex.mvp.ui.activity.auth.ESignWebH5Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerEsignWebH5Component implements EsignWebH5Component {
  private Provider<AuthContract.AuthView> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AuthModel> authModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AuthPresenter<AuthContract.AuthView>> authPresenterProvider;

  private DaggerEsignWebH5Component(Builder builder) {
    initialize(builder);
  }

  public static EsignWebH5Component.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before the factories that keep them: the repository manager before
   * AuthModel, then the view and error handler before the presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_dorlarex_di_component_auth_EsignWebH5Component_appComponent_repositoryManager(
            builder.appComponent);
    this.authModelProvider = AuthModel_Factory.create(repositoryManagerProvider);
    // Each get() returns the exact view passed to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_dorlarex_di_component_auth_EsignWebH5Component_appComponent_rxErrorHandler(
            builder.appComponent);
    // Casts the AuthModel provider through raw Provider to the AuthContract.Model type that the
    // presenter factory takes. The unchecked cast is covered by the class-level SuppressWarnings.
    this.authPresenterProvider =
        DoubleCheck.provider(
            AuthPresenter_Factory.create((Provider<AuthContract.Model>) (Provider) authModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ESignWebH5Activity activity) {
    injectESignWebH5Activity(activity);
  }

  private ESignWebH5Activity injectESignWebH5Activity(ESignWebH5Activity instance) {
    // Fills the presenter field declared by BaseActivity. No RxPermissions is injected here,
    // unlike the person auth screen.
    BaseActivity_MembersInjector.injectMPresenter(instance, authPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements EsignWebH5Component.Builder {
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
    public EsignWebH5Component build() {
      // The setters reject null up front, so these checks only catch a view or AppComponent that
      // was never supplied.
      if (view == null) {
        throw new IllegalStateException(
            AuthContract.AuthView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEsignWebH5Component(this);
    }
  }

  /**
   * Fetches the repository manager from AppComponent only when the AuthModel is created, and a
   * null return throws NullPointerException.
   */
  private static final class com_dorlarex_di_component_auth_EsignWebH5Component_appComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dorlarex_di_component_auth_EsignWebH5Component_appComponent_repositoryManager(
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
   * Fetches the RxErrorHandler for the presenter in the same way, with a null check on each get().
   */
  private static final class com_dorlarex_di_component_auth_EsignWebH5Component_appComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_dorlarex_di_component_auth_EsignWebH5Component_appComponent_rxErrorHandler(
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
