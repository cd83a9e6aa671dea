/*
 * Hands a ProjectProgressActivity a single ProjectPresenter built from the activity's view and
 * from services taken from an AppComponent. The Builder takes the view and the AppComponent and
 * rejects null for either. The constructor runs initialize once to chain the providers: repository
 * manager into ProjectModel, then model, view and error handler into the presenter. inject then
 * stores the presenter in the activity's base-class field.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.ProjectModel;
import com.dorlarex.mvp.model.ProjectModel_Factory;
import com.dorlarex.mvp.presenter.activity.ProjectPresenter;
import com.dorlarex.mvp.presenter.activity.ProjectPresenter_Factory;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerProgressComponent implements ProgressComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ProjectModel> projectModelProvider;

  private Provider<ProjectContract.ProgressView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and every later get on this
   * component returns that same instance.
   */
  private Provider<ProjectPresenter<ProjectContract.ProgressView>> projectPresenterProvider;

  /**
   * Private, so instances come only through builder(), whose build() has already rejected a
   * missing view or AppComponent.
   */
  private DaggerProgressComponent(AppComponent appComponentParam, ProjectContract.ProgressView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ProgressComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only links providers; the AppComponent is not called here, because the two adapter providers
   * call it on each get. The presenter provider is set up last since it takes the other three as
   * inputs.
   */
  private void initialize(final AppComponent appComponentParam, final ProjectContract.ProgressView viewParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.projectModelProvider =
        ProjectModel_Factory.create(repositoryManagerProvider);
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The cast through raw Provider is needed because generics are invariant, so
    // Provider<ProjectModel> cannot be passed where the factory takes
    // Provider<ProjectContract.Model>; the class-level unchecked suppression covers this cast.
    this.projectPresenterProvider =
        DoubleCheck.provider(
            ProjectPresenter_Factory.create(
                (Provider<ProjectContract.Model>) (Provider) projectModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ProjectProgressActivity activity) {
    injectProjectProgressActivity(activity);
  }

  /**
   * Because the presenter provider caches its instance, a second activity injected through the
   * same component receives the presenter the first one got.
   */
  private ProjectProgressActivity injectProjectProgressActivity(ProjectProgressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, projectPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ProgressComponent.Builder {
    private ProjectContract.ProgressView view;

    private AppComponent appComponent;

    @Override
    public Builder view(ProjectContract.ProgressView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProgressComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called, for
      // example build() after only view(...).
      Preconditions.checkBuilderRequirement(view, ProjectContract.ProgressView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProgressComponent(appComponent, view);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if the AppComponent returns null, so a missing repository
      // manager surfaces when the model is first built, not at build().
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
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
