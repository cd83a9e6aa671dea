/*
 * Builds the objects a SignContractActivity needs from a contract view and an AppComponent
 * collected by the nested Builder. On inject(), it creates a ContractModelImp around the app's
 * repository manager and a ContractPresenter from that model and the view. It then sets the
 * presenter's error handler and puts the presenter in the activity's base-class field. No instance
 * is cached, so repeated injections each get a new model and presenter.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.mvp.contract.activity.ContractContract;
import com.dorlarex.mvp.model.ContractModelImp;
import com.dorlarex.mvp.presenter.activity.ContractPresenter;
import com.dorlarex.mvp.presenter.activity.ContractPresenter_Factory;
import com.dorlarex.mvp.presenter.activity.ContractPresenter_MembersInjector;
import com.dorlarex.mvp.ui.activity.project.SignContractActivity;

import dagger.internal.Preconditions;

public final class DaggerGLContractComponent implements GLContractComponent {
  private final AppComponent appComponent;

  private final ContractContract.ContractView view;

  private DaggerGLContractComponent(AppComponent appComponentParam, ContractContract.ContractView viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static GLContractComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Looks up the repository manager on every call; a null value throws NullPointerException
   * through checkNotNullFromComponent.
   */
  private ContractModelImp contractModelImp() {
    return new ContractModelImp(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private ContractPresenter contractPresenter() {
    // The presenter is constructed first and receives its error handler afterwards, so the handler
    // is unset during construction.
    return injectContractPresenter(ContractPresenter_Factory.newInstance(contractModelImp(),  view));
  }

  @Override
  public void inject(SignContractActivity activity) {
    injectSignContractActivity(activity);
  }

  private ContractPresenter injectContractPresenter(
      ContractPresenter instance) {
    ContractPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private SignContractActivity injectSignContractActivity(
      SignContractActivity instance) {
    // The presenter holds the builder's view, not this activity argument; nothing here ties the
    // two together.
    BaseActivity_MembersInjector.injectMPresenter(instance, contractPresenter());
    return instance;
  }

  private static final class Builder implements GLContractComponent.Builder {
    private AppComponent appComponent;

    private ContractContract.ContractView view;

    private Builder() {
    }

    public Builder view(ContractContract.ContractView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
 
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null arguments are rejected in the setters with NullPointerException. An unset view or
     * AppComponent makes build() throw IllegalStateException.
     */
    public GLContractComponent build() {
      Preconditions.checkBuilderRequirement(view, ContractContract.ContractView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGLContractComponent(appComponent, view);
    }
  }
}
