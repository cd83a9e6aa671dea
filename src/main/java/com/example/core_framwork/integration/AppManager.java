/*
 * Process-wide singleton that records live activities in the order they were added and tracks
 * which one is current. Every method synchronizes on the single instance, so the list and the
 * current pointer always change together. Callers add activities as they start and remove them as
 * they end. Removing the current activity makes the most recently added activity still listed
 * current.
 */
package com.example.core_framwork.integration;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live activities and the one in the foreground.
 */
public final class AppManager {
    private static final AppManager sAppManager = new AppManager();
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    public synchronized void addActivity(Activity activity) {
        // An activity added twice stays at its first position in the list, but it still becomes
        // current.
        if (!mActivityList.contains(activity)) mActivityList.add(activity);
        mCurrentActivity = activity;
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            // For example, with the list A, B, C and C current, removing C makes B current, and
            // removing the last one leaves null. Removing an activity that is not current leaves
            // the current one unchanged.
            mCurrentActivity = mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    public synchronized void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public synchronized Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public synchronized void killActivity(Class<?> activityClass) {
        // The loop runs over a copy, so removals from the list cannot disturb it. Only an exact
        // class match is finished; subclasses are not.
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (activity.getClass().equals(activityClass)) activity.finish();
        }
    }

    public synchronized void appExit() {
        // Each activity is asked to finish, and the list is then cleared at once, whether or not
        // those activities have been destroyed yet.
        for (Activity activity : new ArrayList<>(mActivityList)) activity.finish();
        mActivityList.clear();
        mCurrentActivity = null;
    }
}
