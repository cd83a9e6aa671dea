/*
 * Builds ProjectSpecialPresenter instances for Dagger from five providers. get() asks the model
 * and view providers for values and constructs the presenter through newInstance. It then sets the
 * three field-injected dependencies through ProjectSpecialPresenter_MembersInjector, so every
 * presenter it returns has all five dependencies in place. create is a static alternative to the
 * constructor and takes the same providers in the same order.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.ProjectSpecialContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectSpecialPresenter_Factory implements Factory<ProjectSpecialPresenter> {
    /**
     * The providers themselves are held, not their values, so each get() call obtains its
     * dependencies anew. Whether that yields a shared object or a new one depends on the provider.
     */
    private final Provider<ProjectSpecialContract.Model> modelProvider;
    private final Provider<ProjectSpecialContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<CommonModel> mCommonModelProvider;

    public ProjectSpecialPresenter_Factory(Provider<ProjectSpecialContract.Model> modelProvider,
                                         Provider<ProjectSpecialContract.View> rootViewProvider,
                                         Provider<RxErrorHandler> mErrorHandlerProvider,
                                         Provider<Application> mApplicationProvider,
                                         Provider<CommonModel> mCommonModelProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mCommonModelProvider = mCommonModelProvider;
    }

    @Override
    public ProjectSpecialPresenter get() {
        // Construction must come first: the field setters need an existing instance, and the
        // constructor takes only the model and the view.
        ProjectSpecialPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Fields are set in the same order as injectMembers in the injector: error handler, then
        // application, then CommonModel.
        ProjectSpecialPresenter_MembersInjector
                .injectMErrorHandler(instance,mErrorHandlerProvider.get());
        ProjectSpecialPresenter_MembersInjector
                .injectMApplication(instance,mApplicationProvider.get());
        ProjectSpecialPresenter_MembersInjector
                .injectMCommonModel(instance,mCommonModelProvider.get());
        return instance;
    }

    public static ProjectSpecialPresenter_Factory create(Provider<ProjectSpecialContract.Model> modelProvider,
                                                       Provider<ProjectSpecialContract.View> rootViewProvider,
                                                       Provider<RxErrorHandler> mErrorHandlerProvider,
                                                       Provider<Application> mApplicationProvider,
                                                       Provider<CommonModel> mCommonModelProvider) {
        return new ProjectSpecialPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
    }

    public static ProjectSpecialPresenter newInstance(ProjectSpecialContract.Model model, ProjectSpecialContract.View rootView) {
        return new ProjectSpecialPresenter(model, rootView);
    }
}
