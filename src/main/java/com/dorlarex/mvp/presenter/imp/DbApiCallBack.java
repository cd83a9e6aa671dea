/*
 * Reports through one refresh callback whether a database operation succeeded.
 */
package com.dorlarex.mvp.presenter.imp;

/**
 * 数据库操作回调
 */
public interface DbApiCallBack {
    void onRefresh(boolean isSuccess);
}
