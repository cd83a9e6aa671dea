/*
 * Wires MergerNetRegisterActivity from a MergerNetRegisterModule and an AppComponent. The concrete
 * model is built from the repository manager, Gson and Application, then adapted by the module to
 * the contract Model type. The module also supplies the contract View. The presenter combines
 * these with the RxErrorHandler and the Application. Model, module bindings and presenter are each
 * cached by DoubleCheck for the life of the component. inject stores the presenter in the
 * activity's mPresenter field, and that first request triggers all creation.
 */
package com.dorlarex.di.component.project;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.di.module.MergerNetRegisterModule;
import com.dorlarex.di.module.MergerNetRegisterModule_ProvideMergerNetRegisterModelFactory;
import com.dorlarex.di.module.MergerNetRegisterModule_ProvideMergerNetRegisterViewFactory;
import com.dorlarex.mvp.contract.activity.MergerNetRegisterContract;
import com.dorlarex.mvp.model.MergerNetRegisterModel;
import com.dorlarex.mvp.model.MergerNetRegisterModel_Factory;
import com.dorlarex.mvp.presenter.activity.MergerNetRegisterPresenter;
import com.dorlarex.mvp.presenter.activity.MergerNetRegisterPresenter_Factory;
import com.dorlarex.mvp.ui.activity.project.MergerNetRegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMergerNetRegisterComponent implements MergerNetRegisterComponent {
  // The concrete model, cached once per component; it reaches the presenter only through the
  // module's contract-typed binding.
  private Provider<MergerNetRegisterModel> mergerNetRegisterModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MergerNetRegisterPresenter> mergerNetRegisterPresenterProvider;

  // The contract-typed model the presenter depends on; the module derives it from the cached
  // concrete model provider.
  private Provider<MergerNetRegisterContract.Model> provideMergerNetRegisterModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  // The contract View comes from the module itself, so no view object is passed to the Builder.
  private Provider<MergerNetRegisterContract.View> provideMergerNetRegisterViewProvider;

  private DaggerMergerNetRegisterComponent(MergerNetRegisterModule mergerNetRegisterModuleParam, AppComponent appComponentParam) {

    initialize(mergerNetRegisterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The assignment order follows the dependencies. The three AppComponent adapters come first,
  // then the concrete model, then the module bindings, and the presenter comes last. A factory
  // created before a provider it needs would capture a null field.
  private void initialize(final MergerNetRegisterModule mergerNetRegisterModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck ensures the repository manager, Gson and Application are consumed for a single
    // model per component.
    this.mergerNetRegisterModelProvider = DoubleCheck.provider(MergerNetRegisterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMergerNetRegisterModelProvider = DoubleCheck.provider(MergerNetRegisterModule_ProvideMergerNetRegisterModelFactory.create(mergerNetRegisterModuleParam, mergerNetRegisterModelProvider));
    // The view binding depends only on the module given to the Builder.
    this.provideMergerNetRegisterViewProvider = DoubleCheck.provider(MergerNetRegisterModule_ProvideMergerNetRegisterViewFactory.create(mergerNetRegisterModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The Application adapter is shared by the concrete model and the presenter.
    this.mergerNetRegisterPresenterProvider = DoubleCheck.provider(MergerNetRegisterPresenter_Factory.create(provideMergerNetRegisterModelProvider, provideMergerNetRegisterViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(MergerNetRegisterActivity activity) {
    injectMergerNetRegisterActivity(activity);
  }

  private MergerNetRegisterActivity injectMergerNetRegisterActivity(
      MergerNetRegisterActivity instance) {
    // The first get() here creates the concrete model, the module's model and view bindings and
    // the presenter, in dependency order.
    BaseActivity_MembersInjector.injectMPresenter(instance, mergerNetRegisterPresenterProvider.get());
    return instance;
  }

  // Both the module and the AppComponent must be supplied, and null is rejected at the setter with
  // a NullPointerException.
  public static final class Builder {
    private MergerNetRegisterModule mergerNetRegisterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mergerNetRegisterModule(MergerNetRegisterModule mergerNetRegisterModule) {
      this.mergerNetRegisterModule = Preconditions.checkNotNull(mergerNetRegisterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class, checking the module before the
     * AppComponent.
     */
    public MergerNetRegisterComponent build() {
      Preconditions.checkBuilderRequirement(mergerNetRegisterModule, MergerNetRegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMergerNetRegisterComponent(mergerNetRegisterModule, appComponent);
    }
  }

  // Reads Gson from the AppComponent on every get(); a null result raises a NullPointerException
  // before it can reach the model.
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

  // Returns the AppComponent's Application without caching it; the DoubleCheck wrappers that
  // consume it handle reuse.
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

  // Forwards each request to the AppComponent's repository manager and rejects null.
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

  // Supplies the AppComponent's RxErrorHandler to the presenter factory, with the same null check.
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
