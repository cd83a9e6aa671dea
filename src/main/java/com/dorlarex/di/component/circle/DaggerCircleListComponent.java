/*
 * Implements CircleListComponent by injecting a TanWinCirclePresenter, typed over the plain IView,
 * into CircleListActivity. The Builder requires the view and the AppComponent, and the constructor
 * stores them and sets up a cached CommonModel provider. Each inject call constructs a new
 * presenter over a new TanWinCircleModel and the stored view, then injects the error handler and
 * the shared CommonModel. Unlike the main and detail components, no item listener is created.
 */
package com.dorlarex.di.component.circle;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.di.module.CircleModule_ProvideCommonModelFactory;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.TanWinCircleModel;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter_Factory;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter_MembersInjector;
import com.dorlarex.mvp.ui.activity.circle.CircleListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCircleListComponent implements CircleListComponent {
  /**
   * Exists only to feed the CommonModel factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * DoubleCheck keeps one CommonModel for the life of this component.
   */
  private Provider<CommonModel> provideCommonModelProvider;

  /**
   * Read on demand for the repository manager and error handler.
   */
  private final AppComponent appComponent;

  /**
   * Any IView implementation can be bound, and it is the view every presenter here receives.
   */
  private final IView view;

  private DaggerCircleListComponent(AppComponent appComponent, IView viewParam) {

    this.appComponent = appComponent;
    this.view = viewParam;
    initialize(appComponent, viewParam);
  }

  public static CircleListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new model per call, and throws NullPointerException if the AppComponent's repository
   * manager is null.
   */
  private TanWinCircleModel tanWinCircleModel() {
    return new TanWinCircleModel(
        Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * Builds the presenter, then fills its fields; its constructor cannot rely on the injected
   * members.
   */
  private TanWinCirclePresenter<IView> tanWinCirclePresenterOfIView() {
    return injectTanWinCirclePresenter(
        TanWinCirclePresenter_Factory.newInstance(tanWinCircleModel(), view));
  }

  /**
   * Must run before inject, because presenter injection reads provideCommonModelProvider.
   */
  private void initialize(final AppComponent appComponent, final IView viewParam) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(appComponent);
    this.provideCommonModelProvider =
        DoubleCheck.provider(CircleModule_ProvideCommonModelFactory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(CircleListActivity activity) {
    injectCircleListActivity(activity);
  }

  /**
   * Sets the error handler from the AppComponent and the cached CommonModel on the given
   * presenter.
   */
  private TanWinCirclePresenter<IView> injectTanWinCirclePresenter(
      TanWinCirclePresenter<IView> instance) {
    TanWinCirclePresenter_MembersInjector.injectMErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    TanWinCirclePresenter_MembersInjector.injectMCommonModel(
        instance, provideCommonModelProvider.get());
    return instance;
  }

  /**
   * Worked count: two inject calls make two presenters and two TanWinCircleModels but reuse one
   * CommonModel.
   */
  private CircleListActivity injectCircleListActivity(CircleListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, tanWinCirclePresenterOfIView());
    return instance;
  }

  /**
   * Holds inputs until build; a repeated setter call overwrites.
   */
  private static final class Builder implements CircleListComponent.Builder {
    private IView view;

    private AppComponent appComponent;

    @Override
    public Builder view(IView view) {
      // Rejects a null view at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CircleListComponent build() {
      // Throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, IView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleListComponent(appComponent, view);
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
      // A null repository manager from the AppComponent throws NullPointerException here.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
