/*
 * Supplies VideoRecordActivity with a FaceVideoAuthPresenter and an RxPermissions object. The
 * constructor stores the AppComponent and view, then calls initialize, which wires four providers.
 * Two of them are wrapped in DoubleCheck, so the CommonModel and the RxPermissions are each
 * created once per component, on first use. The presenter and its FaceRecordModel, by contrast,
 * are new on every inject call. For example, injecting two activities with one component gives
 * them distinct presenters that share one CommonModel and one RxPermissions.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.di.module.VideoUploadModule_ProvideCommonModelFactory;
import com.dorlarex.di.module.VideoUploadModule_ProvideRxPermissionsFactory;
import com.dorlarex.mvp.contract.activity.FaceRecordContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.FaceRecordModel;
import com.dorlarex.mvp.presenter.activity.FaceVideoAuthPresenter;
import com.dorlarex.mvp.presenter.activity.FaceVideoAuthPresenter_Factory;
import com.dorlarex.mvp.presenter.activity.FaceVideoAuthPresenter_MembersInjector;
import com.dorlarex.mvp.ui.activity.project.VideoRecordActivity;
import com.dorlarex.mvp.ui.activity.project.VideoRecordActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoRecordComponent implements VideoRecordComponent {
  /**
   * Fetches the repository manager from AppComponent on each get. Its only consumer here is the
   * memoized CommonModel factory, so it is read at most once.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CommonModel> provideCommonModelProvider;

  /**
   * Wraps the view instance already held so the RxPermissions factory can take it as a provider
   * input.
   */
  private Provider<FaceRecordContract.FaceRecordView> viewProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private final FaceRecordContract.FaceRecordView view;

  private final AppComponent appComponent;

  private DaggerVideoRecordComponent(AppComponent appComponent, FaceRecordContract.FaceRecordView viewParam) {
    this.appComponent = appComponent;
    this.view = viewParam;
    initialize(appComponent, viewParam);
  }

  public static VideoRecordComponent.Builder builder() {
    return new com.dorlarex.di.component.project.DaggerVideoRecordComponent.Builder();
  }

  private FaceRecordModel faceRecordModel() {
    return new FaceRecordModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private FaceVideoAuthPresenter<FaceRecordContract.FaceRecordView> faceVideoAuthPresenterOfFaceRecordView() {
    return injectFaceVideoAuthPresenter(FaceVideoAuthPresenter_Factory.newInstance(faceRecordModel(), view));
  }

  /**
   * Order matters: each provider must be assigned before the factory that reads it is created,
   * because the factory captures the field's current value; swapping the lines would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final FaceRecordContract.FaceRecordView viewParam) {
    this.repositoryManagerProvider = new com.dorlarex.di.component.project.DaggerVideoRecordComponent.AppComponentRepositoryManagerProvider(appComponent);
    // DoubleCheck calls the factory on the first get and returns the same CommonModel afterwards,
    // also when gets race on different threads.
    this.provideCommonModelProvider = DoubleCheck.provider(VideoUploadModule_ProvideCommonModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideRxPermissionsProvider = DoubleCheck.provider(VideoUploadModule_ProvideRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(VideoRecordActivity activity) {
    injectVideoRecordActivity(activity);
  }

  /**
   * The error handler is read again from AppComponent each time, but the CommonModel comes from
   * the memoized provider and is shared by every presenter this component creates.
   */
  private FaceVideoAuthPresenter<FaceRecordContract.FaceRecordView> injectFaceVideoAuthPresenter(FaceVideoAuthPresenter<FaceRecordContract.FaceRecordView> instance) {
    FaceVideoAuthPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    FaceVideoAuthPresenter_MembersInjector.injectMCommonModel(instance, provideCommonModelProvider.get());
    return instance;
  }

  /**
   * The presenter is set before RxPermissions. The first call here creates the shared
   * RxPermissions, and later calls reuse it.
   */
  private VideoRecordActivity injectVideoRecordActivity(VideoRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, faceVideoAuthPresenterOfFaceRecordView());
    VideoRecordActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private static final class Builder implements VideoRecordComponent.Builder {
    private FaceRecordContract.FaceRecordView view;

    private AppComponent appComponent;

    @Override
    public Builder view(FaceRecordContract.FaceRecordView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoRecordComponent build() {
      Preconditions.checkBuilderRequirement(view, FaceRecordContract.FaceRecordView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new com.dorlarex.di.component.project.DaggerVideoRecordComponent(appComponent, view);
    }
  }

  /**
   * Adapts AppComponent's repositoryManager() to the Provider interface the module factory
   * expects, keeping the null check on each get.
   */
  private static final class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
