/*
 * Performs field injection for CreateCardInfoPresenter. It pulls the error handler and application
 * from their providers and writes them straight into the presenter's package-private fields. The
 * presenter's factory calls the same static inject methods after construction, so both paths set
 * the fields the same way.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateCardInfoPresenter_MembersInjector
        implements MembersInjector<CreateCardInfoPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    public CreateCardInfoPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CreateCardInfoPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider) {
        return new CreateCardInfoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CreateCardInfoPresenter instance) {
        // Each call fetches values from the providers again; whether those are shared instances
        // depends on how the providers are scoped.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMErrorHandler(
            CreateCardInfoPresenter instance, RxErrorHandler mErrorHandler) {
        // Direct field write, which works only while the field stays non-private and in this
        // package.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(
            CreateCardInfoPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
