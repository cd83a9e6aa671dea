/*
 * Contract for a registry that adds, removes and notifies ExactObserver objects.
 */
package com.dorlarex.react.observer.api;

/**
 * 观察者API
 */
public interface ExactObservable {
    public void addObserver(ExactObserver observer);
    public void removeObserver(ExactObserver observer);
    public void notify(Object obj);
}
