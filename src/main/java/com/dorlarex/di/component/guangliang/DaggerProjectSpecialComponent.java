/*
 * Connects ProjectSpecialActivity to a ProjectSpecialPresenter that depends on a
 * ProjectSpecialModel, a CommonModel, the view and services from an AppComponent. The builder
 * requires both the view and the AppComponent before build() succeeds. The constructor runs
 * initialize once to create every provider. Adapter classes turn AppComponent accessors into
 * Providers. The specific model and the presenter are memoized per component, but CommonModel is
 * not. inject reads the presenter provider and stores the result on the activity.
 */
package com.dorlarex.di.component.guangliang;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.ProjectSpecialContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CommonModel_Factory;
import com.dorlarex.mvp.model.ProjectSpecialModel;
import com.dorlarex.mvp.model.ProjectSpecialModel_Factory;
import com.dorlarex.mvp.presenter.activity.ProjectSpecialPresenter;
import com.dorlarex.mvp.presenter.activity.ProjectSpecialPresenter_Factory;
import com.dorlarex.mvp.ui.activity.guangliang.ProjectSpecialActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerProjectSpecialComponent implements ProjectSpecialComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ProjectSpecialModel> projectSpecialModelProvider;

  private Provider<ProjectSpecialContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<ProjectSpecialPresenter> projectSpecialPresenterProvider;

  private DaggerProjectSpecialComponent(AppComponent appComponentParam, ProjectSpecialContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ProjectSpecialComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory keeps the references it
   * receives. repositoryManagerProvider must exist before both model factories use it, and
   * applicationProvider feeds both the model and the presenter.
   */
  private void initialize(final AppComponent appComponentParam, final ProjectSpecialContract.View viewParam) {
    this.repositoryManagerProvider = new com_example_core_framwork_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_example_core_framwork_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_example_core_framwork_di_component_AppComponent_application(appComponentParam);
    // Memoized: the first get() builds the model, and later calls on this component return the
    // same instance.
    this.projectSpecialModelProvider = DoubleCheck.provider(ProjectSpecialModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps viewParam so that every get() returns that exact view.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_example_core_framwork_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Not wrapped in DoubleCheck, so each get() on this provider builds a new CommonModel from the
    // repository manager. Any caching of it comes only from the presenter being created once.
    this.commonModelProvider = CommonModel_Factory.create(repositoryManagerProvider);
    // The raw cast passes the model provider without generic checking, which the unchecked
    // suppression on the class allows. DoubleCheck gives one presenter per component instance, so
    // repeated inject calls on the same component share it.
    this.projectSpecialPresenterProvider = DoubleCheck.provider(ProjectSpecialPresenter_Factory.create((Provider) projectSpecialModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, commonModelProvider));
  }

  @Override
  public void inject(ProjectSpecialActivity activity) {
    injectProjectSpecialActivity(activity);
  }

  private ProjectSpecialActivity injectProjectSpecialActivity(ProjectSpecialActivity instance) {
    // The first call creates the presenter together with its model and CommonModel dependencies.
    // Later calls reuse the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, projectSpecialPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ProjectSpecialComponent.Builder {
    private AppComponent appComponent;

    private ProjectSpecialContract.View view;

    @Override
    public Builder view(ProjectSpecialContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProjectSpecialComponent build() {
      // Throws IllegalStateException for whichever required value was never set. Null values were
      // already rejected by the setters.
      Preconditions.checkBuilderRequirement(view, ProjectSpecialContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProjectSpecialComponent(appComponent, view);
    }
  }

  /**
   * These adapters keep no result and call the AppComponent accessor on every get(). A null answer
   * becomes a NullPointerException through checkNotNullFromComponent.
   */
  private static final class com_example_core_framwork_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_example_core_framwork_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static final class com_example_core_framwork_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_example_core_framwork_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class com_example_core_framwork_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_example_core_framwork_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class com_example_core_framwork_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_example_core_framwork_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
