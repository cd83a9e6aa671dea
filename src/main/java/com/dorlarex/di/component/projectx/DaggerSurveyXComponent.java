/*
 * Wires a SurveyXActivity to its presenter. The builder collects the activity's view and the
 * shared AppComponent, initialize chains providers from both into a presenter factory, and inject
 * pulls one presenter and sets it on the activity. Repository manager, Gson, Application and
 * RxErrorHandler are fetched from the AppComponent on demand, while the model and presenter are
 * each cached once per component instance. Both builder inputs must be set before build, and
 * initialize runs in the constructor so every provider exists before any inject.
 */
package com.dorlarex.di.component.projectx;

import android.app.Application;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.SurveyXContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CommonModel_Factory;
import com.dorlarex.mvp.model.SurveyXModel;
import com.dorlarex.mvp.model.SurveyXModel_Factory;
import com.dorlarex.mvp.presenter.activity.SurveyXPresenter;
import com.dorlarex.mvp.presenter.activity.SurveyXPresenter_Factory;
import com.dorlarex.mvp.ui.activity.projectx.SurveyXActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked and raw-type warnings are silenced because the model provider reaches the presenter
 * factory through a raw cast.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSurveyXComponent implements SurveyXComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SurveyXModel> surveyXModelProvider;

  private Provider<SurveyXContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<SurveyXPresenter> surveyXPresenterProvider;

  private Provider<CommonModel> commonModelProvider;

  // Only reachable through Builder.build, which has already checked that both arguments are
  // non-null.
  private DaggerSurveyXComponent(AppComponent appComponentParam, SurveyXContract.View viewParam) {
    this.initialize(appComponentParam, viewParam);
  }

  public static SurveyXComponent.Builder builder() {
    return new DaggerSurveyXComponent.Builder();
  }

  private void initialize(AppComponent appComponentParam, SurveyXContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model it creates, so every later get on this component returns
    // that same model; the three providers above must be assigned first or the factory would hold
    // nulls.
    this.surveyXModelProvider =
        DoubleCheck.provider(
            SurveyXModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so it feeds the presenter factory like any other provider.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Not cached, so each get on this provider builds a new CommonModel.
    this.commonModelProvider = CommonModel_Factory.create(repositoryManagerProvider);
    // Also cached per component, so repeated inject calls on one component share a single
    // presenter; the raw cast drops the generic type so the concrete model provider can fill the
    // factory's model parameter.
    this.surveyXPresenterProvider =
        DoubleCheck.provider(
            SurveyXPresenter_Factory.create(
                (Provider) surveyXModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                commonModelProvider));
  }

  @Override
  public void inject(SurveyXActivity activity) {
    injectSurveyXActivity(activity);
  }

  // The first call creates the presenter, and with it the model, then hands it to the base
  // activity's injector for its presenter field.
  private SurveyXActivity injectSurveyXActivity(SurveyXActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, surveyXPresenterProvider.get());
    return instance;
  }

  // Both setters reject null at once with a NullPointerException; build fails with an
  // IllegalStateException if either was never called.
  private static final class Builder implements SurveyXComponent.Builder {
    private SurveyXContract.View view;

    private AppComponent appComponent;

    @Override
    public DaggerSurveyXComponent.Builder view(SurveyXContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerSurveyXComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SurveyXComponent build() {
      Preconditions.checkBuilderRequirement(view, SurveyXContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSurveyXComponent(appComponent, view);
    }
  }

  // Asks the AppComponent on every get instead of storing the result; checkNotNullFromComponent
  // throws if the AppComponent returns null.
  private static final class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  // Same on-demand, null-checked lookup, for Gson.
  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  // Same lookup for the Application, shared by the model and the presenter factories.
  private static final class ApplicationProvider
      implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  // Same lookup for the error handler the presenter receives.
  private static final class RxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
