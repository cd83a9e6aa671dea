/*
 * Factory that reads the view stored in a CreateCardInfoModule instance; a module built with view
 * V returns V from every get call.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.CreateCardInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateCardInfoModule_ProvideCreateCardInfoViewFactory implements Factory<CreateCardInfoContract.View> {
    private final CreateCardInfoModule module;

    public CreateCardInfoModule_ProvideCreateCardInfoViewFactory(
            CreateCardInfoModule module) {
        this.module = module;
    }

    @Override
    public CreateCardInfoContract.View get() {
        return provideCreateCardInfoView(module);
    }

    public static CreateCardInfoModule_ProvideCreateCardInfoViewFactory create(
            CreateCardInfoModule module) {
        return new CreateCardInfoModule_ProvideCreateCardInfoViewFactory(module);
    }

    public static CreateCardInfoContract.View provideCreateCardInfoView(
            CreateCardInfoModule instance) {
        // A module built with a null view throws NullPointerException here on the first request
        // instead of at a later use.
        return Preconditions.checkNotNullFromProvides(instance.provideCreateCardInfoView());
    }
}
