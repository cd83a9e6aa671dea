/*
 * Implements CircleDetailComponent by giving CircleDetailActivity a TanWinCirclePresenter typed
 * over the detail view, plus a CircleItemListenerImp. The Builder requires a DetailView and the
 * AppComponent before creating the component. The constructor stores both and builds a single
 * cached CommonModel provider. On every inject, a fresh presenter and a fresh listener are built,
 * each with a newly constructed TanWinCircleModel, and their fields are filled afterward. The
 * error handler is read from the AppComponent at that time. Only the CommonModel outlives one
 * inject call.
 */
package com.dorlarex.di.component.circle;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.customview.circle.CircleItemListenerImp;
import com.dorlarex.customview.circle.CircleItemListenerImp_Factory;
import com.dorlarex.customview.circle.CircleItemListenerImp_MembersInjector;
import com.dorlarex.di.module.CircleModule_ProvideCommonModelFactory;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.TanWinCircleModel;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter_Factory;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter_MembersInjector;
import com.dorlarex.mvp.ui.activity.circle.CircleDetailActivity;
import com.dorlarex.mvp.ui.activity.circle.CircleDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCircleDetailComponent implements CircleDetailComponent {
  /**
   * Only used to build the CommonModel factory below.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Memoized through DoubleCheck: the first get creates the CommonModel and later gets return it.
   */
  private Provider<CommonModel> provideCommonModelProvider;

  /**
   * Read each time a model, presenter or listener is built, rather than copied into providers.
   */
  private final AppComponent appComponent;

  /**
   * Every presenter from this component is constructed with this view.
   */
  private final TanWinCircleContract.DetailView view;

  /**
   * The arguments are already non-null here, since the builder checked them.
   */
  private DaggerCircleDetailComponent(AppComponent appComponent, TanWinCircleContract.DetailView viewParam) {

    this.appComponent = appComponent;
    this.view = viewParam;
    initialize(appComponent, viewParam);
  }

  public static CircleDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call gives a brand-new model. It fails with NullPointerException when the AppComponent
   * returns a null repository manager.
   */
  private TanWinCircleModel tanWinCircleModel() {
    return new TanWinCircleModel(
        Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * The presenter is constructed first and field-injected second, so its injected members are
   * unavailable inside its constructor.
   */
  private TanWinCirclePresenter<TanWinCircleContract.DetailView>
      tanWinCirclePresenterOfDetailView() {
    return injectTanWinCirclePresenter(
        TanWinCirclePresenter_Factory.newInstance(tanWinCircleModel(), view));
  }

  /**
   * New listener per call, each with its own model, followed by error handler injection.
   */
  private CircleItemListenerImp circleItemListenerImp() {
    return injectCircleItemListenerImp(CircleItemListenerImp_Factory.newInstance(tanWinCircleModel()));
  }

  /**
   * Providers must exist before inject runs, because injectTanWinCirclePresenter calls
   * provideCommonModelProvider.get().
   */
  private void initialize(final AppComponent appComponent, final TanWinCircleContract.DetailView viewParam) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(appComponent);
    this.provideCommonModelProvider =
        DoubleCheck.provider(CircleModule_ProvideCommonModelFactory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(CircleDetailActivity activity) {
    injectCircleDetailActivity(activity);
  }

  /**
   * Supplies the error handler fetched from the AppComponent and the shared CommonModel, then
   * returns the presenter for chaining.
   */
  private TanWinCirclePresenter<TanWinCircleContract.DetailView> injectTanWinCirclePresenter(
      TanWinCirclePresenter<TanWinCircleContract.DetailView> instance) {
    TanWinCirclePresenter_MembersInjector.injectMErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    TanWinCirclePresenter_MembersInjector.injectMCommonModel(
        instance, provideCommonModelProvider.get());
    return instance;
  }

  /**
   * The listener receives only the error handler.
   */
  private CircleItemListenerImp injectCircleItemListenerImp(CircleItemListenerImp instance) {
    CircleItemListenerImp_MembersInjector.injectMErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Worked count: three inject calls on one component produce three presenters, three listeners
   * and six TanWinCircleModels, against one CommonModel. The listener is set through the
   * activity's injectItemListenerImp member.
   */
  private CircleDetailActivity injectCircleDetailActivity(CircleDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, tanWinCirclePresenterOfDetailView());
    CircleDetailActivity_MembersInjector.injectItemListenerImp(instance, circleItemListenerImp());
    return instance;
  }

  /**
   * Stores the two inputs until build; setting one again replaces it.
   */
  private static final class Builder implements CircleDetailComponent.Builder {
    private TanWinCircleContract.DetailView view;

    private AppComponent appComponent;

    @Override
    public Builder view(TanWinCircleContract.DetailView view) {
      // A null view throws NullPointerException here instead of at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CircleDetailComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was never called.
      Preconditions.checkBuilderRequirement(view, TanWinCircleContract.DetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleDetailComponent(appComponent, view);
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
      // Converts a null from the AppComponent into a NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
