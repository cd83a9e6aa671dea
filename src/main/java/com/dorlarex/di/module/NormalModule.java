/*
 * Supplies an AlertDialogHelp built from whatever Context the graph binds. Within an
 * activity-scoped component, every request shares one instance.
 */
package com.dorlarex.di.module;

import android.content.Context;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.utils.AlertDialogHelp;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class NormalModule {

    @ActivityScope
    @Provides
    static AlertDialogHelp provideDialogHelp(Context context) {
        return new AlertDialogHelp(context);
    }
}
