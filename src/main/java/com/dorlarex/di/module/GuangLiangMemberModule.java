/*
 * Binds GuangLiangMemberModel as the GuangLiangMemberContract.Model implementation, so requests
 * for that interface receive an injected GuangLiangMemberModel.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.GuangLiangMemberContract;
import com.dorlarex.mvp.model.GuangLiangMemberModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GuangLiangMemberModule {
    @Binds
    abstract GuangLiangMemberContract.Model bindGuangLiangMemberModel(GuangLiangMemberModel model);
}
