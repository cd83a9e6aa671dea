/*
 * Connects GuangLiangMemberActivity to a GuangLiangMemberPresenter built from services that an
 * AppComponent exposes. The builder collects the view and the AppComponent, and build() fails if
 * either is missing. The constructor then runs initialize once to assemble a graph of providers.
 * Small adapter classes turn AppComponent accessors into Providers, and the view is wrapped as a
 * constant provider. The model and presenter providers are memoized, so one component hands out a
 * single model and a single presenter. inject only reads the presenter provider and assigns the
 * result to the activity.
 */
package com.dorlarex.di.component.guangliang;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.GuangLiangMemberContract;
import com.dorlarex.mvp.model.GuangLiangMemberModel;
import com.dorlarex.mvp.model.GuangLiangMemberModel_Factory;
import com.dorlarex.mvp.presenter.activity.GuangLiangMemberPresenter;
import com.dorlarex.mvp.presenter.activity.GuangLiangMemberPresenter_Factory;
import com.dorlarex.mvp.ui.activity.guangliang.GuangLiangMemberActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerGuangLiangMemberComponent implements GuangLiangMemberComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<GuangLiangMemberModel> guangLiangMemberModelProvider;

  private Provider<GuangLiangMemberContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<GuangLiangMemberPresenter> guangLiangMemberPresenterProvider;

  private DaggerGuangLiangMemberComponent(AppComponent appComponentParam, GuangLiangMemberContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static GuangLiangMemberComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is assigned before it is passed to a factory, because a
   * factory keeps the Provider reference it was given. A field that was still null at that moment
   * would stay null inside the factory. applicationProvider is shared by the model factory and the
   * presenter factory.
   */
  private void initialize(final AppComponent appComponentParam, final GuangLiangMemberContract.View viewParam) {
    this.repositoryManagerProvider = new com_example_core_framwork_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_example_core_framwork_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_example_core_framwork_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck makes the first get() build the model. Every later get() on this component
    // returns that same instance.
    this.guangLiangMemberModelProvider = DoubleCheck.provider(GuangLiangMemberModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Holds viewParam as a fixed instance that every get() returns unchanged.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_example_core_framwork_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The raw Provider cast passes the model provider to the factory without generic checking,
    // which the class-wide unchecked suppression covers. Because of DoubleCheck, the presenter is
    // created once per component. Two activities injected through one component would therefore
    // receive the same presenter.
    this.guangLiangMemberPresenterProvider = DoubleCheck.provider(GuangLiangMemberPresenter_Factory.create((Provider) guangLiangMemberModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(GuangLiangMemberActivity activity) {
    injectGuangLiangMemberActivity(activity);
  }

  private GuangLiangMemberActivity injectGuangLiangMemberActivity(GuangLiangMemberActivity instance) {
    // The first get() here creates the presenter, and through its factory, the model and the
    // AppComponent lookups it depends on. Later calls return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, guangLiangMemberPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements GuangLiangMemberComponent.Builder {
    private AppComponent appComponent;

    private GuangLiangMemberContract.View view;

    @Override
    public Builder view(GuangLiangMemberContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GuangLiangMemberComponent build() {
      Preconditions.checkBuilderRequirement(view, GuangLiangMemberContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuangLiangMemberComponent(appComponent, view);
    }
  }

  /**
   * Each adapter keeps only the AppComponent and queries it again on every get(). A null result
   * throws NullPointerException through checkNotNullFromComponent. Any caching comes from the
   * DoubleCheck wrappers around the consumers, not from these adapters.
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
