/*
 * Robolectric tests cover the construction-material screen that React Native opens as
 * "ConstructionImage": uploading photos and videos before submitting, the manager's review with a
 * reason, and the status screen for a failed review. The helpers feed files through the album
 * popup and answer the video picker with a file path. The projectFlag and projectCodes route
 * values choose the mode: flag 0 with empty codes gives the upload form, flag 1 with codes and an
 * engineId gives the review form, and flag 0 with "101120" opens CheckStatusFromRNActivity.
 */
package com.dorlarex.mvp.ui.activity.project;

import static com.dorlarex.Screens.album;
import static com.dorlarex.Screens.await;
import static com.dorlarex.Screens.awaitToast;
import static com.dorlarex.Screens.idle;
import static com.dorlarex.Screens.pickInPopup;
import static com.dorlarex.Screens.refusingUploads;
import static com.dorlarex.Screens.row;
import static com.dorlarex.Screens.tap;
import static com.dorlarex.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.R;
import com.dorlarex.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.StubServer;

/** Construction photos and videos from the router's "ConstructionImage", and the manager's review. */
@RunWith(RobolectricTestRunner.class)
public class BuildCheckMaterialTest {
    /**
     * A fresh stub server for each test; its store holds the project, engine and build rows.
     */
    @Rule
    public ServerRule backend = new ServerRule();
    /**
     * Holds the photo and video files handed to the pickers.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Picks the files in the image grid that the screen opened ("从手机相册选择"). */
    static void pickImages(Activity screen, File... files) {
        // Popup row 1 is the album choice.
        pickInPopup(1);
        album(screen, Arrays.stream(files).map(File::getPath).toArray(String[]::new));
    }

    static File file(TemporaryFolder folder, String name) throws Exception {
        // newFile throws if the name already exists, so each name is used only once per test; the
        // file holds its own name as bytes.
        File f = folder.newFile(name);
        Files.write(f.toPath(), name.getBytes());
        return f;
    }

