/*
 * Builds ProjectXPresenter instances for a given view type V. get() takes a model and a V from the
 * providers and constructs the presenter through newInstance. It then sets the presenter's error
 * handler through ProjectXPresenter_MembersInjector before returning it.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.contract.activity.ProjectXContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because V is a type parameter, one factory class serves each view type, and the view provider
 * decides which concrete view is used.
 */
public final class ProjectXPresenter_Factory<V extends IView> implements Factory<ProjectXPresenter<V>> {
    private final Provider<ProjectXContract.Model> modelProvider;
    private final Provider<V> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public ProjectXPresenter_Factory(Provider<ProjectXContract.Model> modelProvider,
                                        Provider<V> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    @Override
    public ProjectXPresenter<V> get() {
        // The constructor takes only the model and the view, so mErrorHandler stays null until the
        // next statement runs.
        ProjectXPresenter<V> instance = newInstance(modelProvider.get(), rootViewProvider.get());
        ProjectXPresenter_MembersInjector
                .injectMErrorHandler(instance,mErrorHandlerProvider.get());
        return instance;
    }

    public static <V extends IView> ProjectXPresenter_Factory<V> create(Provider<ProjectXContract.Model> modelProvider,
                                                                              Provider<V> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
        return new ProjectXPresenter_Factory<>(modelProvider, rootViewProvider,mErrorHandlerProvider);
    }

    /**
     * Returns a presenter with mErrorHandler unset. findProjectStatus passes that field to its
     * subscriber, so it must be injected first.
     */
    public static <V extends IView> ProjectXPresenter<V> newInstance(ProjectXContract.Model model, V rootView) {
        return new ProjectXPresenter<V>(model, rootView);
    }
}
