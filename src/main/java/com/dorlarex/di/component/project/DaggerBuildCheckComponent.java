/*
 * Implements BuildCheckComponent entirely through providers wired once in initialize(); no field
 * keeps the AppComponent or view apart from what those providers capture. The presenter provider
 * is DoubleCheck-scoped. The first inject() builds a BuildCheckModel and takes the bound view, the
 * RxErrorHandler and the shared CommonModel, and every later inject() on this component reuses
 * that presenter.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.di.module.BuildCheckModule_ProvideCommonModelFactory;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.BuildCheckModel;
import com.dorlarex.mvp.model.BuildCheckModel_Factory;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.presenter.activity.BuildCheckPresenter;
import com.dorlarex.mvp.presenter.activity.BuildCheckPresenter_Factory;
import com.dorlarex.mvp.ui.activity.project.BuildCheckMaterialActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBuildCheckComponent implements BuildCheckComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BuildCheckModel> buildCheckModelProvider;

  private Provider<ProjectContract.BuildCheckView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CommonModel> provideCommonModelProvider;

  /**
   * For example, inject(a) then inject(b) on one component gives a and b the same
   * BuildCheckPresenter, created during the first call.
   */
  private Provider<BuildCheckPresenter> buildCheckPresenterProvider;

  /**
   * The view and AppComponent are not stored; initialize() captures them inside providers.
   */
  private DaggerBuildCheckComponent(AppComponent appComponentParam, ProjectContract.BuildCheckView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static BuildCheckComponent.Builder builder() {
    return new DaggerBuildCheckComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent appComponentParam, final ProjectContract.BuildCheckView viewParam) {
    // Assigned first because both the model factory and the CommonModel factory capture this
    // provider object; reordering would hand them null.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(appComponentParam);
    // Unscoped, but its get() runs only when the scoped presenter is first created, so only one
    // model is made per component.
    this.buildCheckModelProvider =
        BuildCheckModel_Factory.create(
            repositoryManagerProvider);
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider =
        new AppComponentRxErrorHandlerProvider(appComponentParam);
    this.provideCommonModelProvider =
            DoubleCheck.provider(
                    BuildCheckModule_ProvideCommonModelFactory.create(
                            repositoryManagerProvider));
    // The raw (Provider) cast passes the model provider without a generic check, which is what
    // @SuppressWarnings on initialize() silences. The factory stores all four providers and reads
    // them on the first get().
    this.buildCheckPresenterProvider =
        DoubleCheck.provider(
                BuildCheckPresenter_Factory.create(
                        (Provider) buildCheckModelProvider,
                        viewProvider,
                        rxErrorHandlerProvider,
                        provideCommonModelProvider));
  }

  @Override
  public void inject(BuildCheckMaterialActivity activity) {
    injectBuildCheckMaterialActivity(activity);
  }

  private BuildCheckMaterialActivity injectBuildCheckMaterialActivity(
      BuildCheckMaterialActivity instance) {
    // get() returns the cached presenter after the first call, so this line constructs nothing on
    // later injections.
    BaseActivity_MembersInjector.injectMPresenter(instance, buildCheckPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements BuildCheckComponent.Builder {
    private ProjectContract.BuildCheckView view;

    private AppComponent appComponent;

    @Override
    public Builder view(ProjectContract.BuildCheckView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BuildCheckComponent build() {
      // build() throws IllegalStateException for any requirement left unset.
      Preconditions.checkBuilderRequirement(view, ProjectContract.BuildCheckView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBuildCheckComponent(appComponent, view);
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
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Queries AppComponent on each get(); since the presenter is cached, this runs only when the
   * presenter is first built.
   */
  private static final class AppComponentRxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
