/*
 * Builds the object graph for ReturnMoneyXActivity from a View and an AppComponent collected by
 * the Builder. initialize wires forwarding providers for the repository manager, Gson, Application
 * and RxErrorHandler into a memoized ReturnMoneyXModel. It passes that model, the view, the error
 * handler and the Application to a memoized presenter. inject places that presenter on the
 * activity, so all activities injected through one component instance share the same presenter.
 */
package com.dorlarex.di.component.projectx;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.ReturnMoneyXContract;
import com.dorlarex.mvp.model.ReturnMoneyXModel;
import com.dorlarex.mvp.model.ReturnMoneyXModel_Factory;
import com.dorlarex.mvp.presenter.activity.ReturnMoneyXPresenter;
import com.dorlarex.mvp.presenter.activity.ReturnMoneyXPresenter_Factory;
import com.dorlarex.mvp.ui.activity.projectx.ReturnMoneyXActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Needed for the unchecked raw Provider cast in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerReturnMoneyXComponent implements ReturnMoneyXComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ReturnMoneyXModel> returnMoneyXModelProvider;

  private Provider<ReturnMoneyXContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ReturnMoneyXPresenter> returnMoneyXPresenterProvider;

  /**
   * Private; callers go through builder(), whose build() has checked both arguments.
   */
  private DaggerReturnMoneyXComponent(
      AppComponent appComponentParam, ReturnMoneyXContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ReturnMoneyXComponent.Builder builder() {
    return new DaggerReturnMoneyXComponent.Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, final ReturnMoneyXContract.View viewParam) {

    // These three providers must be set before the model factory below reads them, or it would
    // capture null fields.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized, so one ReturnMoneyXModel is created per component, on first demand.
    this.returnMoneyXModelProvider =
        DoubleCheck.provider(
            ReturnMoneyXModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always returns the same view object passed to the Builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The raw cast lets the model provider pass where the factory's parameter type differs. The
    // presenter takes four providers, with no CommonModel, and DoubleCheck keeps the first one
    // built.
    this.returnMoneyXPresenterProvider =
        DoubleCheck.provider(
            ReturnMoneyXPresenter_Factory.create(
                (Provider) returnMoneyXModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(ReturnMoneyXActivity activity) {
    injectReturnMoneyXActivity(activity);
  }

  private ReturnMoneyXActivity injectReturnMoneyXActivity(ReturnMoneyXActivity instance) {
    // Two injects on one component set the same presenter on both activities.
    BaseActivity_MembersInjector.injectMPresenter(instance, returnMoneyXPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ReturnMoneyXComponent.Builder {
    private AppComponent appComponent;

    private ReturnMoneyXContract.View view;

    /**
     * Null is rejected here with NullPointerException, before build() is reached.
     */
    @Override
    public Builder view(ReturnMoneyXContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ReturnMoneyXComponent build() {
      // Throws IllegalStateException for an unset requirement, checking the view before the
      // AppComponent.
      Preconditions.checkBuilderRequirement(view, ReturnMoneyXContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReturnMoneyXComponent(appComponent, view);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get() asks the AppComponent again; a null answer throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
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

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The Application passed to both the model and the presenter comes from here, and each is
      // looked up separately.
      return Preconditions.checkNotNullFromComponent(appComponent.application());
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
