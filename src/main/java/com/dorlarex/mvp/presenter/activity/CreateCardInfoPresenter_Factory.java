/*
 * Supplies CreateCardInfoPresenter objects to Dagger. It keeps one provider per dependency, builds
 * the presenter from its model and view, then fills the two injected fields through the members
 * injector's static methods. create only wraps the providers; each get call asks every provider
 * again and returns a new presenter.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.CreateCardInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateCardInfoPresenter_Factory implements Factory<CreateCardInfoPresenter> {
    private final Provider<CreateCardInfoContract.Model> modelProvider;

    private final Provider<CreateCardInfoContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    public CreateCardInfoPresenter_Factory(
            Provider<CreateCardInfoContract.Model> modelProvider,
            Provider<CreateCardInfoContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CreateCardInfoPresenter get() {
        // Constructor injection comes first, and at this point the error handler and application
        // fields are still null.
        CreateCardInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // The fields are assigned in the same order as in the members injector: error handler
        // first, then application.
        CreateCardInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        CreateCardInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CreateCardInfoPresenter_Factory create(
            Provider<CreateCardInfoContract.Model> modelProvider,
            Provider<CreateCardInfoContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider) {
        return new CreateCardInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
    }

    /**
     * Builds the presenter without field injection, so anyone calling this directly must set
     * mErrorHandler and mApplication before addCreditCard runs.
     */
    public static CreateCardInfoPresenter newInstance(
            CreateCardInfoContract.Model model, CreateCardInfoContract.View rootView) {
        return new CreateCardInfoPresenter(model, rootView);
    }
}
