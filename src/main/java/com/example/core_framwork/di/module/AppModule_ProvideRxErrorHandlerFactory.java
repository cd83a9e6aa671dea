/*
 * Builds the RxErrorHandler from an Application provider. Each get reads the Application and calls
 * AppModule.provideRxErrorHandler, throwing if that returns null.
 */
package com.example.core_framwork.di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppModule_ProvideRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideRxErrorHandlerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxErrorHandler get() {
    // Nothing is cached here, so each call builds a new handler from the current Application.
    return provideRxErrorHandler(applicationProvider.get());
  }

  public static AppModule_ProvideRxErrorHandlerFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideRxErrorHandlerFactory(applicationProvider);
  }

  /**
   * Static form for a caller that already holds the Application, with the same null check.
   */
  public static RxErrorHandler provideRxErrorHandler(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideRxErrorHandler(application));
  }
}
