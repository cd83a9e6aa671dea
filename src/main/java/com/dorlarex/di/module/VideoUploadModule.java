/*
 * Supplies activity-scoped RxPermissions and CommonModel instances and binds FaceRecordModel to
 * FaceRecordContract.Model. Its provider methods are static, so no module instance is needed.
 */
package com.dorlarex.di.module;

import androidx.fragment.app.FragmentActivity;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.contract.activity.FaceRecordContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.FaceRecordModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class VideoUploadModule {
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(FaceRecordContract.FaceRecordView view) {
        // The view's activity is cast to FragmentActivity, so a view whose getActivity() returns
        // another type fails here with a ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    static CommonModel provideCommonModel(IRepositoryManager manager) {
        return new CommonModel(manager);
    }

    @Binds
    abstract FaceRecordContract.Model bindAuthModel(FaceRecordModel model);
}
