/*
 * Wires the credit material fragment to its presenter, in the same way as the activity component
 * but against a fragment view type. The Builder requires both the fragment view and the
 * AppComponent, the constructor keeps them and prepares a cached CommonModel provider, and
 * inject() assigns a newly built presenter to the fragment. Each presenter is constructed with a
 * new CreditMaterialModel and the stored view, then receives the AppComponent's error handler and
 * the shared CommonModel through field injection. Only the CommonModel outlives a single inject
 * call; it is made once per component instance.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.fragment.BaseFragment_MembersInjector;
import com.dorlarex.di.module.ProjectCreditMaterialModule_ProvideCommonModelFactory;
import com.dorlarex.mvp.contract.activity.ProjectContract.CreditMaterialFragmentView;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CreditMaterialModel;
import com.dorlarex.mvp.presenter.fragment.CreditMaterialPresenter;
import com.dorlarex.mvp.presenter.fragment.CreditMaterialPresenter_Factory;
import com.dorlarex.mvp.presenter.fragment.CreditMaterialPresenter_MembersInjector;
import com.dorlarex.mvp.ui.fragment.project.CreditMaterialFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditMaterialFragmentComponent implements CreditMaterialFragmentComponent {
    /**
     * Holds no value of its own: each get reads the repository manager from the AppComponent
     * again.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<CommonModel> provideCommonModelProvider;

    private final AppComponent appComponent;

    private final CreditMaterialFragmentView view;

    /**
     * Only Builder.build() calls this, after checking both arguments were set, so neither field is
     * null.
     */
    private DaggerCreditMaterialFragmentComponent(AppComponent appComponentParam,
                                                  CreditMaterialFragmentView viewParam) {
        this.appComponent = appComponentParam;
        this.view = viewParam;
        initialize(appComponentParam, viewParam);
    }

    public static CreditMaterialFragmentComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Built fresh for every presenter; a null repository manager from the AppComponent fails here
     * with NullPointerException instead of reaching the model.
     */
    private CreditMaterialModel creditMaterialModel() {
        return new CreditMaterialModel(Preconditions
                .checkNotNullFromComponent(this.appComponent.repositoryManager()));
    }

    private CreditMaterialPresenter<CreditMaterialFragmentView> creditMaterialPresenterOfCreditMaterialFragmentView() {
        // The model and view go in through the constructor; error handler and CommonModel are set
        // afterwards, so they are unavailable during construction.
        return injectCreditMaterialPresenter(
                CreditMaterialPresenter_Factory.newInstance(creditMaterialModel(), this.view));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
                            final CreditMaterialFragmentView viewParam) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(appComponentParam);
        // Because of DoubleCheck, the factory runs once on the first get and every later presenter
        // from this component receives the same CommonModel.
        this.provideCommonModelProvider =
                DoubleCheck.provider(
                        ProjectCreditMaterialModule_ProvideCommonModelFactory.create(this.repositoryManagerProvider));
    }

    @Override
    public void inject(CreditMaterialFragment fragment) {
        injectCreditMaterialFragment(fragment);
    }

    private CreditMaterialPresenter<CreditMaterialFragmentView> injectCreditMaterialPresenter(
            CreditMaterialPresenter<CreditMaterialFragmentView> instance) {
        CreditMaterialPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNullFromComponent(this.appComponent.rxErrorHandler()));
        CreditMaterialPresenter_MembersInjector.injectMCommonModel(instance,
                this.provideCommonModelProvider.get());
        return instance;
    }

    private CreditMaterialFragment injectCreditMaterialFragment(CreditMaterialFragment instance) {
        // The fragment's mPresenter is replaced on each inject call with a new presenter, so
        // injecting twice leaves two presenters with separate models.
        BaseFragment_MembersInjector.injectMPresenter(instance,
                creditMaterialPresenterOfCreditMaterialFragmentView());
        return instance;
    }

    private static final class Builder implements CreditMaterialFragmentComponent.Builder {
        private CreditMaterialFragmentView view;

        private AppComponent appComponent;

        @Override
        public Builder view(CreditMaterialFragmentView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CreditMaterialFragmentComponent build() {
            // Throws IllegalStateException if the view or the AppComponent setter was skipped.
            Preconditions.checkBuilderRequirement(view, CreditMaterialFragmentView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCreditMaterialFragmentComponent(appComponent, view);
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
