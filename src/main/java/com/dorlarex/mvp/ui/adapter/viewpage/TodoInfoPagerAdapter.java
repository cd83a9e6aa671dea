/*
 * Supplies a ViewPager with pages from a fragment list that the caller passes in, whose reference
 * the adapter keeps. getItem and getCount read that list directly. getItemPosition reports a
 * fragment's current index in the list, or -2 when the list no longer holds it, so the pager can
 * move or drop pages after the list changes.
 */
package com.dorlarex.mvp.ui.adapter.viewpage;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TodoInfoPagerAdapter extends FragmentPagerAdapter {

    public static final String TYPE = "tabType";

    private List<Fragment> listfragment;
    private FragmentManager fragmetnmanager;
    private Context mContext;

    public TodoInfoPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmetnmanager = fm;
        this.listfragment = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return listfragment.get(position);
    }

    public int getItemPosition(Object object) {
        if (object instanceof Fragment) {
            if (listfragment.contains(object)) {
                return listfragment.indexOf(object);
            } else {
                // -2 is PagerAdapter.POSITION_NONE, which tells the pager to remove the page for a
                // fragment that has left the list.
                return -2;
            }
        } else {
            return super.getItemPosition(object);
        }

    }

    /**
     * Builds a tag of the form "android:switcher:<viewId>:<id>", the form FragmentPagerAdapter
     * uses to tag the fragments it adds.
     */
    public String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public int getCount() {
        return listfragment.size();
    }
}
