package com.example.core_framwork.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.example.core_framwork.di.module.AppModule;

import java.io.InputStream;

/**
 * Glide fetches pictures through the framework's OkHttp client, so that where dorlarex.server is set they come
 * from that server, as every other request does. Declared in the manifest's meta-data.
 */
public class GlideConfiguration implements GlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(AppModule.provideClient()));
    }
}
