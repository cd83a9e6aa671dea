/*
 * Keeps one process-wide list of CircleEventObserver callbacks and pushes an int to each of them
 * when notify runs. getInstance returns the single instance, which the nested holder class builds
 * the first time getInstance is called.
 */
package com.dorlarex.design.obverse;

import java.util.ArrayList;

public class CircleEventObserableImpl implements CircleEventObserable {

    private ArrayList<CircleEventObserver> mCircleEventObservers;

    private CircleEventObserableImpl() {
        mCircleEventObservers = new ArrayList<>();
    }

    @Override
    public void add(CircleEventObserver observer) {
        mCircleEventObservers.add(observer);

    }

    @Override
    public void remove(CircleEventObserver observer) {
        mCircleEventObservers.remove(observer);
    }

    @Override
    public void notify(int json) {
        // Observers are called in the order they were added, and one added twice is called twice.
        for (CircleEventObserver observer : mCircleEventObservers) {
            observer.updateData(json);

        }

    }

    public static CircleEventObserableImpl getInstance() {
        return CircleEventObserableImpl.SingletonInstance.INSTANCE;
    }

    private static class SingletonInstance {

        private static final CircleEventObserableImpl INSTANCE = new CircleEventObserableImpl();
    }
}
