/*
 * Wires VideoCameraFlowActivity in the same shape as the album flow. The builder collects a
 * VideoCameraFlowModule and AppComponent, initialize chains providers from AppComponent values
 * through the concrete model and the module's bindings to the presenter, and inject puts that
 * presenter into the activity. AppComponent values are reached through adapter providers that ask
 * for them on demand. The concrete model, the module bindings and the presenter are cached for the
 * life of one component, so one component injects the same presenter every time. CommonModel is
 * created fresh on each request.
 */
package com.dorlarex.di.component.flow;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.di.module.VideoCameraFlowModule;
import com.dorlarex.di.module.VideoCameraFlowModule_ProvideVideoCameraFlowModelFactory;
import com.dorlarex.di.module.VideoCameraFlowModule_ProvideVideoCameraFlowViewFactory;
import com.dorlarex.mvp.contract.activity.VideoCameraFlowContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CommonModel_Factory;
import com.dorlarex.mvp.model.VideoCameraFlowModel;
import com.dorlarex.mvp.model.VideoCameraFlowModel_Factory;
import com.dorlarex.mvp.presenter.activity.VideoCameraFlowPresenter;
import com.dorlarex.mvp.presenter.activity.VideoCameraFlowPresenter_Factory;
import com.dorlarex.mvp.ui.activity.flow.VideoCameraFlowActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVideoCameraFlowComponent implements VideoCameraFlowComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached by DoubleCheck. It feeds the module's model binding below.
  private Provider<VideoCameraFlowModel> videoCameraFlowModelProvider;

  // The module turns the concrete model into the contract's Model type. The result is also cached
  // once.
  private Provider<VideoCameraFlowContract.Model> provideVideoCameraFlowModelProvider;

  // The view binding used by the presenter. It comes from the module alone.
  private Provider<VideoCameraFlowContract.View> provideVideoCameraFlowViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // No caching: each get yields a new CommonModel.
  private Provider<CommonModel> commonModelProvider;

  private Provider<VideoCameraFlowPresenter> videoCameraFlowPresenterProvider;

  private DaggerVideoCameraFlowComponent(VideoCameraFlowModule videoCameraFlowModuleParam,
      AppComponent appComponentParam) {

    // Initialize receives the module and AppComponent, which are used only to build providers and
    // are not stored directly.
    initialize(videoCameraFlowModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VideoCameraFlowModule videoCameraFlowModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentGsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentApplicationProvider(appComponentParam);
    // Each factory holds the providers passed at creation time, so every provider it uses must
    // already be assigned above. Reordering these lines can pass null providers into the chain.
    this.videoCameraFlowModelProvider = DoubleCheck.provider(VideoCameraFlowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideVideoCameraFlowModelProvider = DoubleCheck.provider(VideoCameraFlowModule_ProvideVideoCameraFlowModelFactory.create(videoCameraFlowModuleParam, videoCameraFlowModelProvider));
    this.provideVideoCameraFlowViewProvider = DoubleCheck.provider(VideoCameraFlowModule_ProvideVideoCameraFlowViewFactory.create(videoCameraFlowModuleParam));
    // A lazy adapter, like the three assigned above.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(appComponentParam);
    this.commonModelProvider = CommonModel_Factory.create(repositoryManagerProvider);
    // The end of the chain. The first get builds the presenter from the model, view, error
    // handler, Application and CommonModel, and later gets return the same instance.
    this.videoCameraFlowPresenterProvider = DoubleCheck.provider(VideoCameraFlowPresenter_Factory.create(provideVideoCameraFlowModelProvider, provideVideoCameraFlowViewProvider, rxErrorHandlerProvider, applicationProvider, commonModelProvider));
  }

  @Override
  public void inject(VideoCameraFlowActivity videoCameraFlowActivity) {
    injectVideoCameraFlowActivity(videoCameraFlowActivity);
  }

  private VideoCameraFlowActivity injectVideoCameraFlowActivity(VideoCameraFlowActivity instance) {
    // Nothing is resolved until this get. The first inject triggers building the model, bindings
    // and presenter, and the AppComponent lookups they need.
    BaseActivity_MembersInjector.injectMPresenter(instance, videoCameraFlowPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VideoCameraFlowModule videoCameraFlowModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder videoCameraFlowModule(VideoCameraFlowModule videoCameraFlowModule) {
      // Null modules fail here with NullPointerException.
      this.videoCameraFlowModule = Preconditions.checkNotNull(videoCameraFlowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VideoCameraFlowComponent build() {
      // Throws IllegalStateException naming VideoCameraFlowModule or AppComponent when either was
      // never supplied.
      Preconditions.checkBuilderRequirement(videoCameraFlowModule, VideoCameraFlowModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoCameraFlowComponent(videoCameraFlowModule, appComponent);
    }
  }

  private static final class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // All four adapters query AppComponent inside get, not at construction, and throw
      // NullPointerException when it returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class AppComponentGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Passed to the concrete model factory.
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class AppComponentApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Shared by the model factory and the presenter factory.
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static final class AppComponentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Requested only when the presenter is first created.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
