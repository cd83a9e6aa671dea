// Stand-in for MagicIndicator 1.x (net.lucode.hackware.magicindicator): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/** A row of titles with an indicator drawn over it; no scrolling, so skim-over and smooth-scroll have nothing to do. */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final List<View> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private boolean adjustMode, followTouch = true;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * Read only when setAdapter builds the titles, so call it first; the library reads it when
     * attached to MagicIndicator.
     */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setSkimOver(boolean skimOver) {
    }

    public void setSmoothScroll(boolean smoothScroll) {
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        removeAllViews();
        titles.clear();
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(-1, -1));
        for (int i = 0; i < adapter.getCount(); i++) {
            View t = (View) adapter.getTitleView(getContext(), i);
            row.addView(t, adjustMode ? new LinearLayout.LayoutParams(0, -1, 1) : new LinearLayout.LayoutParams(-2, -1));
            titles.add(t);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) addView((View) indicator, new LayoutParams(-1, -1));
        onPageSelected(selected);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (indicator != null) indicator.onPageScrolled(titles, selected, 0);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        int n = titles.size();
        for (int i = 0; i < n; i++) {
            IPagerTitleView t = (IPagerTitleView) titles.get(i);
            // leftToRight is always true here; the library passes false while the pager scrolls
            // back left.
            if (i == position + 1) t.onEnter(i, n, offset, true);
            else t.onLeave(i, n, i == position ? offset : 1, true);
        }
        if (followTouch && indicator != null) indicator.onPageScrolled(titles, position, offset);
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        int n = titles.size();
        for (int i = 0; i < n; i++) {
            IPagerTitleView t = (IPagerTitleView) titles.get(i);
            if (i == position) t.onEnter(i, n, 1, true);
            else t.onLeave(i, n, 1, true);
        }
        if (!followTouch && indicator != null) indicator.onPageScrolled(titles, position, 0);
    }
}
