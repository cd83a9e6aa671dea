package com.example.core_framwork.view.base;

import android.app.Activity;

/**
 * What a presenter may ask of its view.
 */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    default void killMyself() {
        Activity activity = getActivity();
        if (activity != null) activity.finish();
    }

    Activity getActivity();
}
