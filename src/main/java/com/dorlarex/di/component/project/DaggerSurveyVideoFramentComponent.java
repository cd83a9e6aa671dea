/*
 * Supplies a SubmitSurveyVideoFragment with its presenter. A caller gets a builder from builder(),
 * passes the fragment's survey view and the AppComponent, and calls build() before inject. Each
 * inject call builds a new SurveyModel from the app's repository manager and hands it, with the
 * stored view, to a new SurveyPresenter. It then sets the presenter's error handler and a
 * CommonModel from ProjectSurveyModule, and stores that presenter in the fragment. The component
 * caches no instances, so injecting twice yields two separate presenters and models.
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
import com.dorlarex.mvp.ui.fragment.project.SubmitSurveyVideoFragment;

import dagger.internal.Preconditions;

/**
 * 勘察视频
 */
public final class DaggerSurveyVideoFramentComponent implements SurveyVideoFramentComponent {
  private final SurveyContract.SurveyFragmentView view;

  /**
   * Asked again on every inject for the repository manager and the RxJava error handler; a null
   * result from either makes checkNotNullFromComponent throw.
   */
  private final AppComponent appComponent;

  private DaggerSurveyVideoFramentComponent(AppComponent appComponent, SurveyContract.SurveyFragmentView viewParam) {
    this.appComponent = appComponent;
    this.view = viewParam;
  }

  public static SurveyVideoFramentComponent.Builder builder() {
    return new com.dorlarex.di.component.project.DaggerSurveyVideoFramentComponent.Builder();
  }

  private SurveyModel surveyModel() {
    return new SurveyModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private CommonModel commonModel() {
    return ProjectSurveyModule_ProvideCommonModelFactory.provideCommonModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * Constructor arguments come first and field injection second, so the presenter's own
   * constructor runs before mErrorHandler and mCommonModel are set.
   */
  private SurveyPresenter<SurveyContract.SurveyFragmentView> surveyPresenterOfSurveyFragmentView() {
    return injectSurveyPresenter(SurveyPresenter_Factory.newInstance(surveyModel(), view));
  }

  @Override
  public void inject(SubmitSurveyVideoFragment fragment) {
    injectSubmitSurveyVideoFragment(fragment);
  }

  private SurveyPresenter<SurveyContract.SurveyFragmentView> injectSurveyPresenter(SurveyPresenter<SurveyContract.SurveyFragmentView> instance) {
    SurveyPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    SurveyPresenter_MembersInjector.injectMCommonModel(instance, commonModel());
    return instance;
  }

  private SubmitSurveyVideoFragment injectSubmitSurveyVideoFragment(SubmitSurveyVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, surveyPresenterOfSurveyFragmentView());
    return instance;
  }

  /**
   * Both setters must run before build(). A null argument fails in the setter and a skipped setter
   * fails in build(), so the component never holds a null view or AppComponent.
   */
  private static final class Builder implements SurveyVideoFramentComponent.Builder {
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
    public SurveyVideoFramentComponent build() {
      Preconditions.checkBuilderRequirement(view, SurveyContract.SurveyFragmentView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new com.dorlarex.di.component.project.DaggerSurveyVideoFramentComponent(appComponent, view);
    }
  }
}
