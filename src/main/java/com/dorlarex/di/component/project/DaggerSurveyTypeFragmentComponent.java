/*
 * Provides a SubmitSurveyTypeFragment with a SurveyPresenter parameterised by the fragment view.
 * The Builder records a non-null view and AppComponent, and build() raises an error if either is
 * absent. Each injection constructs a new presenter from a fresh SurveyModel and the view. It then
 * sets the AppComponent's error handler and a CommonModel from the module as members. The
 * presenter is then stored in the fragment's base-class field.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.view.fragment.BaseFragment_MembersInjector;
import com.dorlarex.di.module.ProjectSurveyModule_ProvideCommonModelFactory;
import com.dorlarex.mvp.contract.activity.SurveyContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.SurveyModel;
import com.dorlarex.mvp.presenter.activity.SurveyPresenter;
import com.dorlarex.mvp.presenter.activity.SurveyPresenter_Factory;
import com.dorlarex.mvp.presenter.activity.SurveyPresenter_MembersInjector;
import com.dorlarex.mvp.ui.fragment.project.SubmitSurveyTypeFragment;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSurveyTypeFragmentComponent implements SurveyTypeFragmentComponent {
  private final SurveyContract.SurveyFragmentView view;
  
  /**
   * Read at each injection for the repository manager and error handler; this component keeps no
   * providers of its own.
   */
  private final AppComponent appComponent;

  private DaggerSurveyTypeFragmentComponent(AppComponent appComponentParam, SurveyContract.SurveyFragmentView viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static SurveyTypeFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new SurveyModel per call, built from the repository manager the AppComponent returns at that
   * time.
   */
  private SurveyModel surveyModel() {
    return new SurveyModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * Its repository manager comes from a separate AppComponent call, passed into the module's
   * static provide method.
   */
  private CommonModel commonModel() {
    return ProjectSurveyModule_ProvideCommonModelFactory.provideCommonModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private SurveyPresenter<SurveyContract.SurveyFragmentView> surveyPresenterOfSurveyFragmentView() {
    // The presenter is built before its members are injected, so code in its constructor runs
    // without the error handler or CommonModel.
    return injectSurveyPresenter(SurveyPresenter_Factory.newInstance(surveyModel(), view));
  }

  @Override
  public void inject(SubmitSurveyTypeFragment fragment) {
    injectSubmitSurveyTypeFragment(fragment);
  }

  private SurveyPresenter<SurveyContract.SurveyFragmentView> injectSurveyPresenter(SurveyPresenter<SurveyContract.SurveyFragmentView> instance) {
    // A null error handler from the AppComponent raises NullPointerException here, leaving
    // mCommonModel unset.
    SurveyPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    SurveyPresenter_MembersInjector.injectMCommonModel(instance, commonModel());
    return instance;
  }

  private SubmitSurveyTypeFragment injectSubmitSurveyTypeFragment(SubmitSurveyTypeFragment instance) {
    // Creates a new presenter on every inject, so calling it twice on one fragment replaces the
    // earlier presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, surveyPresenterOfSurveyFragmentView());
    return instance;
  }

  private static final class Builder implements SurveyTypeFragmentComponent.Builder {
    private SurveyContract.SurveyFragmentView view;

    private AppComponent appComponent;

    @Override
    public Builder view(SurveyContract.SurveyFragmentView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SurveyTypeFragmentComponent build() {
      // Throws IllegalStateException if build() is reached without both setters having been
      // called.
      Preconditions.checkBuilderRequirement(view, SurveyContract.SurveyFragmentView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSurveyTypeFragmentComponent(appComponent, view);
    }
  }
}
