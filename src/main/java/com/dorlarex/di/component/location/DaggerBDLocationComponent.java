/*
 * Implements BDLocationComponent by building a chain of providers once and reading from it on each
 * inject. The builder checks the view and AppComponent and passes both to the private constructor.
 * The repository manager and the error handler are fetched from AppComponent on demand, and the
 * model is built from the repository manager. The presenter combines the model, the view,
 * RxPermissions and the error handler. The presenter and RxPermissions are memoized per component
 * instance, so repeated inject calls hand out the same presenter.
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
import com.dorlarex.mvp.ui.activity.location.BDLocationActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBDLocationComponent implements BDLocationComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BDLocationContract.BDLocationView> viewProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CommonPresenter<BDLocationContract.BDLocationView>> commonPresenterProvider;

  /**
   * Only the builder calls this constructor, so both arguments have already passed its null
   * checks.
   */
  private DaggerBDLocationComponent(AppComponent appComponentParam, BDLocationContract.BDLocationView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static BDLocationComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Each provider is assigned before the factory that captures it. If viewProvider were assigned
   * after the RxPermissions or presenter factory were created, that factory would capture null
   * instead of the view.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppComponent appComponentParam, final BDLocationContract.BDLocationView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // This provider is not wrapped in DoubleCheck, so this component does not cache the model
    // itself.
    this.commonModelProvider = CommonModel_Factory.create(repositoryManagerProvider);
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(LocationModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    // The cast goes through the raw type because Provider<CommonModel> is not assignable to
    // Provider<CommonContract.CommonModel>. The cast is unchecked, which is why the warnings are
    // suppressed. DoubleCheck makes every get return one presenter for the life of this component.
    this.commonPresenterProvider =
        DoubleCheck.provider(CommonPresenter_Factory.create((Provider<CommonContract.CommonModel>) (Provider) commonModelProvider, viewProvider, provideRxPermissionsProvider, rxErrorHandlerProvider));

  }

  @Override
  public void inject(BDLocationActivity activity) {
    injectBDLocationActivity(activity);
  }

  private BDLocationActivity injectBDLocationActivity(BDLocationActivity instance) {
    // The first get creates the presenter, and later gets, including those from a second inject
    // call, return that same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, commonPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements BDLocationComponent.Builder {

    private AppComponent appComponent;
    private BDLocationContract.BDLocationView view;

    @Override
    public Builder view(BDLocationContract.BDLocationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BDLocationComponent build() {
      // Throws IllegalStateException if view or appComponent was never set. The setters themselves
      // already reject null with a NullPointerException.
      Preconditions.checkBuilderRequirement(view, BDLocationContract.BDLocationView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBDLocationComponent(appComponent, view);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {

    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks AppComponent on every get, so nothing is cached here. A null return throws a
      // NullPointerException instead of being passed into the model.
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
      // Like the repository manager provider, this reads AppComponent lazily. It is called only
      // when the presenter is first created.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
