/*
 * Tab title view that, on top of the inherited color fade, scales itself between mMinScale and
 * full size as the pager moves onto or off its tab.
 */
package com.dorlarex.customview;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.85f;

    @Override
    public void onEnter(int index, int totalCount, float f, boolean isRight) {
        super.onEnter(index, totalCount, f, isRight);
        // f rises from 0 to 1 while the tab is entered; with 0.85, f = 0.4 gives 0.85 + 0.15 × 0.4
        // = 0.91, and onLeave mirrors this with 1 - f.
        setScaleX(mMinScale + (1.0f - mMinScale) * f);
        setScaleY(mMinScale + (1.0f - mMinScale) * f);
    }

    @Override
    public void onLeave(int index, int totalCount, float f, boolean isRight) {
        super.onLeave(index, totalCount, f, isRight);
        setScaleX(mMinScale + (1.0f - mMinScale) * (1 - f));
        setScaleY(mMinScale + (1.0f - mMinScale) * (1 - f));
    }

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
