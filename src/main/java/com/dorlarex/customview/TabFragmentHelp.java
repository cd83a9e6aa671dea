/*
 * Abstract helper that inflates a layout holding a MagicIndicator tab strip and a ViewPager, then
 * links them with scaling, color-fading titles and a line indicator. The constructor runs the
 * whole setup: it inflates createView(), calls bindView(), reads titles from initTableBean(), adds
 * a page listener and builds the navigator. Pages only appear once showPagerData() installs the
 * adapter from bindAdapter(), and notifyDataSetChanged() later reloads titles and refreshes both
 * strip and pager. currentPosition follows the selected page and feeds getCurrentFragmentTag().
 */
package com.dorlarex.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.mvp.ui.adapter.viewpage.TodoInfoPagerAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public abstract class TabFragmentHelp {
    private Activity mContext;
    private MagicIndicator mTabLayout;
    private ViewPager mViewPager;
    private ArrayList<String> data;
    private TodoInfoPagerAdapter mAdapter;
    private View mRootView;
    /**
     * Updated only from onPageSelected, so it stays 0 until the pager reports a selection.
     */
    private int currentPosition = 0;
    /**
     * Keeps ViewPagerHelper.bind from running again when notifyDataSetChanged repeats
     * initMagicIndicator.
     */
    private boolean mPagerBound = false;

    /**
     * Setup runs here through abstract methods, so subclass overrides execute before any subclass
     * field initializers or constructor body.
     */
    public TabFragmentHelp(Activity context) {
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent, so no container layout params are applied; the view is handed
        // out unattached through getRootView().
        mRootView = LayoutInflater.from(mContext).inflate(createView(), null);
        // bindView must call findTab and findPage here, because initViewPager and
        // initMagicIndicator then use the views they store.
        bindView();
        data = initTableBean();
        initViewPager();
        initMagicIndicator();
    }

    /**
     * Looks the id up in the inflated root and stores the result as the strip the navigator is
     * installed on.
     */
    public MagicIndicator findTab(int id) {
        mTabLayout = mRootView.findViewById(id);
        return mTabLayout;
    }

    public ViewPager findPage(int id) {
        mViewPager = mRootView.findViewById(id);
        return mViewPager;
    }

    public abstract int createView();

    public View getRootView() {
        return mRootView;
    }

    public abstract void bindView();

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);//平均分配距离
        commonNavigator.setSkimOver(true);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setFollowTouch(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Null titles yield an empty strip rather than a failure.
                return data == null ? 0 : data.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is a fresh view; tapping it moves the pager to that tab's index, and
                // the pager listener then updates currentPosition.
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                //已选中和平时未选中切换颜色值
                colorTransitionPagerTitleView.setText(data.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#3164FF"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#3164FF"));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // Line sizes are converted from dp with CoreUtils.dip2px, so they scale with
                // screen density.
                indicator.setLineHeight(CoreUtils.dip2px(context, 3));
                indicator.setLineWidth(CoreUtils.dip2px(context, 25));
                indicator.setRoundRadius(CoreUtils.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        mTabLayout.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection events to the indicator, so it must follow
        // setNavigator. The indicator passes events on to its current navigator, so one binding
        // serves every rebuild.
        if (!mPagerBound) {
            ViewPagerHelper.bind(mTabLayout, mViewPager);
            mPagerBound = true;
        }
    }

    public String getCurrentFragmentTag() {
        // Needs showPagerData to have run, since mAdapter is null until then; the name is built
        // from the pager id and the last selected position.
        return mAdapter.makeFragmentName(mViewPager.getId(), currentPosition);
    }

    public abstract ArrayList<String> initTableBean();

    private void initViewPager() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                               @Override
                                               public void onPageScrolled(int position, float positionOffset,
                                                                          int positionOffsetPixels) {

                                               }

                                               @Override
                                               public void onPageSelected(int position) {
                                                   mViewPager.setCurrentItem(position);
                                                   currentPosition = position;
                                               }

                                               @Override
                                               public void onPageScrollStateChanged(int state) {

                                               }
                                           }
        );
    }

    public abstract TodoInfoPagerAdapter bindAdapter();

    /**
     * Must follow construction; a new adapter is taken from bindAdapter on each call and the pager
     * is reset to the first page.
     */
    public void showPagerData() {
        mAdapter = bindAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Rereads titles and rebuilds the navigator on the same strip before telling the adapter to
     * refresh; mAdapter must already be set by showPagerData.
     */
    public void notifyDataSetChanged() {
        data = initTableBean();
        initMagicIndicator();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 根据手机的分辨率从 dp(像素) 的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        // Rounds to nearest by adding 0.5 before truncation: 25 dp at density 2.0 gives 50.5, then
        // 50; 3 dp at 1.5 gives 5.0, then 5.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public TodoInfoPagerAdapter getAdapter() {
        return mAdapter;
    }
}
