/*
 * Builds the objects a FaceSignVerifyFragment needs from a verify view and an AppComponent
 * gathered by the nested Builder. initialize() sets up four providers: a repository-manager
 * provider that reads the AppComponent on each get, and a memoized CommonModel built from it. It
 * also wraps the view and builds a memoized RxPermissions from that wrapper. inject() makes a new
 * FaceSignVerifyModel and presenter, sets the presenter's error handler and shared CommonModel,
 * then assigns the presenter and RxPermissions into the fragment. The CommonModel and
 * RxPermissions are each created once per component instance, on first use.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.fragment.BaseFragment_MembersInjector;
import com.dorlarex.di.module.FaceSignVerifyModuleModule_ProvideCommonModelFactory;
import com.dorlarex.di.module.FaceSignVerifyModuleModule_ProvideRxPermissionsFactory;
import com.dorlarex.mvp.contract.fragment.FaceSignVerifyContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.FaceSignVerifyModel;
import com.dorlarex.mvp.presenter.fragment.FaceSignVerifyPresenter;
import com.dorlarex.mvp.presenter.fragment.FaceSignVerifyPresenter_Factory;
import com.dorlarex.mvp.presenter.fragment.FaceSignVerifyPresenter_MembersInjector;
import com.dorlarex.mvp.ui.fragment.facesign.FaceSignVerifyFragment;
import com.dorlarex.mvp.ui.fragment.facesign.FaceSignVerifyFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFaceSignVerifyFragmentComponent implements FaceSignVerifyFragmentComponent {
  private Provider<FaceSignVerifyContract.FaceSignVerifyViewAble> viewProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  /**
   * Reads from the AppComponent each time it is asked; it is used only to build the CommonModel.
   * The per-presenter FaceSignVerifyModel calls appComponent.repositoryManager() directly instead.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Memoized by DoubleCheck, so every presenter built by this component shares one CommonModel,
   * created on the first get().
   */
  private Provider<CommonModel> provideCommonModelProvider;

  private final AppComponent appComponent;

  private final FaceSignVerifyContract.FaceSignVerifyViewAble view;

  private DaggerFaceSignVerifyFragmentComponent(AppComponent appComponentParam, FaceSignVerifyContract.FaceSignVerifyViewAble viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
    initialize(appComponentParam, viewParam);
  }

  public static FaceSignVerifyFragmentComponent.Builder builder() {
    return new Builder();
  }

  private FaceSignVerifyModel faceSignVerifyModel() {
    return new FaceSignVerifyModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private FaceSignVerifyPresenter faceSignVerifyPresenter() {
    return injectFaceSignVerifyPresenter(FaceSignVerifyPresenter_Factory.newInstance(faceSignVerifyModel(),  view));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FaceSignVerifyContract.FaceSignVerifyViewAble viewParam) {
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(appComponentParam);
    this.provideCommonModelProvider = DoubleCheck.provider(FaceSignVerifyModuleModule_ProvideCommonModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideRxPermissionsProvider = DoubleCheck.provider(FaceSignVerifyModuleModule_ProvideRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(FaceSignVerifyFragment fragment) {
    injectFaceSignVerifyFragment(fragment);
  }

  private FaceSignVerifyPresenter injectFaceSignVerifyPresenter(
      FaceSignVerifyPresenter instance) {
    // Both members are set after construction, so neither the error handler nor the CommonModel is
    // available inside the presenter's constructor.
    FaceSignVerifyPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    FaceSignVerifyPresenter_MembersInjector.injectMCommonModel(instance, provideCommonModelProvider.get());
    return instance;
  }

  private FaceSignVerifyFragment injectFaceSignVerifyFragment(
      FaceSignVerifyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, faceSignVerifyPresenter());
    // The RxPermissions is built from the builder's view, not from the fragment passed to
    // inject(). Injecting several fragments through one component hands all of them the same
    // RxPermissions.
    FaceSignVerifyFragment_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private static final class Builder implements FaceSignVerifyFragmentComponent.Builder {
    private AppComponent appComponent;

    private FaceSignVerifyContract.FaceSignVerifyViewAble view;

    private Builder() {
    }

    public Builder view(FaceSignVerifyContract.FaceSignVerifyViewAble view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
 
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null arguments fail in the setters with NullPointerException. A setter that was never called
     * fails here with IllegalStateException.
     */
    public FaceSignVerifyFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, FaceSignVerifyContract.FaceSignVerifyViewAble.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFaceSignVerifyFragmentComponent(appComponent, view);
    }
  }

  /**
   * Adapts the AppComponent's repository-manager accessor into a Provider so the CommonModel
   * factory can take it. It caches nothing.
   */
  private static final class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager surfaces here as a NullPointerException from
      // checkNotNullFromComponent, at the moment the CommonModel is first built.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
