package com.example.core_framwork.base;

import com.example.core_framwork.di.component.AppComponent;

/**
 * Gives access to the component that holds App-level singletons.
 */
public interface App {
    /**
     * 返回一个用于管理 App 级别单例对象的 {@link AppComponent}
     * @return AppComponent
     */
    AppComponent getAppComponent();
}
