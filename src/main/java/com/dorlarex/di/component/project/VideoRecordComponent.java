/*
 * Activity-scoped Dagger component that injects VideoRecordActivity from VideoUploadModule and
 * AppComponent. It binds the FaceRecordView type, whereas VideoUploadComponent binds
 * VideoUploadView over the same module.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.VideoUploadModule;
import com.dorlarex.mvp.contract.activity.FaceRecordContract;
import com.dorlarex.mvp.ui.activity.project.VideoRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoUploadModule.class,dependencies = AppComponent.class)
public interface VideoRecordComponent {
    void inject(VideoRecordActivity activity);
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(FaceRecordContract.FaceRecordView view);
        Builder appComponent(AppComponent appComponent);
        VideoRecordComponent build();
    }
}
