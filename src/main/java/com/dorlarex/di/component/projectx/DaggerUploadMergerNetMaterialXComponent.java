/*
 * Wires an UploadMergerNetMaterialXActivity to its presenter. The builder takes the activity's
 * view and the shared AppComponent, initialize builds a chain of providers from them ending in a
 * presenter factory, and inject fetches one presenter and sets it on the activity. Objects owned
 * by the AppComponent are looked up each time they are needed, while the model and the presenter
 * are created once per component instance and then reused. Construction goes only through the
 * builder, so initialize has always run before inject can be called.
 */
package com.dorlarex.di.component.projectx;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.UploadMergerNetMaterialXContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CommonModel_Factory;
import com.dorlarex.mvp.model.UploadMergerNetMaterialXModel;
import com.dorlarex.mvp.model.UploadMergerNetMaterialXModel_Factory;
import com.dorlarex.mvp.presenter.activity.UploadMergerNetMaterialXPresenter;
import com.dorlarex.mvp.presenter.activity.UploadMergerNetMaterialXPresenter_Factory;
import com.dorlarex.mvp.ui.activity.projectx.UploadMergerNetMaterialXActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Warnings are suppressed because the model provider is passed to the presenter factory as a raw
 * Provider.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUploadMergerNetMaterialXComponent implements UploadMergerNetMaterialXComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<UploadMergerNetMaterialXModel> uploadMergerNetMaterialXModelProvider;

  private Provider<UploadMergerNetMaterialXContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<UploadMergerNetMaterialXPresenter> uploadMergerNetMaterialXPresenterProvider;

  // Private so that both arguments pass the builder's null and presence checks first.
  private DaggerUploadMergerNetMaterialXComponent(
      AppComponent appComponentParam, UploadMergerNetMaterialXContract.View viewParam) {
    this.initialize(appComponentParam, viewParam);
  }

  public static UploadMergerNetMaterialXComponent.Builder builder() {
    return new DaggerUploadMergerNetMaterialXComponent.Builder();
  }

  // Order matters: each provider must be assigned before a factory that consumes it is created,
  // since the factories keep the provider references they are given.
  private void initialize(AppComponent appComponentParam, UploadMergerNetMaterialXContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes this provider return one model for the life of this component, created on
    // the first get.
    this.uploadMergerNetMaterialXModelProvider =
        DoubleCheck.provider(
            UploadMergerNetMaterialXModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Turns the view instance into a provider for the presenter factory.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Unscoped, so every get on it yields a fresh CommonModel backed by the repository manager.
    this.commonModelProvider = CommonModel_Factory.create(repositoryManagerProvider);
    // Cached like the model, so calling inject twice on the same component sets the same presenter
    // both times; the raw cast removes the generic type so the concrete model provider fits the
    // factory's model parameter.
    this.uploadMergerNetMaterialXPresenterProvider =
        DoubleCheck.provider(
            UploadMergerNetMaterialXPresenter_Factory.create(
                (Provider) uploadMergerNetMaterialXModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                commonModelProvider));
  }

  // Every activity-injection request comes through here and is delegated to the private helper
  // below.
  @Override
  public void inject(UploadMergerNetMaterialXActivity activity) {
    injectUploadMergerNetMaterialXActivity(activity);
  }

  // Calling get here is what first builds the presenter and its model; the result is stored in the
  // activity's presenter field by the base activity injector.
  private UploadMergerNetMaterialXActivity injectUploadMergerNetMaterialXActivity(UploadMergerNetMaterialXActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, uploadMergerNetMaterialXPresenterProvider.get());
    return instance;
  }

  // Collects the two required inputs; a null argument fails in the setter, and a missing one fails
  // in build.
  private static final class Builder implements UploadMergerNetMaterialXComponent.Builder {
    private UploadMergerNetMaterialXContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerUploadMergerNetMaterialXComponent.Builder view(UploadMergerNetMaterialXContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerUploadMergerNetMaterialXComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UploadMergerNetMaterialXComponent build() {
      // Throws an IllegalStateException naming the type that was never set.
      Preconditions.checkBuilderRequirement(view, UploadMergerNetMaterialXContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUploadMergerNetMaterialXComponent(appComponent, view);
    }
  }

  // Delegates to the AppComponent on each get, throwing if that component returns null, so nothing
  // is held beyond the AppComponent reference.
  private static final class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  // Same pattern for the shared Gson instance used by the model.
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

  // Same pattern for the Application, used by both model and presenter factories.
  private static final class ApplicationProvider
      implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  // Same pattern for the RxErrorHandler passed to the presenter.
  private static final class RxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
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
