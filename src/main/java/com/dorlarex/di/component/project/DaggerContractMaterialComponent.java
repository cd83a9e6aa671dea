/*
 * Builds the contract-material presenter directly on every inject, with no provider graph and no
 * caching. The Builder takes a ContractView and an AppComponent; each inject creates a new
 * ContractModelImp around the repository manager, passes it with the view to ContractPresenter,
 * sets the presenter's error handler field, then stores the presenter in the activity. Two inject
 * calls on one component therefore give two separate presenters and models that share the same
 * view object.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.mvp.contract.activity.ContractContract;
import com.dorlarex.mvp.model.ContractModelImp;
import com.dorlarex.mvp.presenter.activity.ContractPresenter;
import com.dorlarex.mvp.presenter.activity.ContractPresenter_Factory;
import com.dorlarex.mvp.presenter.activity.ContractPresenter_MembersInjector;
import com.dorlarex.mvp.ui.activity.project.ContractMaterialActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoTypeFileName",
    "ProtoTypeFieldName",
    "ProtoTypeClassName",
    "ProtoTypeMethodName"
})
public final class DaggerContractMaterialComponent implements ContractMaterialComponent {
  // Kept so the repository manager and error handler can be fetched again each time a presenter is
  // built.
  private final AppComponent appComponent;

  private final ContractContract.ContractView view;
  private DaggerContractMaterialComponent(AppComponent appComponentParam, ContractContract.ContractView viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static ContractMaterialComponent.Builder builder() {
    return new DaggerContractMaterialComponent.Builder();
  }

  // Builds a new model on each call; checkNotNullFromComponent throws NullPointerException if the
  // AppComponent returns no repository manager.
  private ContractModelImp contractModelImp() {
    return new ContractModelImp(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  // The constructor runs first and field injection second, so the error handler is still unset
  // while the presenter constructor executes.
  private ContractPresenter contractPresenter() {
    return injectContractPresenter(ContractPresenter_Factory.newInstance(contractModelImp(), view));
  }

  @Override
  public void inject(ContractMaterialActivity activity) {
    injectContractMaterialActivity(activity);
  }

  private ContractPresenter injectContractPresenter(ContractPresenter instance) {
    ContractPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private ContractMaterialActivity injectContractMaterialActivity(
      ContractMaterialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, contractPresenter());
    return instance;
  }

  // Private and reachable only through the ContractMaterialComponent.Builder interface that
  // builder() returns.
  private static final class Builder implements ContractMaterialComponent.Builder {
    private ContractContract.ContractView view;

    private AppComponent appComponent;

    @Override
    public DaggerContractMaterialComponent.Builder view(ContractContract.ContractView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerContractMaterialComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ContractMaterialComponent build() {
      // Throws IllegalStateException if view or appComponent was never supplied; the setters have
      // already rejected null values.
      Preconditions.checkBuilderRequirement(view, ContractContract.ContractView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContractMaterialComponent(appComponent, view);
    }
  }
}
