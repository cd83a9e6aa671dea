/*
 * Wires VideoAlbumFlowActivity. The builder takes a VideoAlbumFlowModule and the app-wide
 * AppComponent, initialize turns them into a chain of providers, and inject sets the activity's
 * presenter taken from the end of that chain. The repository manager, Gson, Application and error
 * handler are reached through small adapter providers that query AppComponent on each get. The
 * concrete model, the module's model and view bindings and the presenter are memoized per
 * component instance, so repeated inject calls on one component receive the same presenter.
 * CommonModel is not memoized.
 */
package com.dorlarex.di.component.flow;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.di.module.VideoAlbumFlowModule;
import com.dorlarex.di.module.VideoAlbumFlowModule_ProvideVideoAlbumFlowModelFactory;
import com.dorlarex.di.module.VideoAlbumFlowModule_ProvideVideoAlbumFlowViewFactory;
import com.dorlarex.mvp.contract.activity.VideoAlbumFlowContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CommonModel_Factory;
import com.dorlarex.mvp.model.VideoAlbumFlowModel;
import com.dorlarex.mvp.model.VideoAlbumFlowModel_Factory;
import com.dorlarex.mvp.presenter.activity.VideoAlbumFlowPresenter;
import com.dorlarex.mvp.presenter.activity.VideoAlbumFlowPresenter_Factory;
import com.dorlarex.mvp.ui.activity.flow.VideoAlbumFlowActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVideoAlbumFlowComponent implements VideoAlbumFlowComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Memoized. The module's interface-typed model binding wraps this provider.
  private Provider<VideoAlbumFlowModel> videoAlbumFlowModelProvider;

  // Produced by the module from the concrete model, and cached once per component.
  private Provider<VideoAlbumFlowContract.Model> provideVideoAlbumFlowModelProvider;

  private Provider<VideoAlbumFlowContract.View> provideVideoAlbumFlowViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Unscoped, so each get builds a new CommonModel.
  private Provider<CommonModel> commonModelProvider;

  private Provider<VideoAlbumFlowPresenter> videoAlbumFlowPresenterProvider;

  private DaggerVideoAlbumFlowComponent(VideoAlbumFlowModule videoAlbumFlowModuleParam,
      AppComponent appComponentParam) {

    // Neither the module nor AppComponent is kept as a field. Initialize captures them inside the
    // providers it creates.
    initialize(videoAlbumFlowModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VideoAlbumFlowModule videoAlbumFlowModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentGsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentApplicationProvider(appComponentParam);
    // Order matters: a factory keeps the provider reference it receives at creation time. A field
    // assigned after the factory that uses it would be passed in as null.
    this.videoAlbumFlowModelProvider = DoubleCheck.provider(VideoAlbumFlowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideVideoAlbumFlowModelProvider = DoubleCheck.provider(VideoAlbumFlowModule_ProvideVideoAlbumFlowModelFactory.create(videoAlbumFlowModuleParam, videoAlbumFlowModelProvider));
    // Depends only on the module and needs no AppComponent value.
    this.provideVideoAlbumFlowViewProvider = DoubleCheck.provider(VideoAlbumFlowModule_ProvideVideoAlbumFlowViewFactory.create(videoAlbumFlowModuleParam));
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(appComponentParam);
    this.commonModelProvider = CommonModel_Factory.create(repositoryManagerProvider);
    // Combines the module's model and view, the error handler, Application and a CommonModel.
    // DoubleCheck makes the first request build the presenter and later requests reuse it.
    this.videoAlbumFlowPresenterProvider = DoubleCheck.provider(VideoAlbumFlowPresenter_Factory.create(provideVideoAlbumFlowModelProvider, provideVideoAlbumFlowViewProvider, rxErrorHandlerProvider, applicationProvider, commonModelProvider));
  }

  @Override
  public void inject(VideoAlbumFlowActivity videoAlbumFlowActivity) {
    injectVideoAlbumFlowActivity(videoAlbumFlowActivity);
  }

  private VideoAlbumFlowActivity injectVideoAlbumFlowActivity(VideoAlbumFlowActivity instance) {
    // This get is the first request on the chain, so the first inject is when the models and
    // presenter are built and AppComponent is first queried.
    BaseActivity_MembersInjector.injectMPresenter(instance, videoAlbumFlowPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VideoAlbumFlowModule videoAlbumFlowModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder videoAlbumFlowModule(VideoAlbumFlowModule videoAlbumFlowModule) {
      // Rejects null at once with NullPointerException.
      this.videoAlbumFlowModule = Preconditions.checkNotNull(videoAlbumFlowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VideoAlbumFlowComponent build() {
      // Both inputs are required. A missing one makes build throw IllegalStateException naming its
      // type.
      Preconditions.checkBuilderRequirement(videoAlbumFlowModule, VideoAlbumFlowModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoAlbumFlowComponent(videoAlbumFlowModule, appComponent);
    }
  }

  private static final class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each adapter in this file queries AppComponent when get is called and throws
      // NullPointerException if the returned value is null.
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
      // Shared with the model factory as its Gson source.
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
      // Used by both the model factory and the presenter factory.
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
      // Read only when the presenter is first built.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
