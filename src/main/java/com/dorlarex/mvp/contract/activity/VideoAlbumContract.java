/*
 * Empty model and view pair for the video album screen, adding nothing to IModel and IView.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;

public interface VideoAlbumContract {
    interface Model extends IModel {

    }

    interface View extends IView {
    }
}
