/*
 * Wires the credit material upload activity to its presenter. A Builder collects the view and the
 * AppComponent, the constructor stores them and sets up a cached CommonModel provider, and
 * inject() then builds a presenter and assigns it to the activity. Each presenter gets a new
 * CreditMaterialModel built from the AppComponent's repository manager and the stored view, then
 * has its error handler and CommonModel set as fields. The CommonModel is created at most once per
 * component and shared by every presenter it builds, while the model and presenter are rebuilt on
 * every inject call.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.di.module.ProjectCreditMaterialModule_ProvideCommonModelFactory;
import com.dorlarex.mvp.contract.activity.ProjectContract.CreditMaterialView;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CreditMaterialModel;
import com.dorlarex.mvp.presenter.fragment.CreditMaterialPresenter;
import com.dorlarex.mvp.presenter.fragment.CreditMaterialPresenter_Factory;
import com.dorlarex.mvp.presenter.fragment.CreditMaterialPresenter_MembersInjector;
import com.dorlarex.mvp.ui.activity.project.CreditMaterialUploadActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditMaterialActivityComponent implements CreditMaterialActivityComponent {
    /**
     * Asks the AppComponent for the repository manager on every get and keeps nothing itself; only
     * the CommonModel factory below uses it.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<CommonModel> provideCommonModelProvider;

    private final AppComponent appComponent;

    private final CreditMaterialView view;

    /**
     * Reached only through Builder.build(), which has already rejected a missing view or
     * AppComponent, so both fields are non-null here.
     */
    private DaggerCreditMaterialActivityComponent(AppComponent appComponentParam, CreditMaterialView viewParam) {
        this.appComponent = appComponentParam;
        this.view = viewParam;
        initialize(appComponentParam, viewParam);
    }

    public static CreditMaterialActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * A new model on each call; checkNotNullFromComponent throws NullPointerException if the
     * AppComponent hands back a null repository manager.
     */
    private CreditMaterialModel creditMaterialModel() {
        return new CreditMaterialModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager())
        );
    }

    private CreditMaterialPresenter<CreditMaterialView> creditMaterialPresenterOfCreditMaterialView() {
        // Constructor injection (model and view) happens before field injection, so the
        // presenter's constructor cannot yet see mErrorHandler or mCommonModel.
        return injectCreditMaterialPresenter(CreditMaterialPresenter_Factory.newInstance(creditMaterialModel(), view));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
                            final CreditMaterialView viewParam) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(appComponentParam);
        // DoubleCheck keeps the first CommonModel the factory makes, so the repository manager is
        // read once for it and later presenters share that instance.
        this.provideCommonModelProvider =
                DoubleCheck.provider(
                        ProjectCreditMaterialModule_ProvideCommonModelFactory.create(repositoryManagerProvider));
    }

    @Override
    public void inject(CreditMaterialUploadActivity activity) {
        injectCreditMaterialUploadActivity(activity);
    }

    private CreditMaterialPresenter<CreditMaterialView> injectCreditMaterialPresenter(
            CreditMaterialPresenter<CreditMaterialView> instance) {
        CreditMaterialPresenter_MembersInjector.injectMErrorHandler(
                instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        CreditMaterialPresenter_MembersInjector.injectMCommonModel(instance, provideCommonModelProvider.get());
        return instance;
    }

    private CreditMaterialUploadActivity injectCreditMaterialUploadActivity(CreditMaterialUploadActivity instance) {
        // Each call builds a separate presenter; injecting the same activity twice replaces its
        // mPresenter with a new one that holds its own CreditMaterialModel.
        BaseActivity_MembersInjector.injectMPresenter(instance, creditMaterialPresenterOfCreditMaterialView());
        return instance;
    }

    private static final class Builder implements CreditMaterialActivityComponent.Builder {
        private CreditMaterialView view;

        private AppComponent appComponent;

        @Override
        public Builder view(CreditMaterialView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CreditMaterialActivityComponent build() {
            // Throws IllegalStateException if either setter was never called; the setters
            // themselves already reject null with NullPointerException.
            Preconditions.checkBuilderRequirement(view, CreditMaterialView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCreditMaterialActivityComponent(appComponent, view);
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
}
