/*
 * Supplies a SubmitSurveyImageFragment with a SurveyPresenter typed to the fragment view rather
 * than the activity view. The Builder stores a non-null view and AppComponent, and build() refuses
 * to proceed if either was never set. On each inject, a new SurveyModel and the view go into the
 * presenter's constructor. The AppComponent's error handler and a module-made CommonModel are then
 * assigned as members. The result lands in the fragment's base-class presenter field.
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
import com.dorlarex.mvp.ui.fragment.project.SubmitSurveyImageFragment;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSurveyImageFramentComponent implements SurveyImageFramentComponent {
  private final SurveyContract.SurveyFragmentView view;

  /**
   * Queried on every injection for the repository manager and the error handler; nothing is cached
   * between calls.
   */
  private final AppComponent appComponent;

  private DaggerSurveyImageFramentComponent(AppComponent appComponentParam,
      SurveyContract.SurveyFragmentView viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static SurveyImageFramentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new SurveyModel per call, so each fragment injected gets its own model.
   */
  private SurveyModel surveyModel() {
    return new SurveyModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * Asks the AppComponent for the repository manager a second time, independent of surveyModel(),
   * and hands it to the module's static provide method.
   */
  private CommonModel commonModel() {
    return ProjectSurveyModule_ProvideCommonModelFactory.provideCommonModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private SurveyPresenter<SurveyContract.SurveyFragmentView> surveyPresenterOfSurveyFragmentView() {
    // The presenter is constructed first and only then given its members, so those fields are
    // still unset during its constructor.
    return injectSurveyPresenter(SurveyPresenter_Factory.newInstance(surveyModel(), view));
  }

  @Override
  public void inject(SubmitSurveyImageFragment fragment) {
    injectSubmitSurveyImageFragment(fragment);
  }

  private SurveyPresenter<SurveyContract.SurveyFragmentView> injectSurveyPresenter(SurveyPresenter<SurveyContract.SurveyFragmentView> instance) {
    // checkNotNullFromComponent throws NullPointerException if the AppComponent yields null,
    // aborting before mCommonModel is set.
    SurveyPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    SurveyPresenter_MembersInjector.injectMCommonModel(instance, commonModel());
    return instance;
  }

  private SubmitSurveyImageFragment injectSubmitSurveyImageFragment(SubmitSurveyImageFragment instance) {
    // Each inject call builds a separate presenter; injecting the fragment twice replaces the
    // first presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, surveyPresenterOfSurveyFragmentView());
    return instance;
  }

  private static final class Builder implements SurveyImageFramentComponent.Builder {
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
    public SurveyImageFramentComponent build() {
      // Both requirements are checked before construction, so a component never exists with a null
      // view or AppComponent.
      Preconditions.checkBuilderRequirement(view, SurveyContract.SurveyFragmentView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSurveyImageFramentComponent(appComponent, view);
    }
  }
}
