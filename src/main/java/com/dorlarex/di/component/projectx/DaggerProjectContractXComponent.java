/*
 * Builds the object graph for ProjectContractXActivity. A Builder collects the activity's View and
 * an AppComponent, and the constructor wires every provider once. inject then hands the activity
 * its presenter. The four small Provider classes forward to the AppComponent on each get() for the
 * repository manager, Gson, Application and RxErrorHandler. The model and presenter are cached per
 * component instance, so every inject on one component receives the same presenter, built from
 * that model, the view, the error handler, the Application and a CommonModel.
 */
package com.dorlarex.di.component.projectx;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.ProjectContractXContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CommonModel_Factory;
import com.dorlarex.mvp.model.ProjectContractXModel;
import com.dorlarex.mvp.model.ProjectContractXModel_Factory;
import com.dorlarex.mvp.presenter.activity.ProjectContractXPresenter;
import com.dorlarex.mvp.presenter.activity.ProjectContractXPresenter_Factory;
import com.dorlarex.mvp.ui.activity.projectx.ProjectContractXActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Silences the unchecked warnings raised by the raw Provider cast in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerProjectContractXComponent implements ProjectContractXComponent {
  /**
   * Shared by the model factory and the CommonModel factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ProjectContractXModel> projectContractXModelProvider;

  private Provider<ProjectContractXContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<ProjectContractXPresenter> projectContractXPresenterProvider;

  /**
   * Private, so the only way in is builder().build(), which has already rejected a missing view or
   * AppComponent.
   */
  private DaggerProjectContractXComponent(
      AppComponent appComponentParam, ProjectContractXContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ProjectContractXComponent.Builder builder() {
    return new DaggerProjectContractXComponent.Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, final ProjectContractXContract.View viewParam) {

    // Each factory call below reads these fields when it runs, so a provider must be assigned
    // before it is passed on; otherwise the factory would capture null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes the first get(), so one ProjectContractXModel exists per component.
    this.projectContractXModelProvider =
        DoubleCheck.provider(
            ProjectContractXModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Not wrapped in DoubleCheck, so this component keeps no CommonModel of its own.
    this.commonModelProvider = CommonModel_Factory.create(repositoryManagerProvider);
    // The raw cast lets the model provider pass where the factory's parameter type differs. The
    // first inject builds the presenter, and later injects on this component reuse it.
    this.projectContractXPresenterProvider =
        DoubleCheck.provider(
            ProjectContractXPresenter_Factory.create(
                (Provider) projectContractXModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                commonModelProvider));
  }

  @Override
  public void inject(ProjectContractXActivity activity) {
    injectProjectContractXActivity(activity);
  }

  private ProjectContractXActivity injectProjectContractXActivity(
      ProjectContractXActivity instance) {
    // Two activities injected through one component get the same presenter object.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, projectContractXPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null at once. The setters may be called in any
   * order, and a repeated call overwrites the earlier value.
   */
  private static final class Builder implements ProjectContractXComponent.Builder {
    private AppComponent appComponent;

    private ProjectContractXContract.View view;

    @Override
    public Builder view(ProjectContractXContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProjectContractXComponent build() {
      // Throws IllegalStateException for whichever requirement is unset. The view is checked
      // first, so if neither is set the error names the view.
      Preconditions.checkBuilderRequirement(view, ProjectContractXContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProjectContractXComponent(appComponent, view);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on every call and caches nothing; a null result throws
      // NullPointerException here rather than reaching a factory.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same pattern: the AppComponent alone decides whether repeated calls return one handler.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
