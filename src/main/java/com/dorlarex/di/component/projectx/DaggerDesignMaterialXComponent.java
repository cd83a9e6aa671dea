/*
 * Implements DesignMaterialXComponent. The Builder takes a view and an AppComponent; initialize
 * wires providers so that the model is built from the repository manager, Gson and Application,
 * and the presenter from the model, view, RxErrorHandler and Application. inject stores that
 * presenter in the activity's mPresenter field through BaseActivity_MembersInjector. The model and
 * the presenter are cached per component instance through DoubleCheck, while the four adapters
 * delegate to AppComponent on each get().
 */
package com.dorlarex.di.component.projectx;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.DesignMaterialXContract;
import com.dorlarex.mvp.model.DesignMaterialXModel;
import com.dorlarex.mvp.model.DesignMaterialXModel_Factory;
import com.dorlarex.mvp.presenter.activity.DesignMaterialXPresenter;
import com.dorlarex.mvp.presenter.activity.DesignMaterialXPresenter_Factory;
import com.dorlarex.mvp.ui.activity.projectx.DesignMaterialXActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDesignMaterialXComponent implements DesignMaterialXComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DesignMaterialXModel> designMaterialXModelProvider;

  private Provider<DesignMaterialXContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<DesignMaterialXPresenter> designMaterialXPresenterProvider;

  private DaggerDesignMaterialXComponent(
      AppComponent appComponentParam, DesignMaterialXContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static DesignMaterialXComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each factory keeps the provider references it receives; a provider
   * used before it is assigned would be passed as null.
   */
  private void initialize(
      final AppComponent appComponentParam, final DesignMaterialXContract.View viewParam) {

    this.repositoryManagerProvider = new AppComponentRepositoryManager(appComponentParam);

    this.gsonProvider = new AppComponentGson(appComponentParam);

    this.applicationProvider = new AppComponentApplication(appComponentParam);

    // The first get() builds the model and later calls return that same instance for the lifetime
    // of this component.
    this.designMaterialXModelProvider =
        DoubleCheck.provider(
            DesignMaterialXModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Every get() returns the exact view handed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(appComponentParam);

    // Unlike the BuildCheckMaterialX wiring, this presenter takes no CommonModel, only four
    // providers. DoubleCheck means repeated injections through one component share a single
    // presenter.
    this.designMaterialXPresenterProvider =
        DoubleCheck.provider(
            DesignMaterialXPresenter_Factory.create(
                (Provider) designMaterialXModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider));
  }

  @Override
  public void inject(DesignMaterialXActivity activity) {
    injectDesignMaterialXActivity(activity);
  }

  /**
   * Getting the presenter here is what first builds the cached model and presenter; the returned
   * activity is ignored by inject.
   */
  private DesignMaterialXActivity injectDesignMaterialXActivity(
      DesignMaterialXActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, designMaterialXPresenterProvider.get());
    return instance;
  }

  /**
   * The setters throw at once on null, and build() throws if view or appComponent was never set.
   */
  private static final class Builder implements DesignMaterialXComponent.Builder {
    private DesignMaterialXContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DesignMaterialXContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DesignMaterialXComponent build() {
      Preconditions.checkBuilderRequirement(view, DesignMaterialXContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDesignMaterialXComponent(appComponent, view);
    }
  }

  /**
   * Looks up the repository manager on AppComponent at each get(), with no local caching, and
   * rejects a null result.
   */
  private static final class AppComponentRepositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Forwards to AppComponent.gson() on each call and rejects a null result.
   */
  private static final class AppComponentGson implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponentGson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  /**
   * The Application it returns reaches both the model factory and the presenter factory.
   */
  private static final class AppComponentApplication implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplication(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  /**
   * Feeds only the presenter factory, and rejects a null result from AppComponent.
   */
  private static final class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
