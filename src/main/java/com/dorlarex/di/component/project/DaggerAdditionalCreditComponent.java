/*
 * Implements AdditionalCreditComponent: the builder collects the view and AppComponent, the
 * constructor keeps both and prepares one cached CommonModel provider, and inject() fills the
 * activity's presenter. Each inject() call builds a fresh CreditMaterialAdditionalIpmModel and
 * presenter, running the constructor first and then field injection of the error handler and
 * CommonModel. Lookups on AppComponent happen at inject time, not at build time, so a null from
 * AppComponent surfaces only then.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.di.module.AdditionalCreditModule_ProvideCommonModelFactory;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CreditMaterialAdditionalIpmModel;
import com.dorlarex.mvp.presenter.activity.CreditMaterialAdditionalPresenter;
import com.dorlarex.mvp.presenter.activity.CreditMaterialAdditionalPresenter_Factory;
import com.dorlarex.mvp.presenter.activity.CreditMaterialAdditionalPresenter_MembersInjector;
import com.dorlarex.mvp.ui.activity.project.CreditMaterialAdditionalActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAdditionalCreditComponent implements AdditionalCreditComponent {
  /**
   * Kept because the repository manager and error handler are fetched from it on every inject()
   * call rather than once in initialize().
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so every presenter this component creates shares one CommonModel.
   */
  private Provider<CommonModel> provideCommonModelProvider;

  private final ProjectContract.CreditMaterialAdditionalView view;

  private DaggerAdditionalCreditComponent(
      AppComponent appComponentParam, ProjectContract.CreditMaterialAdditionalView viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
    initialize(appComponentParam, viewParam);
  }

  public static AdditionalCreditComponent.Builder builder() {
    return new DaggerAdditionalCreditComponent.Builder();
  }

  /**
   * Makes a new model on each call; checkNotNullFromComponent throws NullPointerException if
   * AppComponent returns a null repository manager.
   */
  private CreditMaterialAdditionalIpmModel creditMaterialAdditionalIpmModel() {
    return new CreditMaterialAdditionalIpmModel(
        Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * Unscoped: injecting two activities, or the same one twice, yields two presenters with separate
   * models but the same view and CommonModel.
   */
  private CreditMaterialAdditionalPresenter creditMaterialAdditionalPresenter() {
    return injectCreditMaterialAdditionalPresenter(
        CreditMaterialAdditionalPresenter_Factory.newInstance(
            creditMaterialAdditionalIpmModel(), view));
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent appComponentParam, final ProjectContract.CreditMaterialAdditionalView viewParam) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(appComponentParam);
    // The first get() runs the module factory with the repository manager; later calls return that
    // same CommonModel.
    this.provideCommonModelProvider =
        DoubleCheck.provider(
            AdditionalCreditModule_ProvideCommonModelFactory.create(
                repositoryManagerProvider));
  }

  @Override
  public void inject(CreditMaterialAdditionalActivity activity) {
    injectCreditMaterialAdditionalActivity(activity);
  }

  private CreditMaterialAdditionalPresenter injectCreditMaterialAdditionalPresenter(
      CreditMaterialAdditionalPresenter instance) {
    // These fields are set after the constructor returns, so the presenter's constructor cannot
    // rely on mErrorHandler or mCommonModel.
    CreditMaterialAdditionalPresenter_MembersInjector.injectMErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    CreditMaterialAdditionalPresenter_MembersInjector.injectMCommonModel(
        instance, provideCommonModelProvider.get());
    return instance;
  }

  private CreditMaterialAdditionalActivity injectCreditMaterialAdditionalActivity(
      CreditMaterialAdditionalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, creditMaterialAdditionalPresenter());
    return instance;
  }

  private static final class Builder implements AdditionalCreditComponent.Builder {
    private ProjectContract.CreditMaterialAdditionalView view;

    private AppComponent appComponent;

    @Override
    public Builder view(ProjectContract.CreditMaterialAdditionalView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AdditionalCreditComponent build() {
      // Each missing requirement makes build() throw IllegalStateException; view() and
      // appComponent() already reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(view, ProjectContract.CreditMaterialAdditionalView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAdditionalCreditComponent(appComponent, view);
    }
  }

  private static final class AppComponentRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No caching here: each get() asks AppComponent again, so the DoubleCheck wrapper is what
     * limits CommonModel to one instance.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
