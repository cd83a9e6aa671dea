/*
 * Instance module that carries the register screen's view into the graph and exposes
 * MergerNetRegisterModel as the screen's Model, with both bindings activity-scoped.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.MergerNetRegisterContract;
import com.dorlarex.mvp.model.MergerNetRegisterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MergerNetRegisterModule {

   /**
    * Set only by the constructor, so the module must be built with the view before the component
    * can supply it.
    */
   private MergerNetRegisterContract.View view;

    public MergerNetRegisterModule(MergerNetRegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MergerNetRegisterContract.View provideMergerNetRegisterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MergerNetRegisterContract.Model provideMergerNetRegisterModel(MergerNetRegisterModel model) {
        return model;
    }

}
