/*
 * Builds the presenter for the credit material upload X activity from a module supplied by the
 * caller and the app-wide AppComponent, and hands it to the activity on inject. The initialize
 * step only links providers together; nothing is constructed until the first injection calls get
 * on the presenter provider, which pulls the model, view, error handler, Application and
 * CommonModel through in turn. The model, the module-provided model and view, and the presenter
 * are wrapped in DoubleCheck, so each is created once per component and reused by later inject
 * calls. The small nested providers forward to AppComponent getters on every call and reject
 * nulls.
 */
package com.dorlarex.di.component.project;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.di.module.CreditMaterialUploadXModule;
import com.dorlarex.di.module.CreditMaterialUploadXModule_ProvideCreditMaterialUploadXModelFactory;
import com.dorlarex.di.module.CreditMaterialUploadXModule_ProvideCreditMaterialUploadXViewFactory;
import com.dorlarex.mvp.contract.activity.CreditMaterialUploadXContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CommonModel_Factory;
import com.dorlarex.mvp.model.CreditMaterialUploadXModel;
import com.dorlarex.mvp.model.CreditMaterialUploadXModel_Factory;
import com.dorlarex.mvp.presenter.activity.CreditMaterialUploadXPresenter;
import com.dorlarex.mvp.presenter.activity.CreditMaterialUploadXPresenter_Factory;
import com.dorlarex.mvp.ui.activity.project.CreditMaterialUploadXActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreditMaterialUploadXComponent implements CreditMaterialUploadXComponent {
    /**
     * This and the other AppComponent-backed providers cache nothing and ask the AppComponent
     * again on each get.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<CreditMaterialUploadXModel> creditMaterialUploadXModelProvider;

    private Provider<CreditMaterialUploadXContract.Model> provideCreditMaterialUploadXModelProvider;

    private Provider<CreditMaterialUploadXContract.View> provideCreditMaterialUploadXViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<CommonModel> commonModelProvider;

    private Provider<CreditMaterialUploadXPresenter> creditMaterialUploadXPresenterProvider;

    /**
     * Neither the module nor the AppComponent is kept as a field here; only the providers built in
     * initialize hold references to them.
     */
    private DaggerCreditMaterialUploadXComponent(
            CreditMaterialUploadXModule creditMaterialUploadXModuleParam,
            AppComponent appComponentParam) {
        initialize(creditMaterialUploadXModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final CreditMaterialUploadXModule creditMaterialUploadXModuleParam,
            final AppComponent appComponentParam) {
        // Order matters: each create call captures the provider fields as they are at that moment,
        // so a provider must be assigned before any factory that takes it, or that factory would
        // capture null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The concrete model is built from the repository manager, Gson and Application and
        // cached; the module's provide method then receives this single instance.
        this.creditMaterialUploadXModelProvider =
                DoubleCheck.provider(
                        CreditMaterialUploadXModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideCreditMaterialUploadXModelProvider =
                DoubleCheck.provider(
                        CreditMaterialUploadXModule_ProvideCreditMaterialUploadXModelFactory
                                .create(creditMaterialUploadXModuleParam, creditMaterialUploadXModelProvider));
        // The view comes only from the module instance given to the builder, and is cached after
        // the first get.
        this.provideCreditMaterialUploadXViewProvider =
                DoubleCheck.provider(
                        CreditMaterialUploadXModule_ProvideCreditMaterialUploadXViewFactory
                                .create(creditMaterialUploadXModuleParam));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        // Left unscoped, so each get makes a new CommonModel; only the cached presenter's factory
        // asks for it, which yields one per component.
        this.commonModelProvider = CommonModel_Factory.create(repositoryManagerProvider);
        // The arguments must follow the presenter factory's parameter order: model, view, error
        // handler, Application, CommonModel.
        this.creditMaterialUploadXPresenterProvider =
                DoubleCheck.provider(
                        CreditMaterialUploadXPresenter_Factory.create(
                                provideCreditMaterialUploadXModelProvider,
                                provideCreditMaterialUploadXViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                commonModelProvider));
    }

    @Override
    public void inject(CreditMaterialUploadXActivity activity) {
        injectCreditMaterialUploadXActivity(activity);
    }

    private CreditMaterialUploadXActivity injectCreditMaterialUploadXActivity(
            CreditMaterialUploadXActivity instance) {
        // Because the presenter provider is cached, repeated inject calls on one component give
        // every activity the same presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(
                instance, creditMaterialUploadXPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private CreditMaterialUploadXModule creditMaterialUploadXModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the module and the AppComponent are required; build throws IllegalStateException
         * naming whichever class was not set.
         */
        public CreditMaterialUploadXComponent build() {
            Preconditions.checkBuilderRequirement(
                    creditMaterialUploadXModule, CreditMaterialUploadXModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCreditMaterialUploadXComponent(creditMaterialUploadXModule, appComponent);
        }

        public Builder creditMaterialUploadXModule(
                CreditMaterialUploadXModule creditMaterialUploadXModule) {
            // Rejects null at once with NullPointerException, so a bad argument fails at the
            // setter and not later in build.
            this.creditMaterialUploadXModule = Preconditions.checkNotNull(creditMaterialUploadXModule);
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
            // checkNotNullFromComponent throws NullPointerException if the AppComponent returns
            // null, so the failure shows at the first get and not deeper inside a factory.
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
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }
}
