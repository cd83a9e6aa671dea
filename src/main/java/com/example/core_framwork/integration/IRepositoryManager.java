package com.example.core_framwork.integration;

import android.content.Context;

/**
 * Hands out the Retrofit services of the data layer.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    Context getContext();
}
