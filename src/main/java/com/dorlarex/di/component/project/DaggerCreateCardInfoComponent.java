/*
 * Wires the create-card-info activity to a presenter and a Gson instance. The Builder collects a
 * CreateCardInfoModule and an AppComponent, and initialize links providers from the AppComponent
 * through CreateCardInfoModel and the module up to CreateCardInfoPresenter. inject first stores
 * the presenter, then copies Gson straight from the AppComponent into the activity. The model, the
 * module bindings and the presenter are DoubleCheck-cached per component. Gson is fetched anew on
 * each inject.
 */
package com.dorlarex.di.component.project;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.di.module.CreateCardInfoModule;
import com.dorlarex.di.module.CreateCardInfoModule_ProvideCreateCardInfoModelFactory;
import com.dorlarex.di.module.CreateCardInfoModule_ProvideCreateCardInfoViewFactory;
import com.dorlarex.mvp.contract.activity.CreateCardInfoContract;
import com.dorlarex.mvp.model.CreateCardInfoModel;
import com.dorlarex.mvp.model.CreateCardInfoModel_Factory;
import com.dorlarex.mvp.presenter.activity.CreateCardInfoPresenter;
import com.dorlarex.mvp.presenter.activity.CreateCardInfoPresenter_Factory;
import com.dorlarex.mvp.ui.activity.project.CreateCardInfoActivity;
import com.dorlarex.mvp.ui.activity.project.CreateCardInfoActivity_MembersInjector;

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
public final class DaggerCreateCardInfoComponent implements CreateCardInfoComponent {
  // Kept past construction because injectCreateCardInfoActivity reads Gson from it directly,
  // outside the provider graph.
  private final AppComponent appComponent;

  private Provider<Application> applicationProvider;

  // Module-bound contract model that the presenter factory receives.
  private Provider<CreateCardInfoContract.Model> provideCreateCardInfoModelProvider;

  private Provider<CreateCardInfoContract.View> provideCreateCardInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CreateCardInfoModel> createCardInfoModelProvider;

  private Provider<CreateCardInfoPresenter> createCardInfoPresenterProvider;

  // Both lines read the same AppComponent; initialize takes it from the builder, not from this
  // field.
  private DaggerCreateCardInfoComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are linked in dependency order; each must exist before the factory that takes it is
  // created, or that factory would hold null.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() builds the model from the repository manager, Gson and Application, and
    // DoubleCheck keeps it.
    this.createCardInfoModelProvider = DoubleCheck.provider(CreateCardInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCreateCardInfoModelProvider = DoubleCheck.provider(CreateCardInfoModule_ProvideCreateCardInfoModelFactory.create(builder.createCardInfoModule, createCardInfoModelProvider));
    // The view comes only from the module; it is cached like the model.
    this.provideCreateCardInfoViewProvider = DoubleCheck.provider(CreateCardInfoModule_ProvideCreateCardInfoViewFactory.create(builder.createCardInfoModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter is created lazily on the first inject and reused by later inject calls on this
    // component.
    this.createCardInfoPresenterProvider = DoubleCheck.provider(CreateCardInfoPresenter_Factory.create(provideCreateCardInfoModelProvider, provideCreateCardInfoViewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(CreateCardInfoActivity activity) {
    injectCreateCardInfoActivity(activity);
  }

  // The presenter is set before Gson. Each call asks the AppComponent for Gson and throws
  // NullPointerException if it returns null.
  private CreateCardInfoActivity injectCreateCardInfoActivity(CreateCardInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createCardInfoPresenterProvider.get());
    CreateCardInfoActivity_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    return instance;
  }

  // Collects the two required inputs; obtain it through builder() since its constructor is
  // private.
  public static final class Builder {
    private CreateCardInfoModule createCardInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here; a second call replaces the first value.
     */
    public Builder createCardInfoModule(CreateCardInfoModule createCardInfoModule) {
      this.createCardInfoModule = Preconditions.checkNotNull(createCardInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing class when a setter was skipped, before
     * any provider is linked.
     */
    public CreateCardInfoComponent build() {
      Preconditions.checkBuilderRequirement(createCardInfoModule, CreateCardInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateCardInfoComponent(this);
    }
  }

  // Looks up the Application on every get(), not once.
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

  // Passes the AppComponent's repository manager to the model factory, checking it is not null.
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

  // Supplies the error handler lazily, so the AppComponent is not asked for it until the presenter
  // is built.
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