    private Activity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * view selects the video slot, and source selects the popup row; the picker is then answered
     * with RESULT_OK and the file path in the "url" extra.
     */
    private void chooseVideo(BuildCheckMaterialActivity screen, int view, int source, String name) throws Exception {
        File video = file(folder, name);
        // Width and height are registered for the path before picking, so a metadata read of the
        // file reports 1280×720.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        screen.findViewById(view).performClick();
        pickInPopup(source); // 选择视频 / 拍摄视频
        idle();
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("url", video.getPath()));
    }

    @Test
    public void photosAndTwoVideosAreUploadedAndSubmitted() throws Exception {
        StubServer server = backend.server;
        server.store().insert("projects", row("projectId", 12));
        // Storage, audio and camera permissions are granted up front so picking and recording can
        // go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        Activity main = main();
        List<String> events = new ArrayList<>();
        JsSideExample.host(main).addDeviceEventListener((name, data) -> events.add(name));
        BuildCheckMaterialActivity screen = (BuildCheckMaterialActivity) JsSideExample.openRoute(main, row("ActivityName", "ConstructionImage",
                "userInfo", "{\"id\":5}", "projectId", "12", "projectFlag", 0, "projectCodes", ""));
        RecyclerView slots = screen.findViewById(R.id.recycler_view_first);
        // In upload mode the first grid has nine photo slots.
        await(() -> slots.getAdapter().getItemCount() == 9);

        // Submitting with nothing filled in is refused.
        tap(screen, R.id.tv_certain);
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());

        for (int i = 0; i < 9; i++) {
            // Idles before each slot so the previous pick has finished and slot i's view holder is
            // bound.
            idle();
            slots.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_image).performClick();
            pickImages(screen, file(folder, "p" + i + ".jpg"));
        }
        idle();
        ((RecyclerView) screen.findViewById(R.id.recycler_view_second)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iv_img).performClick();
        pickImages(screen, file(folder, "o1.jpg"), file(folder, "o2.jpg"));
        // The first video is tried while uploads are refused, then chosen again normally;
        // firstVideoBean is awaited before going on.
        refusingUploads(server, "文件过大", () -> chooseVideo(screen, R.id.iv_first, 0, "refused.mp4"));
        chooseVideo(screen, R.id.iv_first, 0, "station.mp4");
        await(() -> screen.firstVideoBean != null);
        tap(screen, R.id.tv_certain);
        // With only the station video, the form still counts as incomplete.
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());
        chooseVideo(screen, R.id.iv_second, 1, "route.mp4");
        await(() -> screen.secondVideoBean != null);

        // Submits once while uploads are refused, then again normally; only the second
        // submission's toast is checked.
        refusingUploads(backend.server, "文件过大", () -> tap(screen, R.id.tv_certain));
        tap(screen, R.id.tv_certain);
        awaitToast("提交成功");
        assertTrue(screen.isFinishing());
        // Exactly one event, "onProjectStateChange", reaches React Native.
        assertEquals(List.of("onProjectStateChange"), events);
        StubServer.Request post = server.last("/financial/submitBuildInfo");
        assertEquals("12", post.param("projectId"));
        assertEquals("2", post.param("superOperate"));
        // Slots map to fields in grid order: p0 goes to panoramaOneUrl and p8 goes to
        // customerPowerUrl.
        assertTrue(post.param("panoramaOneUrl").endsWith("/p0.jpg"));
        assertTrue(post.param("customerPowerUrl").endsWith("/p8.jpg"));
        // Extra photos are joined in pick order, each followed by a comma.
        assertTrue(post.param("otherUrl").matches(".*/o1.jpg,.*/o2.jpg,"));
        assertTrue(post.param("stationVideoUrl").startsWith(server.url() + "/files/"));
        assertTrue(post.param("routeVideoUrl").startsWith(server.url() + "/files/"));
        // The third video was never set, so its field is sent as an empty string.
        assertEquals("", post.param("otherVideoUrl"));
    }

    @Test
    public void theManagerSeesTheMaterialAndFailsItWithAReason() throws Exception {
        StubServer server = backend.server;
        server.store().insert("projects", row("projectId", 12));
        server.store().insert("engines", row("id", 7, "projectId", 12));
        // Stored material with one photo and two video URLs, which the review screen loads.
        server.store().insert("buildInfo", row("projectId", "12", "panoramaOneUrl", server.url() + "/files/1/a.jpg",
                "stationVideoUrl", server.url() + "/files/2/s.mp4", "routeVideoUrl", server.url() + "/files/3/r.mp4"));
        BuildCheckMaterialActivity screen = (BuildCheckMaterialActivity) JsSideExample.openRoute(main(), row("ActivityName", "ConstructionImage",
                "userInfo", "{\"id\":5}", "projectId", "12", "projectFlag", 1, "projectCodes", "101100", "engineId", 7));
        RecyclerView slots = screen.findViewById(R.id.recycler_view_first);
        // The review form shows six slots, and the stored station video fills the first video.
        await(() -> slots.getAdapter().getItemCount() == 6);
        assertEquals(server.url() + "/files/2/s.mp4", screen.firstVideoBean.getUrl());

        // The third video slot cannot be used in this state.
        tap(screen, R.id.iv_third);
        assertEquals("当前状态不需要上传视频", ShadowToast.getTextOfLatestToast());

        TextView confirm = screen.findViewById(R.id.tv_certain);
        assertEquals("确认", confirm.getText().toString());
        tap(confirm);
        // Validation asks for a result first, then, for a failing result, a reason.
        assertEquals("请选择审核结果!", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.ll_audit).performClick();
        // Popup row 1 is the failing result, per the note.
        pickInPopup(1); // 审核不通过
        tap(confirm);
        assertEquals("请填写审核不通过的原因!", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_reason, "逆变器照片不清晰");
        tap(confirm);
        awaitToast("审核结果已提交");
        assertTrue(screen.isFinishing());
        Map<String, Object> engine = server.store().find("engines", "id", 7);
        // The failed review sets engine 7 to status "5" and stores the reason.
        assertEquals("5", engine.get("status"));
        assertEquals("逆变器照片不清晰", engine.get("reason"));
    }

    @Test
    public void aFailedReviewIsResubmittedFromTheStatusScreen() {
        Activity status = JsSideExample.openRoute(main(), row("ActivityName", "ConstructionImage",
                "userInfo", "{\"id\":5}", "projectId", "12", "projectFlag", 0, "projectCodes", "101120"));
        // These codes open the status screen instead of the material form.
        assertTrue(status instanceof CheckStatusFromRNActivity);
        tap(status, R.id.ll_resubmit);
        Intent started = shadowOf(status).getNextStartedActivity();
        assertEquals(BuildCheckMaterialActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("12", started.getStringExtra("projectId"));
        // Resubmitting also sets the static isInput flag, which stays set for the rest of the
        // process.
        assertTrue(ProjectProgressActivity.isInput);
    }
}
