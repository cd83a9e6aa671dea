/*
 * Presenter contract: the base screens call onDestroy when they are destroyed.
 */
package com.example.core_framwork.presenter;

public interface IPresenter {
    void onDestroy();
}
