/*
 * Extends the base view contract with access to the host Activity.
 */
package com.dorlarex.mvp.base;

import android.app.Activity;

import com.example.core_framwork.view.base.IView;

/**
 * 定制通用需求
 */
public interface ExpandIView extends IView {

    Activity getActivity();
}
