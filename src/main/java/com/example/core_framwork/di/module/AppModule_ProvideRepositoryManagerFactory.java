/*
 * Builds the repository manager from four providers: the Application, the OkHttp client, Gson and
 * the base URL string. Each get resolves all four and passes them to
 * AppModule.provideRepositoryManager, and throws if the result is null.
 */
package com.example.core_framwork.di.module;

import android.app.Application;
import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class AppModule_ProvideRepositoryManagerFactory implements Factory<IRepositoryManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The String provider is the one bound under the name baseUrl, matching the qualifier on
   * AppModule's method.
   */
  private final Provider<String> baseUrlProvider;

  public AppModule_ProvideRepositoryManagerFactory(Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<String> baseUrlProvider) {
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public IRepositoryManager get() {
    // Providers are read on every call, and this method caches nothing, so each call returns a
    // newly built manager.
    return provideRepositoryManager(applicationProvider.get(), clientProvider.get(), gsonProvider.get(), baseUrlProvider.get());
  }

  public static AppModule_ProvideRepositoryManagerFactory create(Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<String> baseUrlProvider) {
    return new AppModule_ProvideRepositoryManagerFactory(applicationProvider, clientProvider, gsonProvider, baseUrlProvider);
  }

  /**
   * Static form for callers that already hold the four values; it applies the same null check as
   * get.
   */
  public static IRepositoryManager provideRepositoryManager(Application application, OkHttpClient client, Gson gson, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideRepositoryManager(application, client, gson, baseUrl));
  }
}
