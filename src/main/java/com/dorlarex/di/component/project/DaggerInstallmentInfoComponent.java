/*
 * Builds and wires the objects behind InstallmentInfoActivity. The Builder collects an
 * InstallmentInfoModule and an AppComponent, and the private constructor runs initialize once to
 * link the providers. inject then puts the presenter into the activity's mPresenter field. Shared
 * services (repository manager, Gson, Application, RxErrorHandler) come from the AppComponent
 * through small adapter providers. The model, the module's model and view bindings, and the
 * presenter are wrapped in DoubleCheck, so each is created at most once per component. Nothing is
 * built until the first inject call asks the presenter provider for its value.
 */
package com.dorlarex.di.component.project;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.di.module.InstallmentInfoModule;
import com.dorlarex.di.module.InstallmentInfoModule_ProvideInstallmentInfoModelFactory;
import com.dorlarex.di.module.InstallmentInfoModule_ProvideInstallmentInfoViewFactory;
import com.dorlarex.mvp.contract.activity.InstallmentInfoContract;
import com.dorlarex.mvp.model.InstallmentInfoModel;
import com.dorlarex.mvp.model.InstallmentInfoModel_Factory;
import com.dorlarex.mvp.presenter.activity.InstallmentInfoPresenter;
import com.dorlarex.mvp.presenter.activity.InstallmentInfoPresenter_Factory;
import com.dorlarex.mvp.ui.activity.project.InstallmentInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInstallmentInfoComponent implements InstallmentInfoComponent {
  // Holds one cached InstallmentInfoModel per component; the module's model binding receives this
  // provider and exposes the model as the contract type.
  private Provider<InstallmentInfoModel> installmentInfoModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<InstallmentInfoPresenter> installmentInfoPresenterProvider;

  // The contract-typed model that the presenter receives; it is produced by the module from the
  // concrete model provider above.
  private Provider<InstallmentInfoContract.Model> provideInstallmentInfoModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<InstallmentInfoContract.View> provideInstallmentInfoViewProvider;

  private DaggerInstallmentInfoComponent(InstallmentInfoModule installmentInfoModuleParam, AppComponent appComponentParam) {

    initialize(installmentInfoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here because each factory keeps the provider fields as they stand when it is
  // created. A provider must be assigned before any later step passes it on. For example, moving
  // the presenter step above the model steps would hand the presenter factory a null model
  // provider.
  private void initialize(final InstallmentInfoModule installmentInfoModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model depends on three AppComponent services; DoubleCheck makes every later request
    // reuse the first instance.
    this.installmentInfoModelProvider = DoubleCheck.provider(InstallmentInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInstallmentInfoModelProvider = DoubleCheck.provider(InstallmentInfoModule_ProvideInstallmentInfoModelFactory.create(installmentInfoModuleParam, installmentInfoModelProvider));
    // The view binding depends only on the module instance given to the Builder, not on any other
    // provider.
    this.provideInstallmentInfoViewProvider = DoubleCheck.provider(InstallmentInfoModule_ProvideInstallmentInfoViewFactory.create(installmentInfoModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The same Application adapter is passed to both the model and the presenter.
    this.installmentInfoPresenterProvider = DoubleCheck.provider(InstallmentInfoPresenter_Factory.create(provideInstallmentInfoModelProvider, provideInstallmentInfoViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(InstallmentInfoActivity activity) {
    injectInstallmentInfoActivity(activity);
  }

  private InstallmentInfoActivity injectInstallmentInfoActivity(InstallmentInfoActivity instance) {
    // This get() is the first point where the presenter, the model, the view and the AppComponent
    // services are actually requested.
    BaseActivity_MembersInjector.injectMPresenter(instance, installmentInfoPresenterProvider.get());
    return instance;
  }

  // Both setters must be called before build, and each one rejects null immediately with a
  // NullPointerException.
  public static final class Builder {
    private InstallmentInfoModule installmentInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder installmentInfoModule(InstallmentInfoModule installmentInfoModule) {
      this.installmentInfoModule = Preconditions.checkNotNull(installmentInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if the module or the AppComponent was
     * not set.
     */
    public InstallmentInfoComponent build() {
      Preconditions.checkBuilderRequirement(installmentInfoModule, InstallmentInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInstallmentInfoComponent(installmentInfoModule, appComponent);
    }
  }

  // Asks the AppComponent for Gson on every get(); a null result raises a NullPointerException
  // instead of reaching the model.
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

  // Looks up the Application on every get() without caching it; reuse comes from the DoubleCheck
  // wrappers that consume this provider.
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

  // Forwards each request to the AppComponent's repository manager, with the same null check as
  // the other adapters.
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

  // Supplies the AppComponent's RxErrorHandler to the presenter factory, rejecting a null result.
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
