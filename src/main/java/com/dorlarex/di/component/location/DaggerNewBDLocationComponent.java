/*
 * Wires the same location presenter graph as the other location component, but injects
 * NewBDLocationActivity and reuses the BDLocationContract view type. The builder validates the
 * view and AppComponent, and initialize links AppComponent-backed providers, a model factory, the
 * view instance and memoized RxPermissions into a memoized presenter provider. inject then places
 * that single presenter into the activity, so every inject on one component instance shares it.
 */
package com.dorlarex.di.component.location;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.di.module.LocationModule_ProvideRxPermissionsFactory;
import com.dorlarex.mvp.contract.activity.BDLocationContract;
import com.dorlarex.mvp.contract.activity.CommonContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CommonModel_Factory;
import com.dorlarex.mvp.presenter.activity.CommonPresenter;
import com.dorlarex.mvp.presenter.activity.CommonPresenter_Factory;
import com.dorlarex.mvp.ui.activity.location.NewBDLocationActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewBDLocationComponent implements NewBDLocationComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BDLocationContract.BDLocationView> viewProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CommonPresenter<BDLocationContract.BDLocationView>> commonPresenterProvider;

  /**
   * Reached only through build, after both arguments have been checked for null and presence.
   */
  private DaggerNewBDLocationComponent(AppComponent appComponentParam, BDLocationContract.BDLocationView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static NewBDLocationComponent.Builder builder() {
    return new Builder();
  }


  /**
   * The assignment order follows the dependencies. The repository manager provider comes before
   * the model factory, and the view comes before RxPermissions. All four inputs must be set before
   * the presenter factory captures them.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppComponent appComponentParam, final BDLocationContract.BDLocationView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.commonModelProvider = CommonModel_Factory.create(repositoryManagerProvider);
    this.viewProvider = InstanceFactory.create(viewParam);
    // DoubleCheck caches the RxPermissions built from the view, so the factory runs at most once
    // per component instance.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(LocationModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    // The raw-type cast bridges Provider<CommonModel> to Provider<CommonContract.CommonModel>,
    // which Java generics will not convert directly. The memoizing wrapper ensures one presenter
    // per component instance.
    this.commonPresenterProvider =
        DoubleCheck.provider(CommonPresenter_Factory.create((Provider<CommonContract.CommonModel>) (Provider) commonModelProvider, viewProvider, provideRxPermissionsProvider, rxErrorHandlerProvider));

  }

  @Override
  public void inject(NewBDLocationActivity activity) {
    injectNewBDLocationActivity(activity);
  }

  private NewBDLocationActivity injectNewBDLocationActivity(NewBDLocationActivity instance) {
    // Assigns the presenter to the activity. Creating the presenter on the first get is what pulls
    // in the model, RxPermissions and the error handler.
    BaseActivity_MembersInjector.injectMPresenter(instance, commonPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements NewBDLocationComponent.Builder {

    private AppComponent appComponent;
    private BDLocationContract.BDLocationView view;

    @Override
    public Builder view(BDLocationContract.BDLocationView view) {
      // A null view fails at once here with a NullPointerException, not later during injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewBDLocationComponent build() {
      // An unset view or appComponent makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(view, BDLocationContract.BDLocationView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewBDLocationComponent(appComponent, view);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {

    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fetched from AppComponent at each call with no caching. A null result throws a
      // NullPointerException.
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
      // The error handler is read from AppComponent only when the presenter is first created, and
      // a null result throws.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
