/*
 * Wires ManualFaceSignActivity to its presenter, using a view object supplied through the Builder
 * and an AppComponent. initialize stores the view in an InstanceFactory and builds the model from
 * the repository manager. It derives an RxPermissions instance from the view, and then combines
 * model, view, RxPermissions and error handler into a DoubleCheck-cached presenter. inject hands
 * that presenter to the activity's mPresenter field, and the first inject is what triggers
 * creation.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.di.module.ManualFaceSignModuleModule_ProvideRxPermissionsFactory;
import com.dorlarex.mvp.contract.activity.ManualFaceSignContract;
import com.dorlarex.mvp.model.ManualFaceSignModel;
import com.dorlarex.mvp.model.ManualFaceSignModel_Factory;
import com.dorlarex.mvp.presenter.activity.ManualFaceSignPresenter;
import com.dorlarex.mvp.presenter.activity.ManualFaceSignPresenter_Factory;
import com.dorlarex.mvp.ui.activity.project.ManualFaceSignActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerManualFaceSignActivityComponent implements ManualFaceSignActivityComponent {
  // Returns the exact view object passed to the Builder on every request.
  private Provider<ManualFaceSignContract.ManualFaceSignViewAble> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // This provider is not wrapped in DoubleCheck, so the component itself keeps no single model
  // instance; the cached presenter is what keeps one in use.
  private Provider<ManualFaceSignModel> manualFaceSignModelProvider;

  // RxPermissions is derived from the view and cached, so repeated requests within this component
  // share one instance.
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ManualFaceSignPresenter> manualFaceSignPresenterProvider;

  private DaggerManualFaceSignActivityComponent(AppComponent appComponentParam, ManualFaceSignContract.ManualFaceSignViewAble viewParam) {

    initialize(appComponentParam, viewParam);
  }

  // Returns the Builder through the component's own Builder interface, so callers see only
  // appComponent, view and build.
  public static ManualFaceSignActivityComponent.Builder builder() {
    return new Builder();
  }

  // The view provider must exist before the RxPermissions and presenter steps because both capture
  // it at creation; the repository adapter must likewise precede the model factory.
  private void initialize(final AppComponent appComponentParam,
      final ManualFaceSignContract.ManualFaceSignViewAble viewParam) {
    // InstanceFactory rejects a null view, but the Builder has already checked this.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.manualFaceSignModelProvider = ManualFaceSignModel_Factory.create(repositoryManagerProvider);
    this.provideRxPermissionsProvider = DoubleCheck.provider(ManualFaceSignModuleModule_ProvideRxPermissionsFactory.create(viewProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Raw cast: the presenter factory takes the model as its contract type.
    this.manualFaceSignPresenterProvider = DoubleCheck.provider(ManualFaceSignPresenter_Factory.create((Provider) manualFaceSignModelProvider, viewProvider, provideRxPermissionsProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ManualFaceSignActivity activity) {
    injectManualFaceSignActivity(activity);
  }

  private ManualFaceSignActivity injectManualFaceSignActivity(ManualFaceSignActivity instance) {
    // Requesting the presenter here creates the model and RxPermissions on first use and reads the
    // repository manager and error handler from the AppComponent.
    BaseActivity_MembersInjector.injectMPresenter(instance, manualFaceSignPresenterProvider.get());
    return instance;
  }

  // Both appComponent and view must be set before build; a null argument to either setter throws a
  // NullPointerException at once.
  private static final class Builder implements ManualFaceSignActivityComponent.Builder {
    private ManualFaceSignContract.ManualFaceSignViewAble view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ManualFaceSignContract.ManualFaceSignViewAble view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ManualFaceSignActivityComponent build() {
      Preconditions.checkBuilderRequirement(view, ManualFaceSignContract.ManualFaceSignViewAble.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerManualFaceSignActivityComponent(appComponent, view);
    }
  }

  // Asks the AppComponent for its repository manager on each get() and fails fast with a
  // NullPointerException if it returns null.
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

  // Supplies the AppComponent's RxErrorHandler to the presenter, with the same null check.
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
