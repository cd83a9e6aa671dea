/*
 * Covers ManualFaceSignActivity, opened through MainActivity's route "InterviewHai", and provides
 * helpers FaceSignVideoTest reuses. seed stores project 101's ID photo and face-sign record.
 * openInterview prepares external storage, the FileProvider cache and permissions before routing.
 * takePhoto answers the camera intent by writing a JPEG at the file the screen asked for. A
 * FACE-coloured photo passes the comparison and another colour fails it; with artificialFace true,
 * a match leads to a video call that back press ends.
 */
package com.dorlarex.mvp.ui.activity.project;

import static com.dorlarex.Screens.await;
import static com.dorlarex.Screens.awaitToast;
import static com.dorlarex.Screens.idle;
import static com.dorlarex.Screens.refusingUploads;
import static com.dorlarex.Screens.row;
import static com.dorlarex.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.ui.fragment.facesign.FaceSignCallFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import server.StubServer;

/** The manual (video-call) face-sign interview, started as the router's "InterviewHai". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManualFaceSignTest {
    /**
     * Used for both the ID photo and the taken photo so the face comparison matches; a photo in a
     * different colour fails it.
     */
    static final int FACE = Color.rgb(200, 150, 120);
    @Rule
    public ServerRule backend = new ServerRule();

    @After
    public void leaveFlowMode() {
        Api.isFlow = false;
    }

    static byte[] jpeg(int color) {
        // A 64 by 64 bitmap of one colour, compressed as JPEG at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The project 101 with its ID photo, whether it takes a manual interview, and the recording rule. */
    static void seed(StubServer server, boolean artificialFace) {
        // artificialFace picks the path after the photo: true leads to the video call, false to
        // the video upload screen.
        server.store().files.put("files/1/id.jpg", jpeg(FACE));
        server.store().insert("faceSign", row("projectId", "101", "idPhoto", "files/1/id.jpg", "artificialFace", artificialFace, "machineTime", 10,
                "rule", row("questionTime", 2000, "questions", new Object[]{Collections.singletonMap("content", "您是否本人签约？")})));
    }

    static Activity openInterview(Object orderNo) {
        // Mounted storage keeps getExternalFilesDir usable for the camera's output file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps its roots in a static cache, stale once Robolectric gives the next test other folders
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Returns whatever openRoute gives back; the bad-parameter test expects null when OrderNo
        // is an Integer instead of a String.
        return JsSideExample.openRoute(Robolectric.buildActivity(MainActivity.class).setup().get(), row("ActivityName", "InterviewHai",
                "OrderNo", orderNo, "token", "tk", "taskId", "t1", "userId", "u1", "ownerName", "张三"));
    }

    /** Presses the photo button; the camera app writes the photo to the Uri it was given (none when face is null). */
    static void takePhoto(ManualFaceSignActivity screen, byte[] face) throws Exception {
        // Runs pending main-thread work so the screen is ready before the button is pressed.
        idle();
        screen.findViewById(R.id.tv_submit).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri's last segment names the file under getExternalFilesDir(null), so writing
        // there plays the camera; with null no file appears and the screen reports no picture.
        if (face != null) Files.write(new File(screen.getExternalFilesDir(null), photo.getLastPathSegment()).toPath(), face);
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void interviewComparesThePhotoWaitsIsCalledAndHangsUp() throws Exception {
        seed(backend.server, true);
        ManualFaceSignActivity screen = (ManualFaceSignActivity) openInterview("101");
        assertTrue(text(screen, R.id.tv_name).contains("张三"));

        // The first photo is taken while uploads are refused with a message; the call starts only
        // after the second photo.
        refusingUploads(backend.server, "文件过大", () -> takePhoto(screen, jpeg(FACE)));
        takePhoto(screen, jpeg(FACE));
        await(() -> screen.isVideoCalling);

        assertEquals("101", backend.server.last("/1020081").param("projectId"));
        Map<String, Object> call = backend.server.store().find("faceCalls", "projectId", "101");
        // The screen's channelName must equal the channelKey of the call row created for project
        // 101.
        assertEquals(call.get("channelKey"), screen.channelName);
        assertEquals("calling", call.get("status"));
        assertEquals("tk", backend.server.last("/profession/face/sign/sendChannel").header("token"));
        assertFalse(screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FaceSignCallFragment).findFirst().get().isHidden());
        assertEquals("网络已连接", ShadowToast.getTextOfLatestToast());

        screen.onBackPressed();
        await(screen::isFinishing);
        // call is the store's own row, so the status written on hang-up shows in this map.
        assertEquals("ended", call.get("status"));
    }

    @Test
    public void badRouteParametersAreRefusedAndNoPhotoOrAnotherFaceStaysOnThePhotoPage() throws Exception {
        // An Integer OrderNo is refused with a toast and no screen opens.
        assertNull(openInterview(101));
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());

        seed(backend.server, true);
        ManualFaceSignActivity screen = (ManualFaceSignActivity) openInterview("101");
        takePhoto(screen, null);
        idle();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        takePhoto(screen, jpeg(Color.rgb(30, 60, 200)));
        awaitToast("人脸比对失败");
        // After a failed comparison, no initiate request is sent and the photo page stays open.
        assertNull(backend.server.last("/profession/face/sign/faceSign/initiate"));
        assertFalse(screen.isFinishing());
    }
}
