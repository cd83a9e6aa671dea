/*
 * Builds the video play screen's object graph for VideoPlayActivity from a VideoPlayModule and a
 * parent AppComponent. The builder demands both inputs. initialize() links the parent's repository
 * manager, Gson and Application into a cached VideoPlayModel, then lets the module publish it as
 * the contract's Model and supply the contract's View. The presenter provider combines these with
 * the error handler and Application and caches its result. Because inject() is the first caller of
 * get(), the graph is created on the first inject and reused by later ones.
 */
package com.dorlarex.di.component.video;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.di.module.VideoPlayModule;
import com.dorlarex.di.module.VideoPlayModule_ProvideVideoPlayModelFactory;
import com.dorlarex.di.module.VideoPlayModule_ProvideVideoPlayViewFactory;
import com.dorlarex.mvp.contract.activity.VideoPlayContract;
import com.dorlarex.mvp.model.VideoPlayModel;
import com.dorlarex.mvp.model.VideoPlayModel_Factory;
import com.dorlarex.mvp.presenter.activity.VideoPlayPresenter;
import com.dorlarex.mvp.presenter.activity.VideoPlayPresenter_Factory;
import com.dorlarex.mvp.ui.activity.video.VideoPlayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoPlayComponent implements VideoPlayComponent {
  /**
   * Cached, so repeated injects through one component share one presenter.
   */
  private Provider<VideoPlayPresenter> videoPlayPresenterProvider;

  private Provider<VideoPlayContract.Model> provideVideoPlayModelProvider;

  private Provider<VideoPlayContract.View> provideVideoPlayViewProvider;

  /**
   * Concrete model, cached so the module's Model binding returns the same object for the
   * component's lifetime.
   */
  private Provider<VideoPlayModel> videoPlayModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Feeds both the model factory and the presenter factory from the parent's single Application.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private DaggerVideoPlayComponent(
      VideoPlayModule videoPlayModuleParam,
      AppComponent appComponentParam) {

    initialize(videoPlayModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers passed at creation, so every provider is assigned before
   * any factory that needs it, ending with the presenter.
   */
  private void initialize(
      final VideoPlayModule videoPlayModuleParam,
      final AppComponent appComponentParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.videoPlayModelProvider =
        DoubleCheck.provider(
            VideoPlayModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module receives the concrete model and returns it as VideoPlayContract.Model;
    // DoubleCheck keeps that result.
    this.provideVideoPlayModelProvider =
        DoubleCheck.provider(
            VideoPlayModule_ProvideVideoPlayModelFactory.create(
                videoPlayModuleParam, videoPlayModelProvider));

    // The view comes only from the module, so the module must hold its view before being passed to
    // the builder.
    this.provideVideoPlayViewProvider =
        DoubleCheck.provider(
            VideoPlayModule_ProvideVideoPlayViewFactory.create(
                videoPlayModuleParam));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.videoPlayPresenterProvider =
        DoubleCheck.provider(
            VideoPlayPresenter_Factory.create(
                provideVideoPlayModelProvider,
                provideVideoPlayViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(VideoPlayActivity activity) {
    injectVideoPlayActivity(activity);
  }

  /**
   * The presenter is fetched here, which triggers construction of the cached chain on the first
   * call.
   */
  private VideoPlayActivity injectVideoPlayActivity(VideoPlayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, videoPlayPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once, and build() rejects any input that was never set.
   */
  public static final class Builder {
    private VideoPlayModule videoPlayModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder videoPlayModule(VideoPlayModule videoPlayModule) {
      this.videoPlayModule = Preconditions.checkNotNull(videoPlayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the parent, so a builder missing both reports VideoPlayModule.
     */
    public VideoPlayComponent build() {
      if (videoPlayModule == null) {
        throw new IllegalStateException(VideoPlayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoPlayComponent(videoPlayModule, appComponent);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the parent on each get() with no caching; a null result throws NullPointerException
     * with the shown message.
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
     * Same null rule, applied to the parent's Gson.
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
