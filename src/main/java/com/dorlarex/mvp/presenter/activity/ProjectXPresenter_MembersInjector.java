/*
 * Sets the single @Inject field, mErrorHandler, on a ProjectXPresenter of any view type.
 * injectMembers reads the provider once per call, and ProjectXPresenter_Factory calls the static
 * setter directly after construction.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.view.base.IView;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectXPresenter_MembersInjector<V extends IView> implements MembersInjector<ProjectXPresenter<V>> {

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public ProjectXPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider){
        this.mErrorHandlerProvider=mErrorHandlerProvider;
    }

    public static <V extends IView> MembersInjector<ProjectXPresenter<V>> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new ProjectXPresenter_MembersInjector<V>(mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(ProjectXPresenter<V> instance) {
        injectMErrorHandler(instance,mErrorHandlerProvider.get());
    }


    /**
     * Writes the package-private field directly, so the presenter and this class must share a
     * package.
     */
    public static <V extends IView> void injectMErrorHandler(ProjectXPresenter<V> instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

}
