/*
 * Implements CheckStatusComponent by wiring providers in initialize() and handing the activity a
 * presenter from a DoubleCheck-scoped provider. The first inject() builds CheckStatusModelImp from
 * AppComponent's repository manager and creates CheckStatusPresenter with that model, the bound
 * view and AppComponent's RxErrorHandler. Later injections on the same component reuse that
 * presenter, and unlike DaggerBuildCheckComponent no CommonModel is involved.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CheckStatusModelImp;
import com.dorlarex.mvp.model.CheckStatusModelImp_Factory;
import com.dorlarex.mvp.presenter.activity.CheckStatusPresenter;
import com.dorlarex.mvp.presenter.activity.CheckStatusPresenter_Factory;
import com.dorlarex.mvp.ui.activity.project.CheckStatusActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCheckStatusComponent implements CheckStatusComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CheckStatusModelImp> checkStatusModelImpProvider;

  private Provider<ProjectContract.CheckStatusView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Holds at most one presenter per component instance once get() has been called.
   */
  private Provider<CheckStatusPresenter> checkStatusPresenterProvider;

  /**
   * Neither argument is kept in a field; the providers built in initialize() hold them.
   */
  private DaggerCheckStatusComponent(AppComponent appComponentParam, ProjectContract.CheckStatusView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CheckStatusComponent.Builder builder() {
    return new DaggerCheckStatusComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent appComponentParam, final ProjectContract.CheckStatusView viewParam) {
    // Must be assigned before the model factory is created, because create() captures the provider
    // object as it is at that moment.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(appComponentParam);
    // Unscoped, yet it is read only by the scoped presenter provider, so one model is built per
    // component.
    this.checkStatusModelImpProvider =
        CheckStatusModelImp_Factory.create(
            repositoryManagerProvider);
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider =
        new AppComponentRxErrorHandlerProvider(appComponentParam);
    // The raw cast skips the generic check on the model provider, which the unchecked suppression
    // covers; nothing is fetched from AppComponent until the first get().
    this.checkStatusPresenterProvider =
        DoubleCheck.provider(
                CheckStatusPresenter_Factory.create(
                        (Provider) checkStatusModelImpProvider,
                        viewProvider,
                        rxErrorHandlerProvider));
  }

  @Override
  public void inject(CheckStatusActivity activity) {
    injectCheckStatusActivity(activity);
  }

  private CheckStatusActivity injectCheckStatusActivity(CheckStatusActivity instance) {
    // Two inject() calls on one component, for activities a and b, both receive the presenter made
    // on the first call.
    BaseActivity_MembersInjector.injectMPresenter(instance, checkStatusPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CheckStatusComponent.Builder {
    private ProjectContract.CheckStatusView view;

    private AppComponent appComponent;

    @Override
    public Builder view(ProjectContract.CheckStatusView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CheckStatusComponent build() {
      // An unset view or AppComponent makes build() throw IllegalStateException; the setters
      // already reject null.
      Preconditions.checkBuilderRequirement(view, ProjectContract.CheckStatusView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCheckStatusComponent(appComponent, view);
    }
  }

  private static final class AppComponentRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fetched anew on each get(), with NullPointerException if AppComponent yields null.
     */
    @Override
    public IRepositoryManager get() {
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
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
