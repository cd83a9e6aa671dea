/*
 * Builds the object graph for ProjectXProgressActivity from an AppComponent and a ProgressView
 * supplied through the Builder. initialize feeds a repository-manager provider into an uncached
 * ProjectXModel factory. It then hands that factory, the view and an RxErrorHandler provider to a
 * presenter factory cached per component. inject sets that single presenter on the activity, so
 * every activity injected through one component instance shares it.
 */
package com.dorlarex.di.component.projectx;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.mvp.contract.activity.ProjectXContract;
import com.dorlarex.mvp.model.ProjectXModel;
import com.dorlarex.mvp.model.ProjectXModel_Factory;
import com.dorlarex.mvp.presenter.activity.ProjectXPresenter;
import com.dorlarex.mvp.presenter.activity.ProjectXPresenter_Factory;
import com.dorlarex.mvp.ui.activity.projectx.ProjectXProgressActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Silences the unchecked warning from the double cast of the model provider.
 */
@SuppressWarnings("unchecked")
public final class DaggerProjectXComponent implements ProjectXComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Unscoped, so each get() may yield a new model; only the cached presenter limits how often that
   * happens.
   */
  private Provider<ProjectXModel> projectXModelProvider;

  private Provider<ProjectXContract.ProgressView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ProjectXPresenter<ProjectXContract.ProgressView>> projectXPresenterProvider;

  private DaggerProjectXComponent(
      AppComponent appComponentParam, ProjectXContract.ProgressView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ProjectXComponent.Builder builder() {
    return new DaggerProjectXComponent.Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, final ProjectXContract.ProgressView viewParam) {

    // Assigned before the model factory reads it; swapping these lines would hand the factory
    // null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.projectXModelProvider = ProjectXModel_Factory.create(repositoryManagerProvider);
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Going through raw Provider converts Provider<ProjectXModel> to
    // Provider<ProjectXContract.Model>, which a direct cast rejects because parameterized types
    // with different arguments are inconvertible. DoubleCheck then keeps the first presenter
    // built.
    this.projectXPresenterProvider =
        DoubleCheck.provider(
            ProjectXPresenter_Factory.create(
                (Provider<ProjectXContract.Model>) (Provider) projectXModelProvider,
                viewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(ProjectXProgressActivity activity) {
    injectProjectXProgressActivity(activity);
  }

  private ProjectXProgressActivity injectProjectXProgressActivity(
      ProjectXProgressActivity instance) {
    // Repeated injects on this component all receive the one memoized presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, projectXPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ProjectXComponent.Builder {
    private AppComponent appComponent;

    private ProjectXContract.ProgressView view;

    /**
     * Throws NullPointerException for a null view instead of failing later in build().
     */
    @Override
    public Builder view(ProjectXContract.ProgressView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProjectXComponent build() {
      // A missing value throws IllegalStateException; the view is checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, ProjectXContract.ProgressView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProjectXComponent(appComponent, view);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fetched anew from the AppComponent on each call; a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // No caching here: each get() goes back to the AppComponent.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
