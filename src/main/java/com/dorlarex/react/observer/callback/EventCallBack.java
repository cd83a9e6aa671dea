/*
 * Receives an observer's tag together with the value it was updated with.
 */
package com.dorlarex.react.observer.callback;

public interface EventCallBack<T> {
    public void onCallBack(String tag, T observable);
}
