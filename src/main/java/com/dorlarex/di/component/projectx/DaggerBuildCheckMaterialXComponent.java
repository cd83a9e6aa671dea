/*
 * Implements BuildCheckMaterialXComponent by hand-wiring a graph of providers. The Builder
 * collects the view and the AppComponent; the constructor runs initialize to build the graph;
 * inject then places the presenter into the activity's mPresenter field through
 * BaseActivity_MembersInjector. Four nested adapters fetch the repository manager, Gson,
 * Application and RxErrorHandler from AppComponent on each get(). The model and the presenter are
 * wrapped in DoubleCheck, so one component instance hands out a single model and a single
 * presenter.
 */
package com.dorlarex.di.component.projectx;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.BuildCheckMaterialXContract;
import com.dorlarex.mvp.model.BuildCheckMaterialXModel;
import com.dorlarex.mvp.model.BuildCheckMaterialXModel_Factory;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CommonModel_Factory;
import com.dorlarex.mvp.presenter.activity.BuildCheckMaterialXPresenter;
import com.dorlarex.mvp.presenter.activity.BuildCheckMaterialXPresenter_Factory;
import com.dorlarex.mvp.ui.activity.projectx.BuildCheckMaterialXActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBuildCheckMaterialXComponent implements BuildCheckMaterialXComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BuildCheckMaterialXModel> buildCheckMaterialXModelProvider;

  private Provider<BuildCheckMaterialXContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<BuildCheckMaterialXPresenter> buildCheckMaterialXPresenterProvider;

  private DaggerBuildCheckMaterialXComponent(
      AppComponent appComponentParam, BuildCheckMaterialXContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static BuildCheckMaterialXComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider objects it is given at creation time, so every provider
   * must be assigned before the factory that takes it is created; moving a dependent line above
   * its inputs would hand it a null provider.
   */
  private void initialize(
      final AppComponent appComponentParam, final BuildCheckMaterialXContract.View viewParam) {

    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);

    this.gsonProvider = new AppComponentGson(appComponentParam);

    this.applicationProvider = new AppComponentApplication(appComponentParam);

    // DoubleCheck caches the result: the first get() builds the model from the repository manager,
    // Gson and Application providers, and every later get() on this component returns that same
    // model.
    this.buildCheckMaterialXModelProvider =
        DoubleCheck.provider(
            BuildCheckMaterialXModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory wraps the builder's view so that every get() returns exactly viewParam.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);

    // This provider is not wrapped in DoubleCheck, so each get() produces a new CommonModel built
    // from the repository manager.
    this.commonModelProvider = CommonModel_Factory.create(repositoryManagerProvider);

    // The presenter is cached per component, so calling inject twice on the same component, for
    // example for two activities, gives both of them the same presenter and therefore the same
    // view, model and CommonModel.
    this.buildCheckMaterialXPresenterProvider =
        DoubleCheck.provider(
            BuildCheckMaterialXPresenter_Factory.create(
                (Provider) buildCheckMaterialXModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                commonModelProvider));
  }

  @Override
  public void inject(BuildCheckMaterialXActivity activity) {
    injectBuildCheckMaterialXActivity(activity);
  }

  /**
   * Asking for the presenter here triggers the first builds of the cached model and presenter. The
   * returned instance is not used by inject.
   */
  private BuildCheckMaterialXActivity injectBuildCheckMaterialXActivity(
      BuildCheckMaterialXActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, buildCheckMaterialXPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once through checkNotNull. build() throws if either value was
   * never set, so callers must supply both view and appComponent before build().
   */
  private static final class Builder implements BuildCheckMaterialXComponent.Builder {
    private BuildCheckMaterialXContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BuildCheckMaterialXContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BuildCheckMaterialXComponent build() {
      Preconditions.checkBuilderRequirement(view, BuildCheckMaterialXContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBuildCheckMaterialXComponent(appComponent, view);
    }
  }

  /**
   * get() asks AppComponent again on every call and caches nothing itself;
   * checkNotNullFromComponent fails if AppComponent returns null.
   */
  private static final class AppComponentRepositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Like the other adapters, this one forwards to AppComponent.gson() on each call and rejects a
   * null result.
   */
  private static final class AppComponentGson implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  /**
   * Supplies the Application to both the model factory and the presenter factory.
   */
  private static final class AppComponentApplication implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplication(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  /**
   * Supplies the RxErrorHandler only to the presenter factory, and rejects a null result from
   * AppComponent.
   */
  private static final class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
