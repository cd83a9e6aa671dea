/*
 * Builds and injects the presenter for EvaluateActivity from an AppComponent and the activity's
 * view. The builder rejects null arguments at once and refuses to build if either one was never
 * set. Each inject call then creates a new EvaluateModelImp and a new EvaluatePresenter, sets the
 * presenter's error handler, and stores the presenter on the activity. Nothing is cached, so two
 * inject calls produce two separate presenters.
 */
package com.dorlarex.di.component.guangliang;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.mvp.contract.activity.EvaluateContract;
import com.dorlarex.mvp.model.EvaluateModelImp;
import com.dorlarex.mvp.presenter.activity.EvaluatePresenter;
import com.dorlarex.mvp.presenter.activity.EvaluatePresenter_Factory;
import com.dorlarex.mvp.presenter.activity.EvaluatePresenter_MembersInjector;
import com.dorlarex.mvp.ui.activity.guangliang.EvaluateActivity;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerEvaluateComponent implements EvaluateComponent {
  private final AppComponent appComponent;

  private final EvaluateContract.EvaluateView view;

  private DaggerEvaluateComponent(AppComponent appComponentParam, EvaluateContract.EvaluateView viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static EvaluateComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Asks appComponent for the repository manager on every call. If it returns null,
   * checkNotNullFromComponent throws a NullPointerException rather than passing null into the
   * model.
   */
  private EvaluateModelImp evaluateModelImp() {
    return new EvaluateModelImp(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * The constructor runs first and member injection second. This way mErrorHandler is already set
   * before the presenter reaches the activity.
   */
  private EvaluatePresenter evaluatePresenter() {
    return injectEvaluatePresenter(EvaluatePresenter_Factory.newInstance(evaluateModelImp(), view));
  }

  @Override
  public void inject(EvaluateActivity activity) {
    injectEvaluateActivity(activity);
  }

  private EvaluatePresenter injectEvaluatePresenter(EvaluatePresenter instance) {
    EvaluatePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private EvaluateActivity injectEvaluateActivity(EvaluateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, evaluatePresenter());
    return instance;
  }

  private static final class Builder implements EvaluateComponent.Builder {
    private AppComponent appComponent;

    private EvaluateContract.EvaluateView view;

    @Override
    public Builder view(EvaluateContract.EvaluateView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EvaluateComponent build() {
      // Throws IllegalStateException naming the missing type when view or appComponent was never
      // supplied. The setters already reject null, so only a skipped call reaches this check.
      Preconditions.checkBuilderRequirement(view, EvaluateContract.EvaluateView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEvaluateComponent(appComponent, view);
    }
  }
}
