/*
 * Supplies SignThirdContractActivity with a ContractPresenter. The builder takes the activity's
 * contract view and the AppComponent, and build() stops unless both were given. Each inject call
 * builds a new ContractModelImp over the app's repository manager and creates a ContractPresenter
 * from that model and the stored view. It sets only the presenter's error handler, then stores the
 * presenter in the activity through the base activity's presenter field. No instances are kept
 * between calls.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.mvp.contract.activity.ContractContract;
import com.dorlarex.mvp.model.ContractModelImp;
import com.dorlarex.mvp.presenter.activity.ContractPresenter;
import com.dorlarex.mvp.presenter.activity.ContractPresenter_Factory;
import com.dorlarex.mvp.presenter.activity.ContractPresenter_MembersInjector;
import com.dorlarex.mvp.ui.activity.project.SignThirdContractActivity;

import dagger.internal.Preconditions;

public final class DaggerThirdContractComponent implements ThirdContractComponent {
  private final ContractContract.ContractView view;

  private final AppComponent appComponent;

  private DaggerThirdContractComponent(AppComponent appComponent, ContractContract.ContractView viewParam) {
    this.appComponent = appComponent;
    this.view = viewParam;
  }

  public static ThirdContractComponent.Builder builder() {
    return new com.dorlarex.di.component.project.DaggerThirdContractComponent.Builder();
  }

  /**
   * Builds a new model on every call from the repository manager; a null manager from AppComponent
   * throws before the model is built.
   */
  private ContractModelImp contractModelImp() {
    return new ContractModelImp(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private ContractPresenter contractPresenter() {
    return injectContractPresenter(ContractPresenter_Factory.newInstance(contractModelImp(), view));
  }

  @Override
  public void inject(SignThirdContractActivity activity) {
    injectSignThirdContractActivity(activity);
  }

  /**
   * Runs after the constructor, so mErrorHandler is still unset while ContractPresenter's
   * constructor executes.
   */
  private ContractPresenter injectContractPresenter(ContractPresenter instance) {
    ContractPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private SignThirdContractActivity injectSignThirdContractActivity(SignThirdContractActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, contractPresenter());
    return instance;
  }

  private static final class Builder implements ThirdContractComponent.Builder {
    private ContractContract.ContractView view;

    private AppComponent appComponent;

    @Override
    public Builder view(ContractContract.ContractView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ThirdContractComponent build() {
      // The checks run view first, then AppComponent, so when both are missing the error names the
      // view type.
      Preconditions.checkBuilderRequirement(view, ContractContract.ContractView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new com.dorlarex.di.component.project.DaggerThirdContractComponent(appComponent, view);
    }
  }
}
