/*
 * Factory for the auth screen's RxPermissions: get asks the view provider for the current auth
 * view and hands it to AuthModule.provideRxPermissions, refusing a null result.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.AuthContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideRxPermissionsFactory
        implements Factory<RxPermissions> {
    /**
     * Consulted on each get call, so every call constructs a new RxPermissions around whatever
     * activity the view returns at that moment.
     */
    private final Provider<AuthContract.AuthView> viewProvider;

    public AuthModule_ProvideRxPermissionsFactory(
            Provider<AuthContract.AuthView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(viewProvider.get());
    }

    public static AuthModule_ProvideRxPermissionsFactory create(Provider<AuthContract.AuthView> viewProvider) {
        return new AuthModule_ProvideRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions provideRxPermissions(AuthContract.AuthView view) {
        // Turns a null from the module method into a NullPointerException instead of passing it
        // on.
        return Preconditions.checkNotNullFromProvides(AuthModule.provideRxPermissions(view));
    }
}
