/*
 * Implements CodeComponent without provider fields: it keeps only AppComponent and the view and
 * builds objects directly when inject runs. Each inject creates a fresh MessageCodeModel from
 * AppComponent's repository manager and constructs the presenter from that model and the view. It
 * then sets the presenter's error handler before handing the presenter to the activity.
 */
package com.dorlarex.di.component.messagecode;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.mvp.contract.activity.MessageCodeContract;
import com.dorlarex.mvp.model.MessageCodeModel;
import com.dorlarex.mvp.presenter.activity.MessageCodePresenter;
import com.dorlarex.mvp.presenter.activity.MessageCodePresenter_Factory;
import com.dorlarex.mvp.presenter.activity.MessageCodePresenter_MembersInjector;
import com.dorlarex.mvp.ui.activity.messagecode.MessageCodeActivity;

import dagger.internal.Preconditions;

public final class DaggerCodeComponent implements CodeComponent {
  private final AppComponent appComponent;

  private final MessageCodeContract.View view;

  /**
   * Both references are stored as-is, and every later object is built from them at injection time.
   */
  private DaggerCodeComponent(AppComponent appComponentParam, MessageCodeContract.View viewParam) {

    this.appComponent = appComponentParam;
    this.view = viewParam;

  }

  public static CodeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new model on every call with nothing cached, so two inject calls get separate models
   * and presenters. A null repository manager throws a NullPointerException.
   */
  private MessageCodeModel messageCodeModel() {
    return new MessageCodeModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private MessageCodePresenter messageCodePresenter() {
    return injectMessageCodePresenter(MessageCodePresenter_Factory.newInstance(messageCodeModel(), view));
  }

  @Override
  public void inject(MessageCodeActivity activity) {
    injectMessageCodeActivity(activity);
  }

  /**
   * The error handler is set only after the constructor returns, so it is not yet available while
   * the presenter is being constructed. A null handler from AppComponent throws.
   */
  private MessageCodePresenter injectMessageCodePresenter(MessageCodePresenter instance) {
    MessageCodePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private MessageCodeActivity injectMessageCodeActivity(MessageCodeActivity instance) {
    // Building the presenter here means its model, view and error handler are all resolved during
    // this inject call.
    BaseActivity_MembersInjector.injectMPresenter(instance, messageCodePresenter());
    return instance;
  }

  private static final class Builder implements CodeComponent.Builder {

    private AppComponent appComponent;
    private MessageCodeContract.View view;

    @Override
    public Builder view(MessageCodeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CodeComponent build() {
      // Throws IllegalStateException if either dependency was never supplied.
      Preconditions.checkBuilderRequirement(view, MessageCodeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCodeComponent(appComponent, view);
    }
  }
}
