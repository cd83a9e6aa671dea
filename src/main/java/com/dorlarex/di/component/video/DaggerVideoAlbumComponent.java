/*
 * Builds the video album screen's object graph for VideoAlbumActivity from a VideoAlbumModule and
 * a parent AppComponent. The builder requires both. initialize() turns the parent's repository
 * manager, Gson and Application into a cached VideoAlbumModel and lets the module expose it as the
 * contract's Model and supply the contract's View. Those, with the error handler and Application,
 * feed a cached presenter provider. inject() pulls the presenter, so the graph is built on the
 * first inject and reused afterwards.
 */
package com.dorlarex.di.component.video;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.di.module.VideoAlbumModule;
import com.dorlarex.di.module.VideoAlbumModule_ProvideVideoAlbumModelFactory;
import com.dorlarex.di.module.VideoAlbumModule_ProvideVideoAlbumViewFactory;
import com.dorlarex.mvp.contract.activity.VideoAlbumContract;
import com.dorlarex.mvp.model.VideoAlbumModel;
import com.dorlarex.mvp.model.VideoAlbumModel_Factory;
import com.dorlarex.mvp.presenter.activity.VideoAlbumPresenter;
import com.dorlarex.mvp.presenter.activity.VideoAlbumPresenter_Factory;
import com.dorlarex.mvp.ui.activity.video.VideoAlbumActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoAlbumComponent implements VideoAlbumComponent {
  /**
   * Cached by DoubleCheck, so one component holds at most one presenter.
   */
  private Provider<VideoAlbumPresenter> videoAlbumPresenterProvider;

  private Provider<VideoAlbumContract.Model> provideVideoAlbumModelProvider;

  private Provider<VideoAlbumContract.View> provideVideoAlbumViewProvider;

  /**
   * The concrete model, cached so the module's Model binding and any other requester get the same
   * instance.
   */
  private Provider<VideoAlbumModel> videoAlbumModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory, so both reach the same parent-supplied
   * Application.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private DaggerVideoAlbumComponent(
      VideoAlbumModule videoAlbumModuleParam,
      AppComponent appComponentParam) {

    initialize(videoAlbumModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies: parent-backed providers first, then the model, the module's model
   * and view bindings, the error handler, and the presenter last. Each factory keeps the provider
   * references it receives at creation, so a later assignment would leave it holding null.
   */
  private void initialize(
      final VideoAlbumModule videoAlbumModuleParam,
      final AppComponent appComponentParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.videoAlbumModelProvider =
        DoubleCheck.provider(
            VideoAlbumModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module takes the concrete model and returns it as VideoAlbumContract.Model; the wrapper
    // keeps that result for the component's lifetime.
    this.provideVideoAlbumModelProvider =
        DoubleCheck.provider(
            VideoAlbumModule_ProvideVideoAlbumModelFactory.create(
                videoAlbumModuleParam, videoAlbumModelProvider));

    // The view comes only from the module instance, so the module must already hold its view when
    // it is passed to the builder.
    this.provideVideoAlbumViewProvider =
        DoubleCheck.provider(
            VideoAlbumModule_ProvideVideoAlbumViewFactory.create(
                videoAlbumModuleParam));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.videoAlbumPresenterProvider =
        DoubleCheck.provider(
            VideoAlbumPresenter_Factory.create(
                provideVideoAlbumModelProvider,
                provideVideoAlbumViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(VideoAlbumActivity activity) {
    injectVideoAlbumActivity(activity);
  }

  /**
   * Sets the activity's presenter through the base activity's injector; the first call here
   * triggers construction of the whole provider chain above.
   */
  private VideoAlbumActivity injectVideoAlbumActivity(VideoAlbumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, videoAlbumPresenterProvider.get());
    return instance;
  }

  /**
   * A public concrete class whose setters reject null at once; build() then rejects any input that
   * was never set.
   */
  public static final class Builder {
    private VideoAlbumModule videoAlbumModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder videoAlbumModule(VideoAlbumModule videoAlbumModule) {
      this.videoAlbumModule = Preconditions.checkNotNull(videoAlbumModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run in this order, so when both inputs are missing the message names
     * VideoAlbumModule, not AppComponent.
     */
    public VideoAlbumComponent build() {
      if (videoAlbumModule == null) {
        throw new IllegalStateException(VideoAlbumModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoAlbumComponent(videoAlbumModule, appComponent);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queries the parent on each get() with no caching here; a null result throws
     * NullPointerException with the shown message.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same null rule as RepositoryManagerProvider, applied to the parent's Gson.
     */
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same null rule, applied to the parent's Application.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same null rule, applied to the parent's RxErrorHandler.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
