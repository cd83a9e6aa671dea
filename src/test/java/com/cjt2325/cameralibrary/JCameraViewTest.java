/*
 * Robolectric test of JCameraView's minimum recording length. A 3 s recording only raises the
 * minimum-length toast, and pressing save then reaches neither listener. Recording 8 s more makes
 * 11 s, which save passes to both listeners.
 */
package com.cjt2325.cameralibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.listener.RecordStateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class JCameraViewTest {
    @Test
    public void aRecordingShorterThanTheMinimumIsRefusedUntilItIsLongEnough() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JCameraView view = new JCameraView(activity);
        activity.setContentView(view);
        view.setSaveVideoPath(activity.getExternalFilesDir(null) + "/video_editor/small_video");
        // Durations are in milliseconds: a 10 s minimum and a 60 s maximum. The first 3 s run
        // stays under the minimum, and the 11 s total clears it.
        view.setMinDuration(10000);
        view.setDuration(60000);
        List<String> saved = new ArrayList<>();
        List<Long> ended = new ArrayList<>();
        // The listeners only collect what they are given, so the assertions can count calls. The
        // photo callback is not exercised.
        view.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                saved.add(url);
            }
        });
        view.setRecordStateListener(new RecordStateListener() {
            @Override
            public void recordStart() {
            }

            @Override
            public void recordEnd(long time) {
                ended.add(time);
            }

            @Override
            public void recordCancel() {
            }
        });

        record(view, 3);
        assertEquals("视频必须大于10s", ShadowToast.getTextOfLatestToast());
        view.findViewById(R.id.iv_save).performClick();
        // Saving below the minimum must fire neither recordEnd nor recordSuccess.
        assertTrue(ended.isEmpty());
        assertTrue(saved.isEmpty());

        record(view, 8); // goes on from 3 s to 11 s
        view.findViewById(R.id.iv_save).performClick();
        assertEquals(1, ended.size());
        // recordEnd reports 11000 ms, that is 3000 plus 8000. This shows the second run adds to
        // the first rather than starting over.
        assertEquals(11000L, (long) ended.get(0));
        assertEquals(1, saved.size());
        // The saved file lies under the path set on the view and carries the video_ prefix.
        assertTrue(saved.get(0).contains("/video_editor/small_video/video_"));
    }

    private static void record(JCameraView view, int seconds) {
        view.findViewById(R.id.iv_start).performClick();
        // Advancing the main looper's clock stands in for recording time, since the view's timing
        // runs on that looper.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        view.findViewById(R.id.iv_stop).performClick();
    }
}
