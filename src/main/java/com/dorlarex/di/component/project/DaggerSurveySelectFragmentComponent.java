/*
 * Equips a SelectHousetopTypeFragment with a SurveyPresenter parameterised by the fragment view.
 * The Builder accepts the view and AppComponent, rejects null for each, and build() throws if
 * either setter was skipped. Injection builds a fresh presenter each time. It passes a new
 * SurveyModel and the view to its constructor, then sets the AppComponent's error handler and a
 * CommonModel from the module as members. Finally the presenter is placed in the fragment's
 * base-class field.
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
import com.dorlarex.mvp.ui.fragment.project.SelectHousetopTypeFragment;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSurveySelectFragmentComponent implements SurveySelectFragmentComponent {
  /**
   * The one view passed to the Builder; every presenter this component creates is bound to it.
   */
  private final SurveyContract.SurveyFragmentView view;

  private final AppComponent appComponent;

  private DaggerSurveySelectFragmentComponent(AppComponent appComponentParam,
      SurveyContract.SurveyFragmentView viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static SurveySelectFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new model on every call, with the repository manager read from the AppComponent at
   * that moment.
   */
  private SurveyModel surveyModel() {
    return new SurveyModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * Made via the module's static provide method from its own repository-manager lookup; it is not
   * shared with the SurveyModel.
   */
  private CommonModel commonModel() {
    return ProjectSurveyModule_ProvideCommonModelFactory.provideCommonModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private SurveyPresenter<SurveyContract.SurveyFragmentView> surveyPresenterOfSurveyFragmentView() {
    // Constructor arguments first, member fields second, so the presenter's constructor cannot
    // rely on the error handler or CommonModel.
    return injectSurveyPresenter(SurveyPresenter_Factory.newInstance(surveyModel(), view));
  }

  @Override
  public void inject(SelectHousetopTypeFragment fragment) {
    injectSelectHousetopTypeFragment(fragment);
  }

  private SurveyPresenter<SurveyContract.SurveyFragmentView> injectSurveyPresenter(SurveyPresenter<SurveyContract.SurveyFragmentView> instance) {
    // Throws NullPointerException if the AppComponent returns a null error handler, and the
    // presenter is then left without one.
    SurveyPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    SurveyPresenter_MembersInjector.injectMCommonModel(instance, commonModel());
    return instance;
  }

  /**
   * No caching: calling inject again on the same component builds and assigns a brand-new
   * presenter.
   */
  private SelectHousetopTypeFragment injectSelectHousetopTypeFragment(
      SelectHousetopTypeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, surveyPresenterOfSurveyFragmentView());
    return instance;
  }

  private static final class Builder implements SurveySelectFragmentComponent.Builder {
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
    public SurveySelectFragmentComponent build() {
      // Throws IllegalStateException when view(...) or appComponent(...) was not called before
      // build().
      Preconditions.checkBuilderRequirement(view, SurveyContract.SurveyFragmentView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSurveySelectFragmentComponent(appComponent, view);
    }
  }
}
