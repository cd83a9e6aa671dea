/*
 * Applies the same 1000 ms throttle as IClickListener to TitleConfig's right-click callback:
 * onIClick runs only once the interval has passed since the last accepted click, and otherwise
 * onAgain runs.
 */
package com.dorlarex.utils;

import com.dorlarex.app.TitleConfig;

public abstract class IToolBarClickListener implements TitleConfig.onRightClick {

    //两次点击间隔不能少于1000ms
    public final static int TIME_INTERVAL = 1000;
    private long mLastClickTime = 0;

    @Override
    public final void onClick() {
        if ((System.currentTimeMillis() - mLastClickTime) >= TIME_INTERVAL) {
            onIClick();
            mLastClickTime = System.currentTimeMillis();
        } else {
            onAgain();
        }
    }

    protected void onAgain() {

    }

    protected abstract void onIClick();


}
