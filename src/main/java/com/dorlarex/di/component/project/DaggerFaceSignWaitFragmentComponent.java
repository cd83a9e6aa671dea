/*
 * Builds the objects a FaceSignWaitFragment needs from a wait view and an AppComponent supplied
 * through the nested Builder. The constructor stores both and calls initialize(), which wraps the
 * view in a provider and builds a memoizing RxPermissions provider on top of it. inject() makes a
 * new FaceSignWaitModel and presenter, sets the presenter's error handler, and stores the
 * presenter and the RxPermissions in the fragment. Each injection gets a fresh presenter, but
 * every injection through one component shares the same RxPermissions.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.view.fragment.BaseFragment_MembersInjector;
import com.dorlarex.di.module.FaceSignWaitModuleModule_ProvideRxPermissionsFactory;
import com.dorlarex.mvp.contract.fragment.FaceSignWaitContract;
import com.dorlarex.mvp.model.FaceSignWaitModel;
import com.dorlarex.mvp.presenter.fragment.FaceSignWaitPresenter;
import com.dorlarex.mvp.presenter.fragment.FaceSignWaitPresenter_Factory;
import com.dorlarex.mvp.presenter.fragment.FaceSignWaitPresenter_MembersInjector;
import com.dorlarex.mvp.ui.fragment.facesign.FaceSignWaitFragment;
import com.dorlarex.mvp.ui.fragment.facesign.FaceSignWaitFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFaceSignWaitFragmentComponent implements FaceSignWaitFragmentComponent {
  /**
   * Wraps the builder's view so the RxPermissions factory, which takes a Provider, can reach it.
   */
  private Provider<FaceSignWaitContract.FaceSignWaitViewAble> viewProvider;

  /**
   * With DoubleCheck, the RxPermissions is constructed on the first get() and that instance is
   * returned for the life of this component.
   */
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private final AppComponent appComponent;

  private final FaceSignWaitContract.FaceSignWaitViewAble view;

  private DaggerFaceSignWaitFragmentComponent(AppComponent appComponentParam, FaceSignWaitContract.FaceSignWaitViewAble viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
    // Called after the fields are assigned. Its internal order, view provider first and then the
    // RxPermissions factory, keeps the factory from capturing a null provider.
    initialize(appComponentParam, viewParam);
  }

  public static FaceSignWaitFragmentComponent.Builder builder() {
    return new Builder();
  }

  private FaceSignWaitModel faceSignWaitModel() {
    return new FaceSignWaitModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private FaceSignWaitPresenter faceSignWaitPresenter() {
    // Creates a new model and presenter per call, with the model reading the repository manager
    // through checkNotNullFromComponent, which throws NullPointerException on null.
    return injectFaceSignWaitPresenter(FaceSignWaitPresenter_Factory.newInstance(faceSignWaitModel(),  view));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FaceSignWaitContract.FaceSignWaitViewAble viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    this.provideRxPermissionsProvider = DoubleCheck.provider(FaceSignWaitModuleModule_ProvideRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(FaceSignWaitFragment fragment) {
    injectFaceSignWaitFragment(fragment);
  }

  private FaceSignWaitPresenter injectFaceSignWaitPresenter(
      FaceSignWaitPresenter instance) {
    // The error handler arrives after the constructor has run, so constructor code in the
    // presenter sees it unset.
    FaceSignWaitPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private FaceSignWaitFragment injectFaceSignWaitFragment(
      FaceSignWaitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, faceSignWaitPresenter());
    // The RxPermissions comes from the view given to the builder, which is independent of the
    // fragment being injected here.
    FaceSignWaitFragment_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  private static final class Builder implements FaceSignWaitFragmentComponent.Builder {
    private AppComponent appComponent;

    private FaceSignWaitContract.FaceSignWaitViewAble view;

    private Builder() {
    }

    public Builder view(FaceSignWaitContract.FaceSignWaitViewAble view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
 
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both values are mandatory: null is refused in the setters with NullPointerException, and a
     * missing one makes build() throw IllegalStateException.
     */
    public FaceSignWaitFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, FaceSignWaitContract.FaceSignWaitViewAble.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFaceSignWaitFragmentComponent(appComponent, view);
    }
  }
}
