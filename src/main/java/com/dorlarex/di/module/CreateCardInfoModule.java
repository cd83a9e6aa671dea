/*
 * Keeps the create card info view handed in at construction and offers it, plus
 * CreateCardInfoModel as the model contract, to the component that installs the module.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.CreateCardInfoContract;
import com.dorlarex.mvp.model.CreateCardInfoModel;

import dagger.Provides;

@dagger.Module
public class CreateCardInfoModule {
    /**
     * Set once by the constructor; a null view makes the view factory throw NullPointerException
     * when the view is first requested.
     */
    private CreateCardInfoContract.View view;

    public CreateCardInfoModule(CreateCardInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateCardInfoContract.View provideCreateCardInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CreateCardInfoContract.Model provideCreateCardInfoModel(CreateCardInfoModel model) {
        return model;
    }


}
