/*
 * Factory that reads the view stored in a CloseFinancialModule instance; a module built with view
 * V returns V on every get call, so nothing new is constructed.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.CloseFinancialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloseFinancialModule_ProvideCloseFinancialViewFactory implements Factory<CloseFinancialContract.View> {
    private final CloseFinancialModule module;

    public CloseFinancialModule_ProvideCloseFinancialViewFactory(
            CloseFinancialModule module) {
        this.module = module;
    }

    @Override
    public CloseFinancialContract.View get() {
        return provideCloseFinancialView(module);
    }

    public static CloseFinancialModule_ProvideCloseFinancialViewFactory create(
            CloseFinancialModule module) {
        return new CloseFinancialModule_ProvideCloseFinancialViewFactory(module);
    }

    public static CloseFinancialContract.View provideCloseFinancialView(
            CloseFinancialModule instance) {
        // A module built with a null view fails here with NullPointerException on the first
        // request instead of at a later use of the view.
        return Preconditions.checkNotNullFromProvides(instance.provideCloseFinancialView());
    }
}
