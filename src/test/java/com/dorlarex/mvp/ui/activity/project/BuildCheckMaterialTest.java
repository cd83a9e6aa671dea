package com.dorlarex.mvp.ui.activity.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** J34: construction photos and videos from the router's "ConstructionImage", and the manager's review. */
@RunWith(RobolectricTestRunner.class)
public class BuildCheckMaterialTest {
    @Rule
    public ServerRule backend = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(String toast) throws InterruptedException {
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the view once the looper has run (the submit button takes one tap a looper turn). */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Taps a row of the list popup the screen shows last. */
    static void pickInPopup(int row) {
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popup_list)).performItemClick(null, row, row);
    }

    /** Picks the files in the image grid that the screen opened ("从手机相册选择"). */
    static void pickImages(Activity screen, File... files) {
        pickInPopup(1);
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File f : files) {
            ImageItem item = new ImageItem();
            item.path = f.getPath();
            items.add(item);
        }
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(started, 1004, new Intent().putExtra("extra_result_items", items));
    }

    static File file(TemporaryFolder folder, String name) throws Exception {
        File f = folder.newFile(name);
        Files.write(f.toPath(), name.getBytes());
        return f;
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private Activity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void chooseVideo(BuildCheckMaterialActivity screen, int view, int source, String name) throws Exception {
        File video = file(folder, name);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        screen.findViewById(view).performClick();
        pickInPopup(source); // 选择视频 / 拍摄视频
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("url", video.getPath()));
    }

    @Test
    public void photosAndTwoVideosAreUploadedAndSubmitted() throws Exception {
        StubServer server = backend.server;
        server.store().insert("projects", row("projectId", 12));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        Activity main = main();
        List<String> events = new ArrayList<>();
        JsSideExample.host(main).addDeviceEventListener((name, data) -> events.add(name));
        BuildCheckMaterialActivity screen = (BuildCheckMaterialActivity) JsSideExample.openRoute(main, row("ActivityName", "ConstructionImage",
                "userInfo", "{\"id\":5}", "projectId", "12", "projectFlag", 0, "projectCodes", ""));
        RecyclerView slots = screen.findViewById(R.id.recycler_view_first);
        await(() -> slots.getAdapter().getItemCount() == 9);

        click(screen.findViewById(R.id.tv_certain));
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());

        for (int i = 0; i < 9; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            slots.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_image).performClick();
            pickImages(screen, file(folder, "p" + i + ".jpg"));
        }
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) screen.findViewById(R.id.recycler_view_second)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iv_img).performClick();
        pickImages(screen, file(folder, "o1.jpg"), file(folder, "o2.jpg"));
        chooseVideo(screen, R.id.iv_first, 0, "station.mp4");
        await(() -> screen.firstVideoBean != null);
        click(screen.findViewById(R.id.tv_certain));
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());
        chooseVideo(screen, R.id.iv_second, 1, "route.mp4");
        await(() -> screen.secondVideoBean != null);

        click(screen.findViewById(R.id.tv_certain));
        await("提交成功");
        assertTrue(screen.isFinishing());
        assertEquals(List.of("onProjectStateChange"), events);
        StubServer.Request post = server.last("/financial/submitBuildInfo");
        assertEquals("12", post.param("projectId"));
        assertEquals("2", post.param("superOperate"));
        assertTrue(post.param("panoramaOneUrl").endsWith("/p0.jpg"));
        assertTrue(post.param("customerPowerUrl").endsWith("/p8.jpg"));
        assertTrue(post.param("otherUrl").matches(".*/o1.jpg,.*/o2.jpg,"));
        assertTrue(post.param("stationVideoUrl").startsWith(server.url() + "/files/"));
        assertTrue(post.param("routeVideoUrl").startsWith(server.url() + "/files/"));
        assertEquals("", post.param("otherVideoUrl"));
    }

    @Test
    public void theManagerSeesTheMaterialAndFailsItWithAReason() throws Exception {
        StubServer server = backend.server;
        server.store().insert("projects", row("projectId", 12));
        server.store().insert("engines", row("id", 7, "projectId", 12));
        server.store().insert("buildInfo", row("projectId", "12", "panoramaOneUrl", server.url() + "/files/1/a.jpg",
                "stationVideoUrl", server.url() + "/files/2/s.mp4", "routeVideoUrl", server.url() + "/files/3/r.mp4"));
        BuildCheckMaterialActivity screen = (BuildCheckMaterialActivity) JsSideExample.openRoute(main(), row("ActivityName", "ConstructionImage",
                "userInfo", "{\"id\":5}", "projectId", "12", "projectFlag", 1, "projectCodes", "101100", "engineId", 7));
        RecyclerView slots = screen.findViewById(R.id.recycler_view_first);
        await(() -> slots.getAdapter().getItemCount() == 6);
        assertEquals(server.url() + "/files/2/s.mp4", screen.firstVideoBean.getUrl());

        click(screen.findViewById(R.id.iv_third));
        assertEquals("当前状态不需要上传视频", ShadowToast.getTextOfLatestToast());

        TextView confirm = screen.findViewById(R.id.tv_certain);
        assertEquals("确认", confirm.getText().toString());
        click(confirm);
        assertEquals("请选择审核结果!", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.ll_audit).performClick();
        pickInPopup(1); // 审核不通过
        click(confirm);
        assertEquals("请填写审核不通过的原因!", ShadowToast.getTextOfLatestToast());

        ((TextView) screen.findViewById(R.id.et_reason)).setText("逆变器照片不清晰");
        click(confirm);
        await("审核结果已提交");
        assertTrue(screen.isFinishing());
        Map<String, Object> engine = server.store().find("engines", "id", 7);
        assertEquals("5", engine.get("status"));
        assertEquals("逆变器照片不清晰", engine.get("reason"));
    }

    @Test
    public void aFailedReviewIsResubmittedFromTheStatusScreen() {
        Activity status = JsSideExample.openRoute(main(), row("ActivityName", "ConstructionImage",
                "userInfo", "{\"id\":5}", "projectId", "12", "projectFlag", 0, "projectCodes", "101120"));
        assertTrue(status instanceof CheckStatusFromRNActivity);
        click(status.findViewById(R.id.ll_resubmit));
        Intent started = shadowOf(status).getNextStartedActivity();
        assertEquals(BuildCheckMaterialActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("12", started.getStringExtra("projectId"));
        assertTrue(ProjectProgressActivity.isInput);
    }
}
