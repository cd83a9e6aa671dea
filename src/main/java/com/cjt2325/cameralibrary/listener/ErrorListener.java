/*
 * Failure callbacks: JCameraView calls onError from fail and AudioPermissionError from
 * recordError.
 */
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
