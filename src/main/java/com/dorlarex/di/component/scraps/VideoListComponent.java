/*
 * Declares the activity-scoped contract for the video list screen, taking the view as a bound
 * instance and AppComponent as its parent dependency.
 */
package com.dorlarex.di.component.scraps;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ScrapsModule;
import com.dorlarex.mvp.contract.activity.ScrapsContract;
import com.dorlarex.mvp.ui.activity.scraps.VideoListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScrapsModule.class, dependencies = AppComponent.class)
public interface VideoListComponent {
    void inject(VideoListActivity videoListActivity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable directly, with no module method needed to supply
         * it.
         */
        @BindsInstance
        VideoListComponent.Builder view(ScrapsContract.VideoListView view);

        VideoListComponent.Builder appComponent(AppComponent appComponent);

        VideoListComponent build();
    }
}
