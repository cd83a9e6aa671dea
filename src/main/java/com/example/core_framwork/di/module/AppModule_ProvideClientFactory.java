/*
 * Supplies the OkHttp client through one stateless factory instance; each get calls
 * AppModule.provideClient and throws if that returns null.
 */
package com.example.core_framwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class AppModule_ProvideClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideClient();
  }

  public static AppModule_ProvideClientFactory create() {
    // The holder class creates the single factory instance on first use.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideClient() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideClient());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideClientFactory INSTANCE = new AppModule_ProvideClientFactory();
  }
}
