/*
 * Builds one Retrofit instance from the shared OkHttp client, Gson and a base URL, with RxJava2
 * call adapting and Gson conversion. Each service interface it creates is cached. Because
 * obtainRetrofitService is synchronized, concurrent callers asking for the same interface get the
 * same proxy.
 */
package com.example.core_framwork.integration;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit (RxJava2 adapter, Gson) over the App's OkHttp client; each service is created once.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final Retrofit mRetrofit;
    /**
     * Cache keyed by service interface; entries are never removed.
     */
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    public RepositoryManager(Application application, OkHttpClient client, Gson gson, String baseUrl) {
        this.mApplication = application;
        // A base URL that Retrofit cannot parse makes this constructor throw.
        this.mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        // The unchecked cast holds because each stored value was created by mRetrofit.create for
        // its own key.
        T retrofitService = (T) mServices.get(service);
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mServices.put(service, retrofitService);
        }
        return retrofitService;
    }

    @Override
    public Context getContext() {
        return mApplication;
    }
}
