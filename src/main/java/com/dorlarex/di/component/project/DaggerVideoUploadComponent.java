/*
 * Supplies VideoUploadActivity with a FaceVideoAuthPresenter typed to the upload view. The caller
 * builds it through the builder with the upload view and the AppComponent. In initialize, the
 * component prepares a memoized CommonModel provider backed by the app's repository manager. Each
 * inject call then builds a new FaceRecordModel and presenter over the stored view, sets the
 * presenter's error handler and the shared CommonModel, and stores the presenter in the activity.
 * Every presenter made by one component instance therefore shares one CommonModel, while models
 * and presenters are not reused.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.di.module.VideoUploadModule_ProvideCommonModelFactory;
import com.dorlarex.mvp.contract.activity.FaceRecordContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.FaceRecordModel;
import com.dorlarex.mvp.presenter.activity.FaceVideoAuthPresenter;
import com.dorlarex.mvp.presenter.activity.FaceVideoAuthPresenter_Factory;
import com.dorlarex.mvp.presenter.activity.FaceVideoAuthPresenter_MembersInjector;
import com.dorlarex.mvp.ui.activity.project.VideoUploadActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoUploadComponent implements VideoUploadComponent {
  /**
   * Only the CommonModel factory consumes this, and that factory sits behind DoubleCheck, so it is
   * read once.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CommonModel> provideCommonModelProvider;

  /**
   * Passed straight to each new presenter; no provider wraps it in this component.
   */
  private final FaceRecordContract.VideoUploadView view;

  private final AppComponent appComponent;

  private DaggerVideoUploadComponent(AppComponent appComponent, FaceRecordContract.VideoUploadView viewParam) {
    this.appComponent = appComponent;
    this.view = viewParam;
    initialize(appComponent, viewParam);
  }

  public static VideoUploadComponent.Builder builder() {
    return new com.dorlarex.di.component.project.DaggerVideoUploadComponent.Builder();
  }

  private FaceRecordModel faceRecordModel() {
    return new FaceRecordModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private FaceVideoAuthPresenter<FaceRecordContract.VideoUploadView> faceVideoAuthPresenterOfVideoUploadView() {
    return injectFaceVideoAuthPresenter(FaceVideoAuthPresenter_Factory.newInstance(faceRecordModel(), view));
  }

  /**
   * repositoryManagerProvider must be assigned first. The factory captures its value at creation,
   * and a null there would only surface when the CommonModel is first requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final FaceRecordContract.VideoUploadView viewParam) {
    this.repositoryManagerProvider = new com.dorlarex.di.component.project.DaggerVideoUploadComponent.AppComponentRepositoryManagerProvider(appComponent);
    this.provideCommonModelProvider = DoubleCheck.provider(VideoUploadModule_ProvideCommonModelFactory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(VideoUploadActivity activity) {
    injectVideoUploadActivity(activity);
  }

  /**
   * Runs after the constructor returns. The first such call creates the CommonModel, and later
   * calls, including those for other activities injected by the same component, get the same
   * object.
   */
  private FaceVideoAuthPresenter<FaceRecordContract.VideoUploadView> injectFaceVideoAuthPresenter(FaceVideoAuthPresenter<FaceRecordContract.VideoUploadView> instance) {
    FaceVideoAuthPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    FaceVideoAuthPresenter_MembersInjector.injectMCommonModel(instance, provideCommonModelProvider.get());
    return instance;
  }

  private VideoUploadActivity injectVideoUploadActivity(VideoUploadActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, faceVideoAuthPresenterOfVideoUploadView());
    return instance;
  }

  private static final class Builder implements VideoUploadComponent.Builder {
    private FaceRecordContract.VideoUploadView view;

    private AppComponent appComponent;

    @Override
    public Builder view(FaceRecordContract.VideoUploadView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoUploadComponent build() {
      // build() throws if either setter was skipped, so initialize never gets a null AppComponent
      // from the builder.
      Preconditions.checkBuilderRequirement(view, FaceRecordContract.VideoUploadView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new com.dorlarex.di.component.project.DaggerVideoUploadComponent(appComponent, view);
    }
  }

  /**
   * Each get reads repositoryManager() from AppComponent again and throws if it returns null.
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
