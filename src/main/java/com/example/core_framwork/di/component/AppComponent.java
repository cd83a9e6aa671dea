/*
 * Dagger builds this component from AppModule with two values bound when it is built: the
 * Application and a base URL string. The methods below hand out the objects it manages to
 * dependent components.
 */
package com.example.core_framwork.di.component;

import android.app.Application;

import com.example.core_framwork.di.module.AppModule;
import com.example.core_framwork.http.imageloader.ImageLoader;
import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The App-level singletons that every activity and fragment component depends on.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    Application application();

    Gson gson();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        @BindsInstance
        Builder baseUrl(@Named("baseUrl") String baseUrl);

        /**
         * Requires application to have been set; see the checks in DaggerAppComponent's builder.
         */
        AppComponent build();
    }
}
