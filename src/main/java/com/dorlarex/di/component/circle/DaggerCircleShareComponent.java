/*
 * Builds the object graph for ShareLifeActivity. A caller passes the share view and the app-wide
 * AppComponent through the builder, and inject then gives the activity a fully wired presenter.
 * Each inject call builds a new presenter from a new TanWinCircleModel and the stored view, then
 * fills its error handler and CommonModel fields. The CommonModel is memoized once per component
 * instance, so all presenters made by one component share it. The repository manager and error
 * handler are read from AppComponent only when they are needed.
 */
package com.dorlarex.di.component.circle;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.di.module.CircleModule_ProvideCommonModelFactory;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.TanWinCircleModel;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter_Factory;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter_MembersInjector;
import com.dorlarex.mvp.ui.activity.circle.ShareLifeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCircleShareComponent implements CircleShareComponent {
  private final AppComponent appComponent;

  // Kept from the builder so every presenter this component builds is bound to the same view.
  private final TanWinCircleContract.SharelView sharelView;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Wrapped in DoubleCheck in initialize, so the first get creates the CommonModel and later calls
  // return that same object.
  private Provider<CommonModel> provideCommonModelProvider;

  private DaggerCircleShareComponent(TanWinCircleContract.SharelView sharelViewParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.sharelView = sharelViewParam;

    // Runs after both fields are set. It only creates providers, so nothing is read from
    // AppComponent at construction time.
    initialize(sharelViewParam, appComponentParam);
  }

  public static CircleShareComponent.Builder builder() {
    return new Builder();
  }

  private TanWinCircleModel tanWinCircleModel() {
    // Builds a new model on each call. checkNotNullFromComponent throws NullPointerException if
    // AppComponent returns a null repository manager.
    return new TanWinCircleModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private TanWinCirclePresenter<TanWinCircleContract.SharelView> tanWinCirclePresenterOfSharelView(
      ) {
    // The model and view go to the constructor first, then injectTanWinCirclePresenter fills the
    // fields, so the presenter is complete before the activity receives it.
    return injectTanWinCirclePresenter(TanWinCirclePresenter_Factory.newInstance(tanWinCircleModel(), sharelView));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TanWinCircleContract.SharelView sharelViewParam,
      final AppComponent appComponentParam) {
    // The adapter reads AppComponent when get is called, not now.
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(appComponentParam);
    this.provideCommonModelProvider = DoubleCheck.provider(CircleModule_ProvideCommonModelFactory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(ShareLifeActivity shareLifeActivity) {
    injectShareLifeActivity(shareLifeActivity);
  }

  private TanWinCirclePresenter<TanWinCircleContract.SharelView> injectTanWinCirclePresenter(
      TanWinCirclePresenter<TanWinCircleContract.SharelView> instance) {
    TanWinCirclePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    // Goes through the memoized provider, so repeated injections reuse one CommonModel.
    TanWinCirclePresenter_MembersInjector.injectMCommonModel(instance, provideCommonModelProvider.get());
    return instance;
  }

  private ShareLifeActivity injectShareLifeActivity(ShareLifeActivity instance) {
    // The presenter is not cached. Calling inject twice on one component gives the activity a
    // second presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, tanWinCirclePresenterOfSharelView());
    return instance;
  }

  private static final class Builder implements CircleShareComponent.Builder {
    private TanWinCircleContract.SharelView sharelView;

    private AppComponent appComponent;

    @Override
    public Builder view(TanWinCircleContract.SharelView view) {
      // A null view is rejected here with NullPointerException, not later in build.
      this.sharelView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CircleShareComponent build() {
      // Throws IllegalStateException naming the missing type when view or appComponent was never
      // set.
      Preconditions.checkBuilderRequirement(sharelView, TanWinCircleContract.SharelView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleShareComponent(sharelView, appComponent);
    }
  }

  private static final class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if AppComponent returns null for the repository manager.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
