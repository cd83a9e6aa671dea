/*
 * Builds the objects a FaceSignCallFragment needs from a call view and an AppComponent gathered by
 * the nested Builder. The constructor stores both and then runs initialize(), which wraps the view
 * in a provider and feeds it to a memoizing RxPermissions provider. inject() builds a
 * FaceSignCallModel and a FaceSignCallPresenter, gives the presenter the app's error handler, and
 * assigns the presenter and the RxPermissions into the fragment. Presenters are rebuilt on every
 * request, while the RxPermissions is made once per component instance.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.view.fragment.BaseFragment_MembersInjector;
import com.dorlarex.di.module.FaceSignCallModuleModule_ProvideRxPermissionsFactory;
import com.dorlarex.mvp.contract.fragment.FaceSignCallContract;
import com.dorlarex.mvp.model.FaceSignCallModel;
import com.dorlarex.mvp.presenter.fragment.FaceSignCallPresenter;
import com.dorlarex.mvp.presenter.fragment.FaceSignCallPresenter_Factory;
import com.dorlarex.mvp.presenter.fragment.FaceSignCallPresenter_MembersInjector;
import com.dorlarex.mvp.ui.fragment.facesign.FaceSignCallFragment;
import com.dorlarex.mvp.ui.fragment.facesign.FaceSignCallFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFaceSignCallFragmentComponent implements FaceSignCallFragmentComponent {
  /**
   * Holds the builder's view as a Provider, because the RxPermissions factory takes a Provider
   * rather than a plain view.
   */
  private Provider<FaceSignCallContract.FaceSignCallViewAble> viewProvider;

  /**
   * DoubleCheck makes the first get() build the RxPermissions from the view and return that same
   * object on every later get() from this component.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private final AppComponent appComponent;

  private final FaceSignCallContract.FaceSignCallViewAble view;

  private DaggerFaceSignCallFragmentComponent(AppComponent appComponentParam, FaceSignCallContract.FaceSignCallViewAble viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
    // initialize() runs last so both fields above are already set. Inside it, viewProvider must be
    // assigned before the RxPermissions factory captures it, or the factory would hold null.
    initialize(appComponentParam, viewParam);
  }

  public static FaceSignCallFragmentComponent.Builder builder() {
    return new Builder();
  }

  private FaceSignCallModel faceSignCallModel() {
    return new FaceSignCallModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private FaceSignCallPresenter faceSignCallPresenter() {
    // Every call creates a new model and presenter; no instance is reused between calls.
    return injectFaceSignCallPresenter(FaceSignCallPresenter_Factory.newInstance(faceSignCallModel(),  view));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FaceSignCallContract.FaceSignCallViewAble viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideRxPermissionsProvider = DoubleCheck.provider(FaceSignCallModuleModule_ProvideRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(FaceSignCallFragment fragment) {
    injectFaceSignCallFragment(fragment);
  }

  private FaceSignCallPresenter injectFaceSignCallPresenter(
      FaceSignCallPresenter instance) {
    FaceSignCallPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private FaceSignCallFragment injectFaceSignCallFragment(
      FaceSignCallFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, faceSignCallPresenter());
    FaceSignCallFragment_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    // This second faceSignCallPresenter() call builds another model and presenter. The base-class
    // injector above and this fragment-level injector therefore each receive a different instance.
    FaceSignCallFragment_MembersInjector.injectMPresenter(instance, faceSignCallPresenter());
    return instance;
  }

  private static final class Builder implements FaceSignCallFragmentComponent.Builder {
    private AppComponent appComponent;

    private FaceSignCallContract.FaceSignCallViewAble view;

    private Builder() {
    }

    public Builder view(FaceSignCallContract.FaceSignCallViewAble view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
 
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setters already throw NullPointerException on null. These checks throw
     * IllegalStateException when a setter was skipped entirely.
     */
    public FaceSignCallFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, FaceSignCallContract.FaceSignCallViewAble.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFaceSignCallFragmentComponent(appComponent, view);
    }
  }
}
