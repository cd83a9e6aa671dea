/*
 * Gives a SurveyActivity a SurveyPresenter that is assembled anew on every inject call, since
 * nothing here caches a provider. The Builder collects the view and the AppComponent, and build()
 * fails if either is missing. The presenter gets a fresh SurveyModel and the view through its
 * constructor. It then gets the AppComponent's error handler and a CommonModel set as members.
 * Both models fetch the repository manager from the AppComponent separately.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.di.module.ProjectSurveyModule_ProvideCommonModelFactory;
import com.dorlarex.mvp.contract.activity.SurveyContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.SurveyModel;
import com.dorlarex.mvp.presenter.activity.SurveyPresenter;
import com.dorlarex.mvp.presenter.activity.SurveyPresenter_Factory;
import com.dorlarex.mvp.presenter.activity.SurveyPresenter_MembersInjector;
import com.dorlarex.mvp.ui.activity.project.SurveyActivity;

import dagger.internal.Preconditions;

public final class DaggerSurveyComponent implements SurveyComponent {
  /**
   * Kept rather than copied out, so each model and the error handler are read from it at injection
   * time.
   */
  private final AppComponent appComponent;

  private final SurveyContract.SurveyView view;

  private DaggerSurveyComponent(AppComponent appComponentParam, SurveyContract.SurveyView viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static SurveyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new SurveyModel on each call; two injections never share one.
   */
  private SurveyModel surveyModel() {
    return new SurveyModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * Goes through the module's static provide method instead of a constructor, so the module
   * decides how the CommonModel is made.
   */
  private CommonModel commonModel() {
    return ProjectSurveyModule_ProvideCommonModelFactory.provideCommonModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * Construction comes before member injection, so the presenter's constructor runs before
   * mErrorHandler and mCommonModel are set.
   */
  private SurveyPresenter<SurveyContract.SurveyView> surveyPresenterOfSurveyView() {
    return injectSurveyPresenter(SurveyPresenter_Factory.newInstance(surveyModel(), view));
  }

  @Override
  public void inject(SurveyActivity activity) {
    injectSurveyActivity(activity);
  }

  private SurveyPresenter<SurveyContract.SurveyView> injectSurveyPresenter(SurveyPresenter<SurveyContract.SurveyView> instance) {
    // A null error handler from the AppComponent throws NullPointerException here, before the
    // CommonModel is assigned.
    SurveyPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    SurveyPresenter_MembersInjector.injectMCommonModel(instance, commonModel());
    return instance;
  }

  private SurveyActivity injectSurveyActivity(SurveyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, surveyPresenterOfSurveyView());
    return instance;
  }

  private static final class Builder implements SurveyComponent.Builder {
    private SurveyContract.SurveyView view;

    private AppComponent appComponent;

    @Override
    public Builder view(SurveyContract.SurveyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SurveyComponent build() {
      // Throws IllegalStateException naming the type whose setter was skipped.
      Preconditions.checkBuilderRequirement(view, SurveyContract.SurveyView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSurveyComponent(appComponent, view);
    }
  }
}
