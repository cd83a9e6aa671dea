/*
 * Binds one Delivery screen's view, passed in through the constructor, and an injected
 * DeliveryModel into the graph under the DeliveryContract interfaces, both at activity scope.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.DeliveryContract;
import com.dorlarex.mvp.model.DeliveryModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DeliveryModule {

    private DeliveryContract.View view;

    /**
     * Pass a non-null view, because the view factory throws NullPointerException when
     * provideDeliveryView returns null.
     */
    public DeliveryModule(DeliveryContract.View view) {
        this.view = view;
    }

    //构建DeliveryView
    @ActivityScope
    @Provides
    DeliveryContract.View provideDeliveryView() {
        return this.view;
    }

    //构建DeliveryModel
    @ActivityScope
    @Provides
    DeliveryContract.Model provideDeliveryModel(DeliveryModel model) {
        // The injector builds the DeliveryModel, and this method only returns it as the model
        // interface.
        return model;
    }
}
