/*
 * Creates an AlertDialogHelp on request. get() fetches a Context from its provider, passes it to
 * NormalModule.provideDialogHelp, and null-checks the helper that comes back.
 */
package com.dorlarex.di.module;

import android.content.Context;

import com.dorlarex.utils.AlertDialogHelp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NormalModule_ProvideDialogHelpFactory implements Factory<AlertDialogHelp> {
  /**
   * Resolved on every get(), so the Context is looked up again each time this factory builds a
   * helper.
   */
  private final Provider<Context> contextProvider;

  public NormalModule_ProvideDialogHelpFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertDialogHelp get() {
    return provideDialogHelp(contextProvider.get());
  }

  public static NormalModule_ProvideDialogHelpFactory create(Provider<Context> contextProvider) {
    return new NormalModule_ProvideDialogHelpFactory(contextProvider);
  }

  public static AlertDialogHelp provideDialogHelp(Context context) {
    // A null helper from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NormalModule.provideDialogHelp(context));
  }
}
