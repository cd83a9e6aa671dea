/*
 * Builds the object graph for ReturnMoneyAddXActivity. The Builder takes the activity's View and
 * an AppComponent, initialize connects the providers once, and inject stores the presenter on the
 * activity. Four forwarding Provider classes read the repository manager, Gson, Application and
 * RxErrorHandler from the AppComponent on each get(). The ReturnMoneyAddXModel and the presenter
 * are memoized per component. The presenter combines that model with the view, the error handler,
 * the Application and an uncached CommonModel.
 */
package com.dorlarex.di.component.projectx;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.ReturnMoneyAddXContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CommonModel_Factory;
import com.dorlarex.mvp.model.ReturnMoneyAddXModel;
import com.dorlarex.mvp.model.ReturnMoneyAddXModel_Factory;
import com.dorlarex.mvp.presenter.activity.ReturnMoneyAddXPresenter;
import com.dorlarex.mvp.presenter.activity.ReturnMoneyAddXPresenter_Factory;
import com.dorlarex.mvp.ui.activity.projectx.ReturnMoneyAddXActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Covers the unchecked conversion caused by passing the model provider as a raw Provider.
 */
@SuppressWarnings("unchecked")
public final class DaggerReturnMoneyAddXComponent implements ReturnMoneyAddXComponent {
  /**
   * Used twice below, by the model factory and by the CommonModel factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ReturnMoneyAddXModel> returnMoneyAddXModelProvider;

  private Provider<ReturnMoneyAddXContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<ReturnMoneyAddXPresenter> returnMoneyAddXPresenterProvider;

  /**
   * Reachable only through the Builder, so both arguments are non-null by the time initialize
   * runs.
   */
  private DaggerReturnMoneyAddXComponent(
      AppComponent appComponentParam, ReturnMoneyAddXContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ReturnMoneyAddXComponent.Builder builder() {
    return new DaggerReturnMoneyAddXComponent.Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, final ReturnMoneyAddXContract.View viewParam) {

    // The order of these assignments matters: every factory.create call captures the current field
    // value, so the providers it needs must already be set.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped in DoubleCheck, so the first get() builds the model and all later calls return it.
    this.returnMoneyAddXModelProvider =
        DoubleCheck.provider(
            ReturnMoneyAddXModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Holds the exact view given to the Builder and returns it on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // No DoubleCheck here, so a fresh CommonModel may be made whenever this provider is asked.
    this.commonModelProvider = CommonModel_Factory.create(repositoryManagerProvider);
    // The raw cast lets the typed model provider pass where the factory's parameter type differs.
    // DoubleCheck ensures one presenter per component.
    this.returnMoneyAddXPresenterProvider =
        DoubleCheck.provider(
            ReturnMoneyAddXPresenter_Factory.create(
                (Provider) returnMoneyAddXModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                commonModelProvider));
  }

  @Override
  public void inject(ReturnMoneyAddXActivity activity) {
    injectReturnMoneyAddXActivity(activity);
  }

  private ReturnMoneyAddXActivity injectReturnMoneyAddXActivity(ReturnMoneyAddXActivity instance) {
    // Whichever activity is injected, this component supplies the same memoized presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, returnMoneyAddXPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ReturnMoneyAddXComponent.Builder {
    private AppComponent appComponent;

    private ReturnMoneyAddXContract.View view;

    /**
     * A null view is rejected with NullPointerException as soon as it is set.
     */
    @Override
    public Builder view(ReturnMoneyAddXContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ReturnMoneyAddXComponent build() {
      // build() throws IllegalStateException if a setter was never called; the view is checked
      // first.
      Preconditions.checkBuilderRequirement(view, ReturnMoneyAddXContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReturnMoneyAddXComponent(appComponent, view);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Forwards to the AppComponent on each get(); a null answer throws NullPointerException.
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
      // Like the other forwarders, this stores nothing beyond the AppComponent reference.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
