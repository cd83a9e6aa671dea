/*
 * Wires the video list screen's presenter into a VideoListActivity from a supplied view and a
 * parent AppComponent. The builder collects both inputs and build() checks them. The constructor
 * then runs initialize(), which chains the parent's repository manager and error handler through
 * the model factory into a cached presenter provider. Nothing is built until inject() asks for the
 * presenter, so the first inject creates it and later injects on the same component reuse it.
 */
package com.dorlarex.di.component.scraps;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.view.activity.BaseActivity_MembersInjector;
import com.dorlarex.mvp.contract.activity.ScrapsContract;
import com.dorlarex.mvp.model.ScrapsModel;
import com.dorlarex.mvp.model.ScrapsModel_Factory;
import com.dorlarex.mvp.presenter.activity.VideoListPresenter;
import com.dorlarex.mvp.presenter.activity.VideoListPresenter_Factory;
import com.dorlarex.mvp.ui.activity.scraps.VideoListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVideoListComponent implements VideoListComponent {
  // Wrapped in DoubleCheck, so one component instance yields at most one presenter; the fields
  // below feed it.
  private Provider<VideoListPresenter> videoListPresenterProvider;

  private Provider<ScrapsModel> scrapsModelProvider;

  private Provider<ScrapsContract.VideoListView> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private DaggerVideoListComponent(AppComponent appComponentParam,
      ScrapsContract.VideoListView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static VideoListComponent.Builder builder() {
    return new Builder();
  }

  // Assignment order matters because each factory keeps the provider objects it is given when
  // created. repositoryManagerProvider must exist before the model factory, and the view and error
  // handler providers before the presenter factory. Reordering would pass null providers in.
  private void initialize(final AppComponent appComponentParam,
      final ScrapsContract.VideoListView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.scrapsModelProvider = ScrapsModel_Factory.create(repositoryManagerProvider);
    // Returns the exact view given to the builder on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The model provider is passed raw where the presenter expects the contract's model type
    this.videoListPresenterProvider = DoubleCheck.provider(VideoListPresenter_Factory.create((Provider) scrapsModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(VideoListActivity activity) {
    injectVideoListActivity(activity);
  }

  private VideoListActivity injectVideoListActivity(VideoListActivity instance) {
    // Calling get() here is what first builds the model and presenter. With the cached provider,
    // two inject calls on one component set the same presenter both times.
    BaseActivity_MembersInjector.injectMPresenter(instance, videoListPresenterProvider.get());
    return instance;
  }

  // Kept private, so callers reach it only through builder() and the VideoListComponent.Builder
  // interface.
  private static final class Builder implements VideoListComponent.Builder {
    private ScrapsContract.VideoListView view;

    private AppComponent appComponent;

    @Override
    public DaggerVideoListComponent.Builder view(ScrapsContract.VideoListView view) {
      // A null view is rejected here at once rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerVideoListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoListComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called, so no component exists with a null input.
      Preconditions.checkBuilderRequirement(view, ScrapsContract.VideoListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoListComponent(appComponent, view);
    }
  }

  // Asks the parent component on every get() with no caching here; a null from the parent fails at
  // once instead of reaching the model.
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same null rule as RepositoryManagerProvider, for the parent's RxErrorHandler.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
