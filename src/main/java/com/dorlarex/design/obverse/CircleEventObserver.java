/*
 * Callback that receives the int pushed by the subject's notify.
 */
package com.dorlarex.design.obverse;

public interface CircleEventObserver {
    void updateData(int json);
}
