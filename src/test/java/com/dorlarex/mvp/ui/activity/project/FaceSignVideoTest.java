/*
 * Covers VideoUploadActivity as the manual interview opens it in flow mode, with a back camera, a
 * frame decoder and a bound UploadService set up in device(). Every test seeds project 101 through
 * ManualFaceSignTest.seed and passes the photo step before reaching the video screen. The tests
 * check several paths: a recorded video is uploaded, listed, removed from the local queue and
 * submitted, which completes task t1. Videos already on the server are listed without upload
 * controls. Rows left in UploadVideoDaoOpe are resumed or kept, and a too-small file is refused.
 * Api.isFlow is reset after each test so flow mode does not carry over.
 */
package com.dorlarex.mvp.ui.activity.project;

import static com.dorlarex.Screens.await;
import static com.dorlarex.Screens.idle;
import static com.dorlarex.Screens.item;
import static com.dorlarex.Screens.row;
import static com.dorlarex.mvp.ui.activity.project.ManualFaceSignTest.FACE;
import static com.dorlarex.mvp.ui.activity.project.ManualFaceSignTest.jpeg;
import static com.dorlarex.mvp.ui.activity.project.ManualFaceSignTest.openInterview;
import static com.dorlarex.mvp.ui.activity.project.ManualFaceSignTest.seed;
import static com.dorlarex.mvp.ui.activity.project.ManualFaceSignTest.takePhoto;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.db.UploadVideoDaoOpe;
import com.dorlarex.mvp.model.entity.project.UploadVideoBean;
import com.dorlarex.mvp.ui.service.UploadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.Random;

