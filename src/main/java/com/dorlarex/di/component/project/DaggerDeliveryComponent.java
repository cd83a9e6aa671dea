/*
 * Builds the delivery activity's presenter from a DeliveryModule and the AppComponent, and assigns
 * it to the activity on inject. The initialize step chains providers so that the first get on the
 * presenter provider creates the DeliveryModel from the repository manager, Gson and Application,
 * passes it through the module, takes the view from the module, and adds the error handler and
 * Application. The model, the module outputs and the presenter are cached with DoubleCheck, so one
 * component creates each of them once and reuses them. The nested providers fetch from the
 * AppComponent on every call.
 */
package com.dorlarex.di.component.project;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.di.module.DeliveryModule;
import com.dorlarex.di.module.DeliveryModule_ProvideDeliveryModelFactory;
import com.dorlarex.di.module.DeliveryModule_ProvideDeliveryViewFactory;
import com.dorlarex.mvp.contract.activity.DeliveryContract;
import com.dorlarex.mvp.model.DeliveryModel;
import com.dorlarex.mvp.model.DeliveryModel_Factory;
import com.dorlarex.mvp.presenter.activity.DeliveryPresenter;
import com.dorlarex.mvp.presenter.activity.DeliveryPresenter_Factory;
import com.dorlarex.mvp.ui.activity.project.DeliveryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDeliveryComponent implements DeliveryComponent {
    /**
     * Like the Gson, Application and error handler providers, this one keeps no value and reads
     * from the AppComponent on each get.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<DeliveryModel> deliveryModelProvider;

    private Provider<DeliveryContract.Model> provideDeliveryModelProvider;

    private Provider<DeliveryContract.View> provideDeliveryViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<DeliveryPresenter> deliveryPresenterProvider;

    /**
     * The module and AppComponent are not stored; the providers created in initialize keep the
     * only references.
     */
    private DaggerDeliveryComponent(DeliveryModule deliveryModuleParam, AppComponent appComponentParam) {
        initialize(deliveryModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeliveryModule deliveryModuleParam, final AppComponent appComponentParam) {
        // Each factory captures the provider fields at create time, so these three must be
        // assigned before the model factory below, which in turn must come before the module's
        // model factory.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Cached so that the module's provide method and the presenter always see the same
        // DeliveryModel instance.
        this.deliveryModelProvider = DoubleCheck.provider(DeliveryModel_Factory.create(repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
        this.provideDeliveryModelProvider = DoubleCheck.provider(DeliveryModule_ProvideDeliveryModelFactory.create(
                deliveryModuleParam,
                deliveryModelProvider));
        // Takes no other dependency, so the view is whatever the supplied module provides, fixed
        // after the first get.
        this.provideDeliveryViewProvider = DoubleCheck.provider(DeliveryModule_ProvideDeliveryViewFactory.create(deliveryModuleParam));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // The factory's parameter order is model, view, error handler, Application; the presenter
        // is built once, on the first get.
        this.deliveryPresenterProvider = DoubleCheck.provider(DeliveryPresenter_Factory.create(provideDeliveryModelProvider,
                provideDeliveryViewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
    }

    @Override
    public void inject(DeliveryActivity activity) {
        injectDeliveryActivity(activity);
    }

    private DeliveryActivity injectDeliveryActivity(DeliveryActivity instance) {
        // Since the presenter is cached, injecting several activities through one component hands
        // all of them the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, deliveryPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private DeliveryModule deliveryModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public DeliveryComponent build() {
            // Throws IllegalStateException if the module or the AppComponent was never set; null
            // arguments are already refused by the setters.
            Preconditions.checkBuilderRequirement(deliveryModule, DeliveryModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerDeliveryComponent(deliveryModule, appComponent);
        }

        public Builder deliveryModule(DeliveryModule deliveryModule) {
            this.deliveryModule = Preconditions.checkNotNull(deliveryModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(appComponent.application());
        }
    }

    private static final class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNullFromComponent(appComponent.gson());
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // A null error handler from the AppComponent raises NullPointerException here, on the
            // first presenter creation.
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }
}
