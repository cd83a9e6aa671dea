/*
 * Wires UploadMergerNetMaterialActivity to a MergerNetPresenter built from a MergerNetModel, the
 * view supplied through the Builder, the AppComponent's RxErrorHandler and a CommonModel. Both
 * models draw on the same repository manager adapter. Only the CommonModel and the presenter are
 * cached per component. Creation is deferred until inject asks for the presenter.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.di.module.MergerNetModule_ProvideCommonModelFactory;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.MergerNetModel;
import com.dorlarex.mvp.model.MergerNetModel_Factory;
import com.dorlarex.mvp.presenter.activity.MergerNetPresenter;
import com.dorlarex.mvp.presenter.activity.MergerNetPresenter_Factory;
import com.dorlarex.mvp.ui.activity.project.UploadMergerNetMaterialActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMergerNetComponent implements MergerNetComponent {
  private Provider<ProjectContract.MergerNetView> viewProvider;

  // A single adapter instance feeds both the MergerNetModel factory and the CommonModel binding.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Left uncached, so this component keeps no MergerNetModel of its own beyond the one held by the
  // cached presenter.
  private Provider<MergerNetModel> mergerNetModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // The CommonModel comes from a module binding that depends only on the repository manager, and
  // DoubleCheck caches it.
  private Provider<CommonModel> provideCommonModelProvider;

  private Provider<MergerNetPresenter> mergerNetPresenterProvider;

  private DaggerMergerNetComponent(AppComponent appComponentParam, ProjectContract.MergerNetView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static MergerNetComponent.Builder builder() {
    return new Builder();
  }

  // Each provider is assigned before the step that captures it. The presenter factory comes last
  // because it needs all four of model, view, error handler and CommonModel.
  private void initialize(final AppComponent appComponentParam,
      final ProjectContract.MergerNetView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.mergerNetModelProvider = MergerNetModel_Factory.create(repositoryManagerProvider);
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.provideCommonModelProvider = DoubleCheck.provider(MergerNetModule_ProvideCommonModelFactory.create(repositoryManagerProvider));
    // Raw cast: the presenter factory takes the model as its contract type.
    this.mergerNetPresenterProvider = DoubleCheck.provider(MergerNetPresenter_Factory.create((Provider) mergerNetModelProvider, viewProvider, rxErrorHandlerProvider, provideCommonModelProvider));
  }

  @Override
  public void inject(UploadMergerNetMaterialActivity activity) {
    injectUploadMergerNetMaterialActivity(activity);
  }

  private UploadMergerNetMaterialActivity injectUploadMergerNetMaterialActivity(
      UploadMergerNetMaterialActivity instance) {
    // The first get() here builds the MergerNetModel and the CommonModel and queries the
    // AppComponent for its services.
    BaseActivity_MembersInjector.injectMPresenter(instance, mergerNetPresenterProvider.get());
    return instance;
  }

  // Requires both a view and an AppComponent; the setters throw a NullPointerException on null,
  // and build reports any value that was never set.
  private static final class Builder implements MergerNetComponent.Builder {
    private ProjectContract.MergerNetView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ProjectContract.MergerNetView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MergerNetComponent build() {
      Preconditions.checkBuilderRequirement(view, ProjectContract.MergerNetView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMergerNetComponent(appComponent, view);
    }
  }

  // Forwards every request to the AppComponent's repository manager and rejects a null result with
  // a NullPointerException.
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

  // Passes the AppComponent's RxErrorHandler on to the presenter factory, with the same null
  // check.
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
