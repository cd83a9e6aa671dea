/*
 * Builds the video camera screen's object graph for VideoCameraActivity from a VideoCameraModule
 * and a parent AppComponent. build() refuses to run without both inputs. initialize() turns the
 * parent's repository manager, Gson and Application into a cached VideoCameraModel, which the
 * module re-exposes as the contract's Model next to the View it supplies. A cached presenter is
 * built from those plus the error handler and Application. inject() pulls that presenter, so
 * construction waits for the first inject and is reused afterwards.
 */
package com.dorlarex.di.component.video;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.di.module.VideoCameraModule;
import com.dorlarex.di.module.VideoCameraModule_ProvideVideoCameraModelFactory;
import com.dorlarex.di.module.VideoCameraModule_ProvideVideoCameraViewFactory;
import com.dorlarex.mvp.contract.activity.VideoCameraContract;
import com.dorlarex.mvp.model.VideoCameraModel;
import com.dorlarex.mvp.model.VideoCameraModel_Factory;
import com.dorlarex.mvp.presenter.activity.VideoCameraPresenter;
import com.dorlarex.mvp.presenter.activity.VideoCameraPresenter_Factory;
import com.dorlarex.mvp.ui.activity.video.VideoCameraActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVideoCameraComponent implements VideoCameraComponent {
  /**
   * DoubleCheck wrapping gives one presenter per component; a second component instance builds its
   * own.
   */
  private Provider<VideoCameraPresenter> videoCameraPresenterProvider;

  private Provider<VideoCameraContract.Model> provideVideoCameraModelProvider;

  private Provider<VideoCameraContract.View> provideVideoCameraViewProvider;

  /**
   * Cached concrete model, so the module's Model binding always wraps the same object within one
   * component.
   */
  private Provider<VideoCameraModel> videoCameraModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Used twice below, by the model and by the presenter, both drawing on the parent's single
   * Application.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private DaggerVideoCameraComponent(
      VideoCameraModule videoCameraModuleParam,
      AppComponent appComponentParam) {

    initialize(videoCameraModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory keeps the references it gets
   * at creation. Moving the presenter line above its inputs would give it null providers.
   */
  private void initialize(
      final VideoCameraModule videoCameraModuleParam,
      final AppComponent appComponentParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    this.videoCameraModelProvider =
        DoubleCheck.provider(
            VideoCameraModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module method receives the concrete model and hands it back typed as
    // VideoCameraContract.Model; its result is cached too.
    this.provideVideoCameraModelProvider =
        DoubleCheck.provider(
            VideoCameraModule_ProvideVideoCameraModelFactory.create(
                videoCameraModuleParam, videoCameraModelProvider));

    // The view is produced solely by the module, so the module instance must carry the view when
    // given to the builder.
    this.provideVideoCameraViewProvider =
        DoubleCheck.provider(
            VideoCameraModule_ProvideVideoCameraViewFactory.create(
                videoCameraModuleParam));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.videoCameraPresenterProvider =
        DoubleCheck.provider(
            VideoCameraPresenter_Factory.create(
                provideVideoCameraModelProvider,
                provideVideoCameraViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(VideoCameraActivity activity) {
    injectVideoCameraActivity(activity);
  }

  /**
   * The first get() here builds the model, view binding and presenter; later injects on the same
   * component receive the same presenter.
   */
  private VideoCameraActivity injectVideoCameraActivity(VideoCameraActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, videoCameraPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once, and build() rejects any input that was never set.
   */
  public static final class Builder {
    private VideoCameraModule videoCameraModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder videoCameraModule(VideoCameraModule videoCameraModule) {
      this.videoCameraModule = Preconditions.checkNotNull(videoCameraModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so with both inputs missing the error names VideoCameraModule.
     */
    public VideoCameraComponent build() {
      if (videoCameraModule == null) {
        throw new IllegalStateException(VideoCameraModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoCameraComponent(videoCameraModule, appComponent);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fetches from the parent on every get() with no caching; a null result throws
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
