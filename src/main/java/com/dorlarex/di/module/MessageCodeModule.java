/*
 * Maps the message-code screen's Model interface to MessageCodeModel, so injecting the interface
 * yields that implementation.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.MessageCodeContract;
import com.dorlarex.mvp.model.MessageCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageCodeModule {

    @Binds
    abstract MessageCodeContract.Model bindMessageCodeModel(MessageCodeModel messageCodeModel);
}
