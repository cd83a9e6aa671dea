/*
 * Gives a SurveySelectVideoFragment a SurveyPresenter typed to the fragment view. The Builder
 * holds a non-null view and AppComponent, and build() checks that both were supplied before making
 * the component. On each inject call a presenter is freshly constructed with a new SurveyModel and
 * the view. The AppComponent's error handler and a module-made CommonModel are then injected as
 * members. The presenter ends up in the fragment's base-class field.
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
import com.dorlarex.mvp.ui.fragment.project.SurveySelectVideoFragment;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSurveySelectVideoFramentComponent implements SurveySelectVideoFramentComponent {
  private final SurveyContract.SurveyFragmentView view;

  /**
   * Consulted lazily: the repository manager and error handler are fetched from it during each
   * injection, not at build().
   */
  private final AppComponent appComponent;

  private DaggerSurveySelectVideoFramentComponent(AppComponent appComponentParam,
      SurveyContract.SurveyFragmentView viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static SurveySelectVideoFramentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a separate SurveyModel, so presenters from repeated injections do not share
   * model state.
   */
  private SurveyModel surveyModel() {
    return new SurveyModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * Performs its own repository-manager lookup and passes it to the module's static provide method
   * to make the CommonModel.
   */
  private CommonModel commonModel() {
    return ProjectSurveyModule_ProvideCommonModelFactory.provideCommonModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private SurveyPresenter<SurveyContract.SurveyFragmentView> surveyPresenterOfSurveyFragmentView() {
    // The two-phase order matters: the presenter exists before mErrorHandler and mCommonModel are
    // assigned, so its constructor sees them unset.
    return injectSurveyPresenter(SurveyPresenter_Factory.newInstance(surveyModel(), view));
  }

  @Override
  public void inject(SurveySelectVideoFragment fragment) {
    injectSurveySelectVideoFragment(fragment);
  }

  private SurveyPresenter<SurveyContract.SurveyFragmentView> injectSurveyPresenter(SurveyPresenter<SurveyContract.SurveyFragmentView> instance) {
    // If the AppComponent hands back null, this throws NullPointerException before mCommonModel is
    // injected.
    SurveyPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    SurveyPresenter_MembersInjector.injectMCommonModel(instance, commonModel());
    return instance;
  }

  private SurveySelectVideoFragment injectSurveySelectVideoFragment(SurveySelectVideoFragment instance) {
    // Every injection yields a new presenter, and a repeated inject overwrites the field with
    // another instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, surveyPresenterOfSurveyFragmentView());
    return instance;
  }

  private static final class Builder implements SurveySelectVideoFramentComponent.Builder {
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
    public SurveySelectVideoFramentComponent build() {
      // The view is checked first, so when both are missing the exception names the view type.
      Preconditions.checkBuilderRequirement(view, SurveyContract.SurveyFragmentView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSurveySelectVideoFramentComponent(appComponent, view);
    }
  }
}
