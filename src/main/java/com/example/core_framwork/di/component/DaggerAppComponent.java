/*
 * The builder takes the application, which is required, and the base URL, which may be null; build
 * passes both to initialize, which wires one provider per binding. Gson, the OkHttp client, the
 * repository manager, the error handler and the image loader are wrapped in DoubleCheck, so the
 * first get creates the object and later calls return that same one. The client has no method of
 * its own here and reaches callers only through the repository manager.
 */
package com.example.core_framwork.di.component;

import android.app.Application;

import com.example.core_framwork.di.module.AppModule_ProvideClientFactory;
import com.example.core_framwork.di.module.AppModule_ProvideGsonFactory;
import com.example.core_framwork.di.module.AppModule_ProvideImageLoaderFactory;
import com.example.core_framwork.di.module.AppModule_ProvideRepositoryManagerFactory;
import com.example.core_framwork.di.module.AppModule_ProvideRxErrorHandlerFactory;
import com.example.core_framwork.http.imageloader.ImageLoader;
import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * Implements AppComponent: each App-level object is created once, on first use.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<String> baseUrlProvider;

  private Provider<IRepositoryManager> provideRepositoryManagerProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private DaggerAppComponent(Application applicationParam, String baseUrlParam) {
    initialize(applicationParam, baseUrlParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Application applicationParam, final String baseUrlParam) {
    // InstanceFactory returns the given object on each get; nothing is created.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create());
    this.provideClientProvider = DoubleCheck.provider(AppModule_ProvideClientFactory.create());
    // createNullable allows the null base URL that AppDelegate passes when the application
    // supplies none.
    this.baseUrlProvider = InstanceFactory.createNullable(baseUrlParam);
    // Order matters: the providers passed here are read from fields at this moment, so they must
    // already be assigned above or null would be captured; its first get also builds the client
    // and Gson.
    this.provideRepositoryManagerProvider = DoubleCheck.provider(AppModule_ProvideRepositoryManagerFactory.create(
        applicationProvider, provideClientProvider, provideGsonProvider, baseUrlProvider));
    this.provideRxErrorHandlerProvider = DoubleCheck.provider(AppModule_ProvideRxErrorHandlerFactory.create(applicationProvider));
    this.provideImageLoaderProvider = DoubleCheck.provider(AppModule_ProvideImageLoaderFactory.create());
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return provideRepositoryManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return provideRxErrorHandlerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return provideImageLoaderProvider.get();
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private String baseUrl;

    @Override
    public Builder application(Application application) {
      // A null application fails here at once, while a null base URL is stored as it is.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application() was never called on this builder.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application, baseUrl);
    }
  }
}
