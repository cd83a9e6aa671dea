/*
 * Click listener base that runs onIClick at most once per TIME_INTERVAL ms; clicks that arrive
 * sooner go to onAgain, which does nothing unless overridden. onClick is final, so subclasses
 * can't skip the throttle.
 */
package com.dorlarex.utils;

import android.view.View;

/**
 * description:防止按钮重复点击
 */
public abstract class IClickListener implements View.OnClickListener {
    //两次点击间隔不能少于1000ms
    public final static int TIME_INTERVAL = 1000;
    /**
     * Starting at 0 lets the first click always pass the interval check.
     */
    private long mLastClickTime = 0;

    @Override
    public final void onClick(final View v) {
        if ((System.currentTimeMillis() - mLastClickTime) >= TIME_INTERVAL) {
            onIClick(v);
            // The time is taken after onIClick returns, so the interval counts from the end of the
            // handler.
            mLastClickTime = System.currentTimeMillis();
        } else {
            onAgain(v);
        }
    }

    protected void onAgain(View v) {

    }

    protected abstract void onIClick(View v);
}
