/*
 * Builds the objects a DesignMaterialActivity needs. The nested Builder collects a design view and
 * an AppComponent, and build() creates the component from them. inject() then makes a
 * DesignMaterialModel over the app's repository manager and pairs it with the view in a new
 * DesignMaterialPresenter. It sets that presenter's error handler and stores the presenter in the
 * activity's base-class field. Nothing is cached, so each inject call yields a fresh model and
 * presenter.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.DesignMaterialModel;
import com.dorlarex.mvp.presenter.activity.DesignMaterialPresenter;
import com.dorlarex.mvp.presenter.activity.DesignMaterialPresenter_Factory;
import com.dorlarex.mvp.presenter.activity.DesignMaterialPresenter_MembersInjector;
import com.dorlarex.mvp.ui.activity.project.DesignMaterialActivity;

import dagger.internal.Preconditions;

public final class DaggerDesignComponent implements DesignComponent {
  private final AppComponent appComponent;

  private final ProjectContract.DesignView view;

  private DaggerDesignComponent(AppComponent appComponentParam, ProjectContract.DesignView viewParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static DesignComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The repository manager is fetched from the AppComponent on every call. If it returns null,
   * checkNotNullFromComponent throws a NullPointerException rather than building a model around
   * null.
   */
  private DesignMaterialModel designMaterialModel() {
    return new DesignMaterialModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * The error handler is injected only after the factory's constructor call returns, so the
   * presenter's constructor cannot rely on it.
   */
  private DesignMaterialPresenter designMaterialPresenter() {
    return injectDesignMaterialPresenter(DesignMaterialPresenter_Factory.newInstance(designMaterialModel(),  view));
  }

  @Override
  public void inject(DesignMaterialActivity activity) {
    injectDesignMaterialActivity(activity);
  }

  private DesignMaterialPresenter injectDesignMaterialPresenter(
      DesignMaterialPresenter instance) {
    DesignMaterialPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private DesignMaterialActivity injectDesignMaterialActivity(
      DesignMaterialActivity instance) {
    // The presenter is wired to the view given to the builder, not to the activity argument here;
    // the code treats them as separate inputs.
    BaseActivity_MembersInjector.injectMPresenter(instance, designMaterialPresenter());
    return instance;
  }

  private static final class Builder implements DesignComponent.Builder {
    private AppComponent appComponent;

    private ProjectContract.DesignView view;

    private Builder() {
    }

    public Builder view(ProjectContract.DesignView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
 
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each setter rejects null at once with a NullPointerException. build() throws
     * IllegalStateException if either setter was never called, and a repeated setter call keeps
     * the last value.
     */
    public DesignComponent build() {
      Preconditions.checkBuilderRequirement(view, ProjectContract.DesignView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDesignComponent(appComponent, view);
    }
  }
}
