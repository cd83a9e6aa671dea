/*
 * Implements InfoComponent by wiring an AuthPresenter into PersonInfoActivity. The nested Builder
 * collects the view and the AppComponent, checks that both are set, and calls the private
 * constructor. The constructor's initialize step chains providers: the repository manager feeds
 * AuthModel, and the model, view and RxErrorHandler feed the presenter. The presenter provider is
 * memoized, so every inject call on one component instance hands out the same presenter. The
 * repository manager and error handler are read from the AppComponent only when a provider is
 * asked for them.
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
import com.dorlarex.mvp.ui.activity.auth.PersonInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerInfoComponent implements InfoComponent {
  /**
   * Reads the repository manager from the AppComponent; its only consumer is authModelProvider.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Unscoped factory over the repository manager; nothing in this class caches what it returns.
   */
  private Provider<AuthModel> authModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Returns the exact view object given to the builder, which is non-null because the builder
   * rejected null.
   */
  private Provider<AuthContract.InfoView> viewProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and later calls return that same
   * object. For example, injecting two activities with one component gives both the same
   * presenter.
   */
  private Provider<AuthPresenter<AuthContract.InfoView>> authPresenterProvider;

  /**
   * Reached only from Builder.build, after both arguments passed the null and presence checks.
   */
  private DaggerInfoComponent(AppComponent appComponent, AuthContract.InfoView viewParam) {

    initialize(appComponent, viewParam);
  }

  /**
   * Returns a new, empty builder on each call; nothing is shared between builders.
   */
  public static InfoComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final AuthContract.InfoView viewParam) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(appComponent);
    this.authModelProvider = AuthModel_Factory.create(repositoryManagerProvider);
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(appComponent);
    // The double cast through the raw Provider lets the AuthModel provider stand where a Provider
    // of AuthContract.Model is required, because Java generics are invariant; the class-level
    // SuppressWarnings silences that unchecked cast. Every provider passed here must already be
    // assigned above, or the factory would capture null.
    this.authPresenterProvider =
        DoubleCheck.provider(
            AuthPresenter_Factory.create((Provider<AuthContract.Model>) (Provider) authModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(PersonInfoActivity activity) {
    injectPersonInfoActivity(activity);
  }

  /**
   * Sets the activity's mPresenter field from the memoized provider and returns the same activity.
   */
  private PersonInfoActivity injectPersonInfoActivity(PersonInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, (AuthPresenter<AuthContract.InfoView>) authPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build; calling a setter a second time replaces the earlier value.
   */
  private static final class Builder implements InfoComponent.Builder {
    private AuthContract.InfoView view;

    private AppComponent appComponent;

    @Override
    public Builder view(AuthContract.InfoView view) {
      // Fails at once with a NullPointerException on null, rather than later at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InfoComponent build() {
      // Each check throws IllegalStateException naming the type if that setter was never called.
      Preconditions.checkBuilderRequirement(view, AuthContract.InfoView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoComponent(appComponent, view);
    }
  }

  private static final class AppComponentRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if the AppComponent returns null for the repository manager.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class AppComponentRxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same rule for the error handler: a null from the AppComponent becomes a
      // NullPointerException here.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
