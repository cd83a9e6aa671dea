/*
 * Supplies the CreditMaterialUploadXContract.View held by a CreditMaterialUploadXModule to the
 * injection graph. get() passes the stored module to the static provide method, which asks the
 * module for the view and rejects a null result.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.CreditMaterialUploadXContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditMaterialUploadXModule_ProvideCreditMaterialUploadXViewFactory implements Factory<CreditMaterialUploadXContract.View> {
  private final CreditMaterialUploadXModule module;

  public CreditMaterialUploadXModule_ProvideCreditMaterialUploadXViewFactory(CreditMaterialUploadXModule module) {
    this.module = module;
  }

  @Override
  public CreditMaterialUploadXContract.View get() {
    return provideCreditMaterialUploadXView(module);
  }

  /**
   * create does the same as the constructor and keeps the given module for later get() calls.
   */
  public static CreditMaterialUploadXModule_ProvideCreditMaterialUploadXViewFactory create(CreditMaterialUploadXModule module) {
    return new CreditMaterialUploadXModule_ProvideCreditMaterialUploadXViewFactory(module);
  }

  public static CreditMaterialUploadXContract.View provideCreditMaterialUploadXView(
      CreditMaterialUploadXModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing view fails at injection time instead of later in use.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditMaterialUploadXView());
  }
}
