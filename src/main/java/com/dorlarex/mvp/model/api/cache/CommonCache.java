/*
 * RxCache provider that caches the phone-number reply of the wrapped request.
 */
package com.dorlarex.mvp.model.api.cache;

import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.PhoneNumberBean;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface CommonCache {


   /**
    * Cached entries expire after two minutes; each DynamicKey gets its own entry, and an evicting
    * EvictProvider forces a fresh fetch.
    */
   @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
   Observable<Reply<BaseResponse<PhoneNumberBean>>> postPersonInfo (Observable<BaseResponse<PhoneNumberBean>> observable, DynamicKey idLastUserQueried , EvictProvider evictProvider);
}
