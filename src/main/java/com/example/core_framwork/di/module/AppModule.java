/*
 * Supplies single shared instances of Gson, the OkHttp client, the repository manager, the RxJava
 * error handler and the image loader to the dependency graph. The repository manager is assembled
 * from the provided client and Gson, plus a base URL bound under the name baseUrl elsewhere in the
 * graph. provideClient is also called directly from outside the graph, and each direct call builds
 * a new client. Its interceptor reads the dorlarex.server system property on every request, so
 * setting or clearing the property affects later requests without rebuilding the client.
 */
package com.example.core_framwork.di.module;

import android.app.Application;
import android.util.Log;

import com.example.core_framwork.http.imageloader.ImageLoader;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.integration.RepositoryManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Provides the App-level singletons: Gson, the OkHttp client, the repository manager, the error handler.
 */
@Module
public abstract class AppModule {
    /** Where it is set (e.g. http://127.0.0.1:8080), every request goes to this server, path and query kept. */
    public static final String SERVER_PROPERTY = "dorlarex.server";

    @Singleton
    @Provides
    static Gson provideGson() {
        // serializeNulls makes null fields appear as JSON null in the output instead of being left
        // out.
        return new GsonBuilder().serializeNulls().create();
    }

    @Singleton
    @Provides
    public static OkHttpClient provideClient() {
        // Timeouts are 30 seconds to connect and 60 seconds for each read and each write.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String server = System.getProperty(SERVER_PROPERTY);
                    // A missing property or a value HttpUrl cannot parse leaves target null, and
                    // the request is sent unchanged.
                    HttpUrl target = server == null ? null : HttpUrl.parse(server);
                    if (target == null) return chain.proceed(request);
                    // Only scheme, host and port are taken from the property, and any path in it
                    // is ignored. For example, a request for /users?id=3 keeps that path and query
                    // and changes only its scheme, host and port.
                    HttpUrl url = request.url().newBuilder()
                            .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                })
                .build();
    }

    @Singleton
    @Provides
    static IRepositoryManager provideRepositoryManager(Application application, OkHttpClient client, Gson gson,
                                                       @Named("baseUrl") String baseUrl) {
        // The Application and the named baseUrl string must be bound elsewhere in the graph, or
        // the graph cannot supply this manager.
        return new RepositoryManager(application, client, gson, baseUrl);
    }

    @Singleton
    @Provides
    static RxErrorHandler provideRxErrorHandler(Application application) {
        // Failed responses are only logged at warn level under the tag RxErrorHandler, with the
        // throwable attached.
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener((context, t) -> Log.w("RxErrorHandler", "request failed", t))
                .build();
    }

    @Singleton
    @Provides
    static ImageLoader provideImageLoader() {
        return new ImageLoader();
    }
}