/** The face-sign video, recorded, queued, uploaded resumably and submitted (flow mode, as the manual interview opens it). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceSignVideoTest {
    @Rule
    public ServerRule backend = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    /** The device: a back camera, a decoder that gives each video a first frame, and the upload service bound on request. */
    @Before
    public void device() {
        // Registers one back-facing camera at index 0 so the recorder has a camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // Every file descriptor maps to the same "video" source, so any file the screen decodes
        // gets the frames added below.
        DataSource.setFileDescriptorTransform((fd, offset) -> "video");
        Bitmap frame = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        frame.eraseColor(FACE);
        // Frames at times 1 and 100 are filled with FACE, so a thumbnail can be taken from either
        // point.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("video"), 1, frame);
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("video"), 100, frame);
        // Binding to UploadService hands back this service's binder, so the screen works with a
        // running service instance in the test.
        UploadService service = Robolectric.setupService(UploadService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UploadService.class),
                service.onBind(new Intent(app, UploadService.class)));
        // The task row matches the taskId the interview route passes; submitting the video must
        // mark it completed.
        backend.server.store().insert("tasks", row("taskId", "t1"));
    }

    @After
    public void leaveFlowMode() {
        Api.isFlow = false;
    }

    /** The interview with a project that takes no manual interview: the photo passes and the video screen opens. */
    private VideoUploadActivity openVideoUpload() throws Exception {
        // seed with false gives a project without a manual interview, so after the photo passes,
        // the interview starts VideoUploadActivity and finishes.
        seed(backend.server, false);
        ManualFaceSignActivity interview = (ManualFaceSignActivity) openInterview("101");
        takePhoto(interview, jpeg(FACE));
        Intent[] next = new Intent[1];
        // Started intents are drained until one targets VideoUploadActivity; the one-slot array
        // lets the lambda keep the match.
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && new ComponentName(app, VideoUploadActivity.class).equals(next[0].getComponent()));
        assertTrue(interview.isFinishing());
        VideoUploadActivity screen = Robolectric.buildActivity(VideoUploadActivity.class, next[0]).setup().get();
        // Returns only after the server has seen a request to /1010006 from the new screen.
        await(() -> backend.server.last("/1010006") != null);
        return screen;
    }

    private static byte[] video(int size) {
        byte[] b = new byte[size];
        // Seeding Random with the size makes the bytes repeatable, so video(400 * 1024) gives the
        // same 409600 bytes on each call.
        new Random(size).nextBytes(b);
        return b;
    }

    private byte[] stored(String url) throws Exception {
        // Stored objects are keyed by "photovoltaic" plus the URL's path, so a URL with path
        // "/a/b.mp4" maps to "photovoltaic/a/b.mp4".
        return backend.server.store().files.get("photovoltaic" + new URI(url).getPath());
    }

    private int listed(VideoUploadActivity screen) {
        // Counts adapter items, not visible children, so rows scrolled out of view still count.
        return ((RecyclerView) screen.findViewById(R.id.record_recyclerview)).getAdapter().getItemCount();
    }

    @Test
    public void recordedVideoIsUploadedListedAndSubmitted() throws Exception {
        VideoUploadActivity screen = openVideoUpload();
        screen.findViewById(R.id.btn_record_video).performClick();
        // The record button starts VideoRecordActivity for a result; the recorder is built from
        // that intent, and its result is handed back with receiveResult.
        ShadowActivity.IntentForResult record = shadowOf(screen).getNextStartedActivityForResult();
        VideoRecordActivity recorder = Robolectric.buildActivity(VideoRecordActivity.class, record.intent).setup().get();
        await(() -> recorder.holder != null);
        recorder.findViewById(R.id.start_record).performClick();
        byte[] take = video(400 * 1024);
        // Known bytes are written to urlPath between start and stop, so the upload can be compared
        // byte for byte.
        Files.write(new File(recorder.urlPath).toPath(), take); // what the camera records
        recorder.findViewById(R.id.stop_button).performClick();
        recorder.findViewById(R.id.btn_recorded_sumbit).performClick();
        await(recorder::isFinishing);
        // 201 is the code the recorder finishes with on submit, and it is passed on unchanged to
        // the video screen.
        assertEquals(201, shadowOf(recorder).getResultCode());
        shadowOf(screen).receiveResult(record.intent, 201, shadowOf(recorder).getResultIntent());

        await(() -> "面签视频上传成功".equals(ShadowToast.getTextOfLatestToast()) && listed(screen) == 1);
        Map<String, Object> posted = backend.server.store().find("faceVideos", "projectId", "101");
        // The posted faceViedioFile URL resolves to exactly the recorded bytes, the post carries
        // the route's taskId, and the local queue is empty afterwards.
        assertArrayEquals(take, stored((String) posted.get("faceViedioFile")));
        assertEquals("t1", posted.get("taskId"));
        assertTrue(UploadVideoDaoOpe.queryAll(app).isEmpty());

        screen.findViewById(R.id.btn_submit).performClick();
        await(screen::isFinishing);
        assertEquals("视频提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("completed", backend.server.store().find("tasks", "taskId", "t1").get("status"));
    }

    /** Videos already on the server, as an earlier visit left them. */
    private void onServer(int count) {
        for (int i = 0; i < count; i++)
            backend.server.store().insert("faceVideos", row("faceSignId", "v" + i, "projectId", "101", "faceSignDateTime", "2026-12-01", "faceSignTime", "10:30:00"));
    }

    @Test
    public void aVideoOnTheServerOffersOnlyItsServerDelete() throws Exception {
        onServer(1);
        VideoUploadActivity screen = openVideoUpload();
        await(() -> listed(screen) == 1);
        // A row from the server shows iv_label and hides all four local controls: pause, reupload,
        // play and delete.
        View row = item(screen.findViewById(R.id.record_recyclerview), 0);
        assertEquals("2026-12-01", ((TextView) row.findViewById(R.id.date)).getText().toString());
        assertEquals("10:30:00", ((TextView) row.findViewById(R.id.time)).getText().toString());
        assertTrue(row.findViewById(R.id.iv_label).isShown());
        for (int control : new int[]{R.id.tv_pause, R.id.tv_reupload, R.id.tv_keep_play, R.id.tv_delete})
            assertFalse(row.findViewById(control).isShown());
    }

    @Test
    public void aRefusedPostKeepsTheUploadedVideoForTheNextVisit() throws Exception {
        UploadVideoBean uploaded = new UploadVideoBean(); // as TanwinBreakUploadImp leaves it once the file is up
        uploaded.setId(1700000000456L);
        uploaded.setProjectId(101);
        uploaded.setUrl("https://photo.example/prod/video/gone.mp4");
        uploaded.setSurfacePlotUrl("https://photo.example/prod/video/gone.jpg");
        // states 0 with remote URLs marks a file that is already uploaded but not posted; the
        // server refuses the post, and the row must stay queued.
        uploaded.setStates(0);
        UploadVideoDaoOpe.insertData(app, uploaded);

        openVideoUpload();
        await(() -> "视频不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, UploadVideoDaoOpe.queryAll(app).size());
    }

    @Test
    public void withSeveralVideosTheButtonsStayOnTheScreen() throws Exception {
        onServer(4);
        VideoUploadActivity screen = openVideoUpload();
        await(() -> listed(screen) == 4);
        idle();
        View submit = screen.findViewById(R.id.btn_submit);
        Rect seen = new Rect();
        // With four rows, submit must still be fully visible: its visible rect height equals its
        // own height.
        assertTrue(submit.getGlobalVisibleRect(seen) && seen.height() == submit.getHeight());
    }

    @Test
    public void tooSmallVideoIsRefusedAndNothingIsSubmittedWithoutAVideo() throws Exception {
        VideoUploadActivity screen = openVideoUpload();
        // Without any video, submit only shows a toast.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("上传视频后才能提交", ShadowToast.getTextOfLatestToast());
        idle();

        screen.findViewById(R.id.btn_update_video).performClick();
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        File small = new File(screen.getExternalFilesDir(null), "short.mp4");
        Files.write(small.toPath(), video(200 * 1024));
        // The album picker answers with code 200 and a "path" extra; this 200 KB file is refused
        // with a toast.
        shadowOf(screen).receiveResult(album.intent, 200, new Intent().putExtra("path", small.getPath()));
        assertEquals("视频异常无法上传", ShadowToast.getTextOfLatestToast());
        // Running three seconds of delayed main-thread work still leaves no queued row and no
        // completeTask call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(UploadVideoDaoOpe.queryAll(app).isEmpty());
        assertNull(backend.server.last("/process/client/completeTask"));
    }

    @Test
    public void uploadCutOffBeforeTheScreenClosedResumesFromTheDatabase() throws Exception {
        File take = new File(app.getExternalFilesDir(null), "VIDEO_cut.mp4");
        Files.write(take.toPath(), video(700 * 1024));
        UploadVideoBean cutOff = new UploadVideoBean(); // as TanwinBreakUploadImp left it: uploading
        cutOff.setId(1700000000123L);
        cutOff.setProjectId(101);
        cutOff.setUrl(take.getPath());
        // states 1 with 512 KB of 700 KB marks an upload cut off midway; the screen resumes it
        // from this row, the stored object must equal the whole file, and the row is then removed.
        cutOff.setStates(1);
        cutOff.setCurrentSize(512L * 1024);
        cutOff.setTotalSize(700L * 1024);
        UploadVideoDaoOpe.insertData(app, cutOff);

        VideoUploadActivity screen = openVideoUpload();
        await(() -> listed(screen) == 1);
        assertArrayEquals(Files.readAllBytes(take.toPath()),
                stored((String) backend.server.store().find("faceVideos", "projectId", "101").get("faceViedioFile")));
        assertTrue(UploadVideoDaoOpe.queryAll(app).isEmpty());
    }
}
