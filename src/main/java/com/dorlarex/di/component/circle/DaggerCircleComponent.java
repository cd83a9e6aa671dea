/*
 * Implements CircleComponent by filling CircleMainActivity with a TanWinCirclePresenter and a
 * CircleItemListenerImp. The Builder checks that the main view and the AppComponent are set and
 * passes both to the constructor. The constructor keeps them and builds a memoized CommonModel
 * provider. Each inject call creates a new presenter and a new listener, each over its own new
 * TanWinCircleModel. It then field-injects their error handler, and for the presenter the shared
 * CommonModel. Only the CommonModel is reused across inject calls on one component.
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
import com.dorlarex.mvp.ui.activity.circle.CircleMainActivity;
import com.dorlarex.mvp.ui.activity.circle.CircleMainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCircleComponent implements CircleComponent {
  /**
   * Serves only as the input to the CommonModel factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * DoubleCheck caches the first CommonModel, so every presenter this component creates shares it.
   */
  private Provider<CommonModel> provideCommonModelProvider;

  /**
   * Kept so the helper methods can read the repository manager and error handler from it on each
   * use.
   */
  private final AppComponent appComponent;

  /**
   * The view passed to every presenter this component constructs.
   */
  private final TanWinCircleContract.MainView view;

  /**
   * Fields are assigned before initialize, although initialize itself uses only its parameters.
   */
  private DaggerCircleComponent(AppComponent appComponent, TanWinCircleContract.MainView viewParam) {

    this.appComponent = appComponent;
    this.view = viewParam;
    initialize(appComponent, viewParam);
  }

  public static CircleComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new model on every call, so the presenter and the listener never share one. It throws
   * NullPointerException if the AppComponent yields no repository manager.
   */
  private TanWinCircleModel tanWinCircleModel() {
    return new TanWinCircleModel(
        Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * Constructs the presenter from a fresh model and the stored view, then runs field injection.
   * The error handler and CommonModel are therefore unset while the constructor runs.
   */
  private TanWinCirclePresenter<TanWinCircleContract.MainView>
      tanWinCirclePresenterOfMainView() {
    return injectTanWinCirclePresenter(
        TanWinCirclePresenter_Factory.newInstance(tanWinCircleModel(), view));
  }

  /**
   * Creates a fresh listener over its own model; its error handler is set only after construction.
   */
  private CircleItemListenerImp circleItemListenerImp() {
    return injectCircleItemListenerImp(CircleItemListenerImp_Factory.newInstance(tanWinCircleModel()));
  }

  /**
   * Only the CommonModel goes through providers; the presenter, listener and models are built
   * directly by the helper methods.
   */
  private void initialize(final AppComponent appComponent, final TanWinCircleContract.MainView viewParam) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(appComponent);
    this.provideCommonModelProvider =
        DoubleCheck.provider(CircleModule_ProvideCommonModelFactory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(CircleMainActivity activity) {
    injectCircleMainActivity(activity);
  }

  /**
   * Reads the error handler from the AppComponent again and takes the cached CommonModel, then
   * returns the same presenter.
   */
  private TanWinCirclePresenter<TanWinCircleContract.MainView> injectTanWinCirclePresenter(
      TanWinCirclePresenter<TanWinCircleContract.MainView> instance) {
    TanWinCirclePresenter_MembersInjector.injectMErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    TanWinCirclePresenter_MembersInjector.injectMCommonModel(
        instance, provideCommonModelProvider.get());
    return instance;
  }

  /**
   * Sets only the error handler; the listener gets no CommonModel.
   */
  private CircleItemListenerImp injectCircleItemListenerImp(CircleItemListenerImp instance) {
    CircleItemListenerImp_MembersInjector.injectMErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Worked count: two inject calls on one component make two presenters, two listeners and four
   * TanWinCircleModels, but only one CommonModel. The presenter goes into the base class field and
   * the listener into the activity's own field.
   */
  private CircleMainActivity injectCircleMainActivity(CircleMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, tanWinCirclePresenterOfMainView());
    CircleMainActivity_MembersInjector.injectListenerImp(instance, circleItemListenerImp());
    return instance;
  }

  /**
   * Holds the view and AppComponent until build; a repeated setter call overwrites the earlier
   * value.
   */
  private static final class Builder implements CircleComponent.Builder {
    private TanWinCircleContract.MainView view;

    private AppComponent appComponent;

    @Override
    public Builder view(TanWinCircleContract.MainView view) {
      // Throws NullPointerException immediately on a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CircleComponent build() {
      // Throws IllegalStateException if either setter was skipped, so the constructor never sees
      // null.
      Preconditions.checkBuilderRequirement(view, TanWinCircleContract.MainView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleComponent(appComponent, view);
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
      // Throws NullPointerException if the AppComponent returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
