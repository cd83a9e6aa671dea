package com.example.core_framwork.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.example.core_framwork.view.base.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.CompletableSubject;

/**
 * Ends a stream when the view's screen is destroyed.
 */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        Object owner = view instanceof LifecycleOwner ? view : view.getActivity();
        if (!(owner instanceof LifecycleOwner)) return upstream -> upstream;
        Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
        CompletableSubject destroyed = CompletableSubject.create();
        // Lifecycle takes observers on the main thread only; a stream may be set up from a worker thread.
        Runnable observe = () -> lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) destroyed.onComplete();
        });
        if (Looper.myLooper() == Looper.getMainLooper()) observe.run();
        else new Handler(Looper.getMainLooper()).post(observe);
        return upstream -> upstream.takeUntil(destroyed.toObservable());
    }
}
