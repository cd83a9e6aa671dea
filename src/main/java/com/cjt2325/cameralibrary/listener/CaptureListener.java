package com.cjt2325.cameralibrary.listener;

public interface CaptureListener {
    void recordStart();

    void recordPause();

    /** Called only for a clip of at least the minimum length; recordedMs is its length. */
    void recordEnd(int recordedMs);

    void recordError();

    void recordDelete();
}
