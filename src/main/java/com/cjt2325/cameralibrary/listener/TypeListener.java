/*
 * A callback interface with a single no-argument confirm method.
 */
package com.cjt2325.cameralibrary.listener;

public interface TypeListener {
    void confirm();
}
