/*
 * Wires the close-financial screen to its presenter. The Builder collects a CloseFinancialModule
 * and an AppComponent, and the constructor links a graph of providers. inject then stores a
 * presenter from that graph in the activity. Linking creates nothing: the first get() on the
 * presenter provider pulls the module's model and view, the model pulls CloseFinancialModel, and
 * that pulls the repository manager, Gson and Application from the AppComponent. The model, the
 * module bindings and the presenter are wrapped in DoubleCheck, so one component instance hands
 * the same objects to every inject call.
 */
package com.dorlarex.di.component.project;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.di.module.CloseFinancialModule;
import com.dorlarex.di.module.CloseFinancialModule_ProvideCloseFinancialModelFactory;
import com.dorlarex.di.module.CloseFinancialModule_ProvideCloseFinancialViewFactory;
import com.dorlarex.mvp.contract.activity.CloseFinancialContract;
import com.dorlarex.mvp.model.CloseFinancialModel;
import com.dorlarex.mvp.model.CloseFinancialModel_Factory;
import com.dorlarex.mvp.presenter.activity.CloseFinancialPresenter;
import com.dorlarex.mvp.presenter.activity.CloseFinancialPresenter_Factory;
import com.dorlarex.mvp.ui.activity.project.CloseFinancialActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoTypeFileName",
    "ProtoTypeFieldName",
    "ProtoTypeClassName",
    "ProtoTypeMethodName"
})
public final class DaggerCloseFinancialComponent implements CloseFinancialComponent {
  private Provider<Application> applicationProvider;

  // Holds the model as the module exposes it through the contract interface; the presenter factory
  // reads this one, not the concrete model provider below.
  private Provider<CloseFinancialContract.Model> provideCloseFinancialModelProvider;

  private Provider<CloseFinancialContract.View> provideCloseFinancialViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CloseFinancialModel> closeFinancialModelProvider;

  private Provider<CloseFinancialPresenter> closeFinancialPresenterProvider;

  // Private, so instances come only from Builder.build(), which has already checked that both
  // inputs are non-null.
  private DaggerCloseFinancialComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here: each provider is assigned before it is passed to a factory that depends on
  // it. Moving a line below its user would hand that factory a null provider.
  private void initialize(final Builder builder) {
    // These adapters keep the AppComponent and ask it again on every get(); they cache nothing
    // themselves.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first get() result under a lock, so CloseFinancialModel is built at
    // most once per component.
    this.closeFinancialModelProvider = DoubleCheck.provider(CloseFinancialModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCloseFinancialModelProvider = DoubleCheck.provider(CloseFinancialModule_ProvideCloseFinancialModelFactory.create(builder.closeFinancialModule, closeFinancialModelProvider));
    // The view binding needs only the module, so it has no upstream providers; it is cached like
    // the model.
    this.provideCloseFinancialViewProvider = DoubleCheck.provider(CloseFinancialModule_ProvideCloseFinancialViewFactory.create(builder.closeFinancialModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter factory receives providers, not objects, so the error handler and Application
    // are looked up only when the presenter is first built. Because of DoubleCheck, a second
    // inject on the same component reuses that presenter.
    this.closeFinancialPresenterProvider = DoubleCheck.provider(CloseFinancialPresenter_Factory.create(provideCloseFinancialModelProvider, provideCloseFinancialViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(CloseFinancialActivity activity) {
    injectCloseFinancialActivity(activity);
  }

  // Sets the presenter field declared on the base activity. inject ignores the returned instance.
  private CloseFinancialActivity injectCloseFinancialActivity(CloseFinancialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, closeFinancialPresenterProvider.get());
    return instance;
  }

  // Each setter throws NullPointerException on a null argument at once; calling a setter twice
  // keeps the last value.
  public static final class Builder {
    private CloseFinancialModule closeFinancialModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder closeFinancialModule(CloseFinancialModule closeFinancialModule) {
      this.closeFinancialModule = Preconditions.checkNotNull(closeFinancialModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called, so
     * initialize never sees a null module or AppComponent.
     */
    public CloseFinancialComponent build() {
      Preconditions.checkBuilderRequirement(closeFinancialModule, CloseFinancialModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCloseFinancialComponent(this);
    }
  }

  // Turns AppComponent.application() into a Provider. checkNotNullFromComponent throws
  // NullPointerException if the AppComponent returns null.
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

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  // The lookup happens inside get(), so a failure in the AppComponent surfaces when the presenter
  // is built, not when this component is.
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
