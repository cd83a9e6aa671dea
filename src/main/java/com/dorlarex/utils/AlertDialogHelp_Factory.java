/*
 * Dagger factory for AlertDialogHelp: get() takes a Context from the provider on each call and
 * passes it to newInstance, so each get() yields a new helper with its own builder.
 */
package com.dorlarex.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertDialogHelp_Factory implements Factory<AlertDialogHelp> {
  private final Provider<Context> mContextProvider;

  public AlertDialogHelp_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public AlertDialogHelp get() {
    return newInstance(mContextProvider.get());
  }

  public static AlertDialogHelp_Factory create(Provider<Context> mContextProvider) {
    return new AlertDialogHelp_Factory(mContextProvider);
  }

  public static AlertDialogHelp newInstance(Context context) {
    return new AlertDialogHelp(context);
  }
}
