/*
 * Drives the video screens that the React Native side opens, running them under Robolectric
 * against the local backend that ServerRule provides. Each test opens a route through
 * JsSideExample with alternating keys and values. It then steps the UI with clicks and looper
 * idling, and reads results from the device events captured in setUp or from the backend's
 * records. Clips are small text files whose width and height are registered with the shadow
 * metadata retriever, so an upload can be checked by downloading the returned videoUrl and
 * comparing bytes.
 */
package com.dorlarex.mvp.ui.activity.video;

import static com.dorlarex.Screens.await;
import static com.dorlarex.Screens.find;
import static com.dorlarex.Screens.row;
import static com.dorlarex.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.dorlarex.custommodule.imagepick.ui.ImagePickTest;
import com.dorlarex.mvp.ui.activity.scraps.VideoListActivity;
import com.facebook.react.bridge.ReadableMap;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Rule
    public ServerRule backend = new ServerRule();
    /**
     * Every device event sent to the JS host, in arrival order, as {name, data}; the listener from
     * setUp fills it and event() searches it.
     */
    private final List<Object[]> events = new ArrayList<>();
    private MainActivity main;

    @Before
    public void setUp() {
        // Grants storage, audio and camera permissions up front, so the camera and album screens
        // never stop at a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The listener is registered before any test opens a route, so no event a route emits is
        // missed.
        JsSideExample.host(main).addDeviceEventListener((name, data) -> events.add(new Object[]{name, data}));
    }

    private Activity open(Object... keyValues) {
        // keyValues alternate key and value, e.g. "ActivityName", "openNativeCamera", "ratios",
        // "2"; the activity openRoute returns is the screen under test.
        return JsSideExample.openRoute(main, row(keyValues));
    }

    private ReadableMap event(String name) {
        // Returns the data of the first event with that name, or null while none has arrived;
        // tests poll it through await.
        for (Object[] e : events) if (name.equals(e[0])) return (ReadableMap) e[1];
        return null;
    }

    /** A clip on the device: its bytes, and the size and length the media framework reads from it. */
    private static File clip(File file, String content, int width, int height) throws IOException {
        // Creates any missing parent directories, since the camera may choose a path whose folders
        // do not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        // Metadata is keyed by the file's absolute path, so width and height are only found when
        // the screen reads that same path.
        DataSource source = DataSource.toDataSource(file.getAbsolutePath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
        return file;
    }

    private static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole response body; tests aim it at a videoUrl to compare the stored
            // bytes with what the clip wrote.
            return in.readAllBytes();
        }
    }

    @Test
    public void aRecordedVideoIsUploadedAndItsUrlHandedToReactNative() throws Exception {
        // Ratio "2" with a 3 to 60 second range is accepted; the later call with ratio "4" is
        // rejected.
        Activity camera = open("ActivityName", "openNativeCamera", "ratios", "2", "minRecord", "3", "maxRecord", "60");
        // Lets the camera screen run its posted startup work before its buttons are clicked.
        ShadowLooper.idleMainLooper();
        camera.findViewById(com.cjt2325.cameralibrary.R.id.iv_start).performClick();
        // Advancing 5 seconds makes the recording longer than the 3-second minimum.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        camera.findViewById(com.cjt2325.cameralibrary.R.id.iv_stop).performClick();
        // The user watches the clip, which the camera wrote at the path played back.
        camera.findViewById(com.cjt2325.cameralibrary.R.id.iv_playback).performClick();
        // The file is written only after playback starts, at the path given to the VideoView, so
        // saving uploads exactly these bytes.
        clip(new File(shadowOf((VideoView) find(camera.getWindow().getDecorView(), v -> v instanceof VideoView)).getVideoPath()), "recorded on the camera", 1080, 1920);
        camera.findViewById(com.cjt2325.cameralibrary.R.id.iv_save).performClick();

        await(() -> event("onVideoUploadSuccess") != null);
        assertArrayEquals("recorded on the camera".getBytes(StandardCharsets.UTF_8), download(event("onVideoUploadSuccess").getString("videoUrl")));
        assertTrue(camera.isFinishing());

        // Ratio "4" must show the parameter-error toast and finish the screen without recording.
        Activity wrong = open("ActivityName", "openNativeCamera", "ratios", "4", "minRecord", "3", "maxRecord", "60");
        ShadowLooper.idleMainLooper();
        assertEquals("参数配置有误！", ShadowToast.getTextOfLatestToast());
        assertTrue(wrong.isFinishing());
    }

    @Test
    public void aPickedVideoMustBeWithinTheGivenLengthBeforeItIsUploaded() throws Exception {
        // The fake media store is registered under the "media" authority, so the album screen's
        // query sees the rows inserted below.
        Robolectric.buildContentProvider(ImagePickTest.FakeMediaStore.class).create("media");
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM");
        // Durations are in milliseconds: 2000 is under minRecord 3 s, 61000 is over maxRecord 60
        // s, and 30000 lies between, so only fine.mp4 may upload.
        for (Object[] v : new Object[][]{{"short.mp4", 2000L}, {"long.mp4", 61000L}, {"fine.mp4", 30000L}}) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DATA, clip(new File(dir, (String) v[0]), "album " + v[0], 1920, 1080).getAbsolutePath());
            values.put(MediaStore.Video.Media.DURATION, (Long) v[1]);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
        Activity album = open("ActivityName", "openPhotoAlbumVideo", "ratios", "1", "minRecord", "3", "maxRecord", "60");
        RecyclerView grid = album.findViewById(R.id.recycler_view);
        await(() -> grid.getAdapter().getItemCount() == 3);
        // Measuring and laying out the grid creates view holders; without this
        // findViewHolderForAdapterPosition returns null. Positions 0 to 2 are taken to follow
        // insertion order.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("视频长度必须大于3秒", ShadowToast.getTextOfLatestToast());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("视频长度必须小于60秒", ShadowToast.getTextOfLatestToast());
        // Neither rejected clip may have started an upload.
        assertTrue(event("onVideoUploadSuccess") == null);

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        await(() -> event("onVideoUploadSuccess") != null);
        assertArrayEquals("album fine.mp4".getBytes(StandardCharsets.UTF_8), download(event("onVideoUploadSuccess").getString("videoUrl")));
    }

    @Test
    public void theVideoPlayerPlaysTheGivenVideo() {
        String url = backend.server.url() + "/files/1/site.mp4";
        // A 75000 ms duration for this URL is what the player must show as "01:15" in its total
        // view.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(75000, 0));
        Activity player = open("ActivityName", "onOpenVideoPlay", "videoUrl", url);
        await(() -> "01:15".equals(text(player, R.id.total)));
        assertTrue(!player.isFinishing());

        // An empty videoUrl must finish the player at once.
        assertTrue(open("ActivityName", "onOpenVideoPlay", "videoUrl", "").isFinishing());
    }

    @Test
    public void theIndustryVideoListPagesThroughTheServersListAndPlaysOne() {
        // Stores 25 articles; the title digits and "01:0" + (i % 10) let rows be told apart, and
        // "videoLenth" is the field name as stored.
        for (int i = 1; i <= 25; i++)
            backend.server.store().insert("articles", row("articleTitle", "视频 " + i, "videoLenth", "01:0" + (i % 10), "videoUrl", backend.server.url() + "/files/v" + i + ".mp4"));
        VideoListActivity list = (VideoListActivity) open("ActivityName", "VideoListActivity", "userInfo", "{}");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The first page holds 10 rows.
        await(() -> rows.getAdapter().getItemCount() == 10);
        // Each tall layout shows every row, and the count must then grow to 20 and then to 25, one
        // page per layout.
        for (int shown : new int[]{20, 25}) {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 100000);
            await(() -> rows.getAdapter().getItemCount() == shown);
        }
        // One more layout after all 25 arrive must not fetch again: three list requests in total,
        // for pages of 10, 10 and 5.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 100000);
        ShadowLooper.idleMainLooper();
        assertEquals(3, backend.server.received().stream().filter(r -> r.path.equals("/article/getListByCode")).count());
        assertEquals("视频 25", text(rows.findViewHolderForAdapterPosition(24).itemView, R.id.listvideo_item_title));

        // Tapping the first row's button, then laying out and idling again, must leave a
        // StandardGSYVideoPlayer as the last child of that row's container.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.listvideo_item_btn).performClick();
        rows.layout(0, 0, 1000, 100000);
        ShadowLooper.idleMainLooper();
        ViewGroup first = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.listvideo_item_container);
        assertTrue(first.getChildAt(first.getChildCount() - 1) instanceof StandardGSYVideoPlayer);
    }
}
