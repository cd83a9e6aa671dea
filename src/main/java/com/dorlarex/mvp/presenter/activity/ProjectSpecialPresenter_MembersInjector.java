/*
 * Fills the three @Inject fields of ProjectSpecialPresenter. injectMembers pulls one value from
 * each provider and assigns it through the static setters, and the factory also calls those
 * setters directly after construction. The setters write package-private fields, which is why this
 * class sits in the presenter's own package.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectSpecialPresenter_MembersInjector implements MembersInjector<ProjectSpecialPresenter> {

    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<CommonModel> mCommonModelProvider;

    public ProjectSpecialPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                           Provider<Application> mApplicationProvider,
                                            Provider<CommonModel> mCommonModelProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mCommonModelProvider = mCommonModelProvider;
    }

    /**
     * Returns a new injector holding the given providers; nothing is resolved until injectMembers
     * is called.
     */
    public static MembersInjector<ProjectSpecialPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                          Provider<Application> mApplicationProvider,
                                                           Provider<CommonModel> mCommonModelProvider) {
        return new ProjectSpecialPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
    }

    @Override
    public void injectMembers(ProjectSpecialPresenter instance) {
        // Each injectMembers call reads each provider once. Injecting the same presenter again
        // overwrites all three fields with whatever the providers return at that time.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMCommonModel(instance,mCommonModelProvider.get());
    }


    /**
     * Plain field assignment with no null check, so passing null leaves the field null.
     */
    public static void injectMErrorHandler(ProjectSpecialPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }


    public static void injectMApplication(ProjectSpecialPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


    public static void injectMCommonModel(ProjectSpecialPresenter instance, CommonModel mCommonModel) {
        instance.mCommonModel = mCommonModel;
    }

}
