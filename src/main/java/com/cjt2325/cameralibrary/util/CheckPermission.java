/*
 * Probes microphone access by opening a 44.1 kHz mono 16-bit AudioRecord, starting it, and
 * checking that it reached the recording state. Any exception yields -1, and the record is
 * released in finally on every path.
 */
package com.cjt2325.cameralibrary.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class CheckPermission {
    /** 1 when the microphone can be opened and started, -1 otherwise. */
    public static int getRecordState() {
        AudioRecord record = null;
        try {
            int size = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 2048));
            record.startRecording();
            // The state is read rather than trusting that no exception means success.
            boolean ok = record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
            record.stop();
            return ok ? 1 : -1;
        } catch (Exception e) {
            return -1;
        } finally {
            if (record != null) record.release();
        }
    }
}
