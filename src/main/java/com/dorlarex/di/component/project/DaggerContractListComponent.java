/*
 * Connects the contract-list activity to a presenter. ContractListModule and AppComponent go into
 * the Builder, initialize chains providers from the AppComponent through ContractListModel and the
 * module's bindings up to ContractListPresenter, and inject puts that presenter into the activity.
 * The chain is lazy: objects are created on the first get() of the presenter provider during
 * inject. DoubleCheck wrappers make the model, the module's model and view, and the presenter
 * single instances for the life of this component.
 */
package com.dorlarex.di.component.project;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.di.module.ContractListModule;
import com.dorlarex.di.module.ContractListModule_ProvideContractListModelFactory;
import com.dorlarex.di.module.ContractListModule_ProvideContractListViewFactory;
import com.dorlarex.mvp.contract.activity.ContractListContract;
import com.dorlarex.mvp.model.ContractListModel;
import com.dorlarex.mvp.model.ContractListModel_Factory;
import com.dorlarex.mvp.presenter.activity.ContractListPresenter;
import com.dorlarex.mvp.presenter.activity.ContractListPresenter_Factory;
import com.dorlarex.mvp.ui.activity.project.ContractListActivity;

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
public final class DaggerContractListComponent implements ContractListComponent {
  private Provider<Application> applicationProvider;

  // Contract-typed model supplied by the module and consumed by the presenter factory.
  private Provider<ContractListContract.Model> provideContractListModelProvider;

  private Provider<ContractListContract.View> provideContractListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ContractListModel> contractListModelProvider;

  private Provider<ContractListPresenter> contractListPresenterProvider;

  // Only the Builder can call this, after it has checked both required inputs.
  private DaggerContractListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order follows dependency order; a factory created before the provider it receives
  // would capture null.
  private void initialize(final Builder builder) {
    // Each of these delegates get() to the AppComponent without keeping the result.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized: the model constructor runs once, taking the repository manager, Gson and
    // Application.
    this.contractListModelProvider = DoubleCheck.provider(ContractListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module decides what contract model to expose, given the concrete model provider;
    // DoubleCheck caches its answer.
    this.provideContractListModelProvider = DoubleCheck.provider(ContractListModule_ProvideContractListModelFactory.create(builder.contractListModule, contractListModelProvider));
    this.provideContractListViewProvider = DoubleCheck.provider(ContractListModule_ProvideContractListViewFactory.create(builder.contractListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Injecting two activities with the same component gives both the same presenter, because this
    // provider is memoized.
    this.contractListPresenterProvider = DoubleCheck.provider(ContractListPresenter_Factory.create(provideContractListModelProvider, provideContractListViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ContractListActivity activity) {
    injectContractListActivity(activity);
  }

  // Only the presenter is member-injected here; the activity has no other fields set by this
  // component.
  private ContractListActivity injectContractListActivity(ContractListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, contractListPresenterProvider.get());
    return instance;
  }

  // Fluent builder obtained from builder(); its constructor is private.
  public static final class Builder {
    private ContractListModule contractListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module fails here with NullPointerException rather than later in build().
     */
    public Builder contractListModule(ContractListModule contractListModule) {
      this.contractListModule = Preconditions.checkNotNull(contractListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either input is unset, checkBuilderRequirement throws IllegalStateException naming its
     * class.
     */
    public ContractListComponent build() {
      Preconditions.checkBuilderRequirement(contractListModule, ContractListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContractListComponent(this);
    }
  }

  // Fetches the Application from the AppComponent on each get(), throwing NullPointerException if
  // that returns null.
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

  // Wraps the AppComponent's error handler so the presenter factory can take it as a provider.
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
