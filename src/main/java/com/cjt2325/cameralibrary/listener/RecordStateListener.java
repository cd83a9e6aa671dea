/*
 * Recording progress callbacks fired by JCameraView on start, on an accepted end, and on a
 * back-press discard.
 */
package com.cjt2325.cameralibrary.listener;

public interface RecordStateListener {
    void recordStart();

    void recordEnd(long time);

    void recordCancel();
}
