/*
 * Keeps the VideoCameraFlowContract.View passed to its constructor and makes it available to
 * activity-scoped injection, along with an injected VideoCameraFlowModel exposed as the contract's
 * Model.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.VideoCameraFlowContract;
import com.dorlarex.mvp.model.VideoCameraFlowModel;

import dagger.Provides;

@dagger.Module
public class VideoCameraFlowModule {
    private VideoCameraFlowContract.View view;

    /**
     * 构建VideoCameraFlowModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VideoCameraFlowModule(VideoCameraFlowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoCameraFlowContract.View provideVideoCameraFlowView() {
        return this.view;
    }

    /**
     * Returns the injected model as is, which is how requests for the Model interface reach
     * VideoCameraFlowModel.
     */
    @ActivityScope
    @Provides
    VideoCameraFlowContract.Model provideVideoCameraFlowModel(VideoCameraFlowModel model) {
        return model;
    }
}
