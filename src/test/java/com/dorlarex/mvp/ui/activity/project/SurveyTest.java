/*
 * Walks the site survey through its four fragment pages (roof type, house details, photos, videos)
 * inside one SurveyActivity opened from the hub's first step, then checks what the server received
 * and how the survey reads back. The helpers run the main looper before each lookup, so fragment
 * transactions and list layouts have happened first. pick and choose drive the list popups,
 * pickImage returns a photo from the album, and pickVideo and recordVideo run the video screens
 * and hand their results back through returnVideo. Each picked file holds its own name plus "
 * bytes", so every uploaded URL can be matched to the file it came from. The other tests cover
 * each page's refusal of missing input and the draft kept on leaving.
 */
package com.dorlarex.mvp.ui.activity.project;

import static com.dorlarex.Screens.album;
import static com.dorlarex.Screens.await;
import static com.dorlarex.Screens.awaitToast;
import static com.dorlarex.Screens.idle;
import static com.dorlarex.Screens.pickInPopup;
import static com.dorlarex.Screens.popup;
import static com.dorlarex.Screens.refusingUploads;
import static com.dorlarex.Screens.withText;
import static com.dorlarex.mvp.ui.activity.project.ProjectHubTest.openHub;
import static com.dorlarex.mvp.ui.activity.project.ProjectHubTest.row;
import static com.dorlarex.mvp.ui.activity.project.ProjectHubTest.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.custommodule.imagepick.ui.ImagePickTest;
import com.dorlarex.mvp.ui.activity.video.VideoAlbumActivity;
import com.dorlarex.mvp.ui.activity.video.VideoCameraActivity;
import com.dorlarex.mvp.ui.activity.video.VideoPlayActivity;
import com.dorlarex.mvp.ui.fragment.project.SelectHousetopTypeFragment;
import com.dorlarex.mvp.ui.fragment.project.SubmitSurveyImageFragment;
import com.dorlarex.mvp.ui.fragment.project.SubmitSurveyTypeFragment;
import com.dorlarex.mvp.ui.fragment.project.SubmitSurveyVideoFragment;
import com.dorlarex.mvp.ui.fragment.project.SurveySelectVideoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The site survey entered on its four pages, its checks, its draft and its read-only view. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    @Rule
    public ServerRule backend = new ServerRule();
    /**
     * Source of the photo and video files; emptied after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Opens the survey from the hub's step 0 (status 0: input, drafts kept). */
    private SurveyActivity openSurvey() {
        // One pitched-roof module type with 12 panels a set, offered by the component popup; its
        // type 7 is sent as xDeviceType.
        backend.server.store().insert("surveyModules", row("{kind:'bevel',type:'7',num:'12',info:'450W双面'}"));
        // Empty codes give a project with nothing done yet.
        ProjectProgressActivity hub = openHub(backend, "", -1);
        step(hub, 0).findViewById(R.id.cl_item).performClick();
        // The hub's started intent carries the mode extra, so building from it gives the survey as
        // the hub opens it.
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        await(() -> page(survey, SelectHousetopTypeFragment.class) != null);
        return survey;
    }

    private static <T extends Fragment> T page(SurveyActivity survey, Class<T> type) {
        return page(survey.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T page(FragmentManager pages, Class<T> type) {
        // Running the looper commits pending fragment transactions, so a page just shown is found;
        // an absent page gives null.
        idle();
        for (Fragment f : pages.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static View view(Fragment page, int id) {
        idle();
        // getView is null until a page has created its view, so this works only on pages already
        // shown.
        return page.getView().findViewById(id);
    }

    private static String text(Fragment page, int id) {
        return ((TextView) view(page, id)).getText().toString();
    }

    private static void type(Fragment page, int id, String text) {
        ((TextView) view(page, id)).setText(text);
    }

    private static void pick(int row) {
        // The looper runs after the pick so the chosen text is in its row before the next step.
        pickInPopup(row);
        idle();
    }

    private static void choose(Fragment page, int row, int item) {
        // Clicking the row opens its list popup; item is the zero-based row picked in it.
        view(page, row).performClick();
        pick(item);
    }

    private static View cell(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String file(String name) throws Exception {
        File f = folder.newFile(name);
        // Each file holds its name plus " bytes", the content the upload check compares with what
        // the server stored.
        Files.write(f.toPath(), (name + " bytes").getBytes());
        return f.getPath();
    }

    private static void pickImage(SurveyActivity survey, View slot, String path) {
        // A slot click opens a popup; row 1 goes to the album, which album answers with this path.
        slot.findViewById(R.id.iv_image).performClick();
        pick(1); // 从手机相册选择
        album(survey, path);
    }

    private static void pickVideo(SurveyActivity survey, Fragment page, int slot, int played) {
        view(page, slot).performClick();
        pick(0); // 选择视频
        // The album screen is started for result, so it is built from that intent and its result
        // is later fed back by returnVideo.
        ShadowActivity.IntentForResult album = shadowOf(survey).getNextStartedActivityForResult();
        ActivityController<VideoAlbumActivity> screen = Robolectric.buildActivity(VideoAlbumActivity.class, album.intent).setup();
        RecyclerView grid = screen.get().findViewById(R.id.recycler_view);
        await(() -> grid.getAdapter().getItemCount() > 0);
        // The grid's last cell is the video picked.
        cell(grid, grid.getAdapter().getItemCount() - 1).performClick();
        returnVideo(survey, page, played, album, screen);
    }

    /** Records 12 s for the slot; the device's recorder is played by writing the file. */
    private static void recordVideo(SurveyActivity survey, Fragment page, int slot, int played) throws Exception {
        view(page, slot).performClick();
        pick(1); // 拍摄视频
        ShadowActivity.IntentForResult camera = shadowOf(survey).getNextStartedActivityForResult();
        ActivityController<VideoCameraActivity> screen = Robolectric.buildActivity(VideoCameraActivity.class, camera.intent).setup();
        View recorder = screen.get().findViewById(R.id.j_camera_view);
        recorder.findViewById(com.cjt2325.cameralibrary.R.id.iv_start).performClick();
        // Advances the main looper's clock by 12 seconds between start and stop, so the recording
        // has that length.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        recorder.findViewById(com.cjt2325.cameralibrary.R.id.iv_stop).performClick();
        recorder.findViewById(com.cjt2325.cameralibrary.R.id.iv_save).performClick();
        // Save returns the recording's path in the url extra; known bytes and a video size are
        // then written there for the upload and size checks.
        String path = shadowOf(screen.get()).getResultIntent().getStringExtra("url");
        Files.write(new File(path).toPath(), "meter.mp4 bytes".getBytes());
        size(path);
        returnVideo(survey, page, played, camera, screen);
    }

    private static void returnVideo(SurveyActivity survey, Fragment page, int played, ShadowActivity.IntentForResult asked, ActivityController<? extends Activity> screen) {
        // The picking screen is run to its end first; then its result code and intent go to the
        // survey the way an activity result is delivered.
        screen.pause().stop().destroy();
        shadowOf(survey).receiveResult(asked.intent, shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
        // The play icon shows once the slot holds its video, which marks the result as handled.
        await(() -> view(page, played).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aWholeSurveyEnteredOnItsPagesReachesTheServerAndIsShownReadOnly() throws Exception {
        SurveyActivity survey = openSurvey();
        // page 1: the roof type
        SelectHousetopTypeFragment roof = page(survey, SelectHousetopTypeFragment.class);
        cell((RecyclerView) view(roof, R.id.recycler_view), 0).performClick(); // 斜屋顶
        view(roof, R.id.tv_certain).performClick();

        // page 2: the house
        SubmitSurveyTypeFragment house = page(survey, SubmitSurveyTypeFragment.class);
        type(house, R.id.et_house_point, "正南");
        type(house, R.id.roofheight, "6");
        view(house, R.id.roofbarrier_rl).performClick();
        ((ViewGroup) view(house, R.id.id_flowlayout)).getChildAt(0).performClick(); // 热水器
        ((ViewGroup) view(house, R.id.id_flowlayout)).getChildAt(1).performClick(); // 烟囱
        choose(house, R.id.ammeterlocation_rl, 1); // 居民三相
        choose(house, R.id.tiletype_rl, 1); // 水泥现浇
        choose(house, R.id.wapiantype_rl, 1); // 黑瓦
        choose(house, R.id.canjie_rl, 0); // 可揭开
        choose(house, R.id.qucanjie_rl, 1); // 不可揭开
        type(house, R.id.wacaoshen, "3");
        choose(house, R.id.rl_beveled_component_type, 0); // 450W双面, 12 a set
        type(house, R.id.et_beveled_number, "10");
        // Capacity is the module's 12 a set times the 10 sets typed above.
        assertEquals("120", text(house, R.id.et_capacity));
        // The toolbar's next button moves on only when the house page is complete.
        withText(view(house, R.id.toolBar), "下一步").performClick();

        // page 3: the photos
        SubmitSurveyImageFragment photos = page(survey, SubmitSurveyImageFragment.class);
        // Filling slots 0, 1 and 6 is enough for the page to submit; the other slots stay empty.
        RecyclerView slots = (RecyclerView) view(photos, R.id.recycler_view_top);
        pickImage(survey, cell(slots, 0), file("form.jpg"));
        pickImage(survey, cell(slots, 1), file("depth.jpg"));
        pickImage(survey, cell(slots, 6), file("south.jpg")); // 正南角拍摄
        view(photos, R.id.tv_submit).performClick();

        // page 4: the three required videos of the pitched roof
        grantVideoPermissions();
        SubmitSurveyVideoFragment videos = page(survey, SubmitSurveyVideoFragment.class);
        // The pitched-roof video slots live in a child fragment of the video page, so that page's
        // own fragment manager is searched.
        SurveySelectVideoFragment pitched = page(videos.getChildFragmentManager(), SurveySelectVideoFragment.class);
        video("sw.mp4");
        pickVideo(survey, pitched, R.id.iv_first, R.id.iv_play_first);
        video("se.mp4");
        pickVideo(survey, pitched, R.id.iv_second, R.id.iv_play_second);
        recordVideo(survey, pitched, R.id.iv_device, R.id.iv_play_device);
        // The first submit meets a refused upload; a second submit still succeeds.
        refusingUploads(backend.server, "文件过大", () -> view(videos, R.id.tv_submit).performClick());
        view(videos, R.id.tv_submit).performClick();
        awaitToast("上传成功");
        assertTrue(survey.isFinishing());

        server.StubServer.Request sent = backend.server.last("/financial/submitSurvey");
        // Each name=value pair is checked against one posted parameter: obstacle picks 0 and 1 are
        // sent as 1,2, popup row 1 for the meter as 2, and capacity as 120.
        for (String field : ("projectId=12 houseType=1 housePoint=正南 houseHeight=6 houseObstacle=1,2 meterType=2 xHouseType=1 "
                + "xTileType=5 xSecondTileIsopen=1 xAllTileIsopen=0 xTileDepth=3 xDeviceType=7 xBoardNum=10 capacitySize=120").split(" "))
            assertEquals(field, field.split("=")[1], sent.param(field.split("=")[0]));
        // each URL serves what was picked or recorded for its slot
        for (String url : "formUrl=form.jpg deptDetailUrl=depth.jpg SUrl=south.jpg XWSUrl=sw.mp4 XESUrl=se.mp4 deviceUrl=meter.mp4".split(" "))
            assertEquals(url, url.split("=")[1] + " bytes", new String(backend.server.store().files.get(sent.param(url.split("=")[0]).substring(backend.server.url().length() + 1))));

        // read-only, as the router's "ExplorationData" opens it: the house page shows what was stored
        SurveyActivity shown = (SurveyActivity) JsSideExample.openRoute(Robolectric.buildActivity(MainActivity.class).setup().get(),
                row("{ActivityName:'ExplorationData',userInfo:'{\"id\":5,\"token\":\"tk\"}',id:12}"));
        // Waits for the house page, which the read-only survey fills from the server.
        await(() -> page(shown, SubmitSurveyTypeFragment.class) != null);
        SubmitSurveyTypeFragment stored = page(shown, SubmitSurveyTypeFragment.class);
        assertEquals("正南", text(stored, R.id.et_house_point));
        // Read back, the obstacles carry a comma after each one.
        assertEquals("热水器,烟囱,", text(stored, R.id.roofbarrier));
        assertEquals("450W双面", text(stored, R.id.tv_component_type));
        assertEquals("120", text(stored, R.id.et_capacity));
        withText(view(stored, R.id.toolBar), "下一步").performClick();
        SubmitSurveyImageFragment storedPhotos = page(shown, SubmitSurveyImageFragment.class);
        // In read-only mode tapping a filled slot previews it; the preview intent's ImageItems
        // carry the stored URL as their path.
        cell((RecyclerView) view(storedPhotos, R.id.recycler_view_top), 0).findViewById(R.id.iv_image).performClick();
        ArrayList<?> previewed = (ArrayList<?>) shadowOf(shown).getNextStartedActivity().getSerializableExtra("extra_image_items");
        assertEquals(sent.param("formUrl"), ((ImageItem) previewed.get(0)).path);
        view(storedPhotos, R.id.tv_submit).performClick();
        SurveySelectVideoFragment storedVideos = page(page(shown, SubmitSurveyVideoFragment.class).getChildFragmentManager(), SurveySelectVideoFragment.class);
        // In read-only mode a video slot plays its stored URL instead of opening the picker.
        view(storedVideos, R.id.iv_first).performClick();
        Intent play = shadowOf(shown).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(sent.param("XWSUrl"), play.getStringExtra("playPath"));
    }

    private void grantVideoPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Registers the fake media store under the media authority, so MediaStore inserts land in
        // it and the album reads them back.
        Robolectric.buildContentProvider(ImagePickTest.FakeMediaStore.class).create("media");
    }

    /** A 15 s video in the device's album. */
    private void video(String name) throws Exception {
        String path = file(name);
        ContentValues values = new ContentValues();
        // DATA points at the real temp file; a duration of 15000 ms is stored with it.
        values.put(MediaStore.Video.Media.DATA, path);
        values.put(MediaStore.Video.Media.DURATION, 15000L);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        size(path);
    }

    private static void size(String path) {
        // The shadow retriever answers with 1920 by 1080 only for paths registered here.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
    }

    @Test
    public void eachPageStopsAnIncompleteSurvey() {
        SurveyActivity survey = openSurvey();
        SelectHousetopTypeFragment roof = page(survey, SelectHousetopTypeFragment.class);
        // With no roof type chosen the roof page refuses to go on.
        view(roof, R.id.tv_certain).performClick();
        assertEquals("请选择安装方式", ShadowToast.getTextOfLatestToast());
        cell((RecyclerView) view(roof, R.id.recycler_view), 0).performClick();
        view(roof, R.id.tv_certain).performClick();

        SubmitSurveyTypeFragment house = page(survey, SubmitSurveyTypeFragment.class);
        type(house, R.id.et_house_point, "正南");
        withText(view(house, R.id.toolBar), "下一步").performClick();
        // Only the house point is filled, so the house page refuses and the photo page stays
        // hidden.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertTrue(page(survey, SubmitSurveyImageFragment.class).isHidden());

        // the photo and the video page, reached as the page before each one opens it
        survey.showFragmentByPosition(2);
        // Empty required photo slots stop the photo page, and the video page stays hidden.
        view(page(survey, SubmitSurveyImageFragment.class), R.id.tv_submit).performClick();
        assertEquals("必选照片需要填满", ShadowToast.getTextOfLatestToast());
        assertTrue(page(survey, SubmitSurveyVideoFragment.class).isHidden());
        survey.showFragmentByPosition(3);
        // With no video the page refuses, and no survey request reaches the server.
        view(page(survey, SubmitSurveyVideoFragment.class), R.id.tv_submit).performClick();
        assertEquals("请上传全部必选视频后再提交！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.server.last("/financial/submitSurvey"));
    }

    @Test
    public void leavingWithADraftSavesItAndItComesBackWhenTheSurveyOpensAgain() {
        SurveyActivity survey = openSurvey();
        SelectHousetopTypeFragment roof = page(survey, SelectHousetopTypeFragment.class);
        // The reopened roof page must go on without a new pick, which shows this choice was kept
        // in the draft.
        cell((RecyclerView) view(roof, R.id.recycler_view), 1).performClick(); // 平屋顶
        view(roof, R.id.tv_certain).performClick();
        SubmitSurveyTypeFragment house = page(survey, SubmitSurveyTypeFragment.class);
        type(house, R.id.et_house_point, "东南");
        type(house, R.id.roofheight, "5");
        view(house, R.id.roofbarrier_rl).performClick();
        ((ViewGroup) view(house, R.id.id_flowlayout)).getChildAt(0).performClick(); // 热水器
        // Back with filled fields asks whether to keep them; saving stores the draft and finishes
        // the screen.
        survey.onBackPressed();
        View confirm = popup();
        assertTrue(withText(confirm, "是否保存已填写的信息？") != null);
        withText(confirm, "保存").performClick();
        assertTrue(survey.isFinishing());

        // The same intent reopens the survey for the same project, so the saved draft is loaded.
        SurveyActivity again = Robolectric.buildActivity(SurveyActivity.class, survey.getIntent()).setup().get();
        await(() -> page(again, SelectHousetopTypeFragment.class) != null);
        view(page(again, SelectHousetopTypeFragment.class), R.id.tv_certain).performClick(); // 平屋顶 still chosen
        SubmitSurveyTypeFragment restored = page(again, SubmitSurveyTypeFragment.class);
        assertEquals("东南", text(restored, R.id.et_house_point));
        assertEquals("5", text(restored, R.id.roofheight));
        // The flat-roof section shows because the restored roof is flat.
        assertEquals(View.VISIBLE, view(restored, R.id.ll_flat).getVisibility());
        view(restored, R.id.roofbarrier_rl).performClick();
        ((ViewGroup) view(restored, R.id.id_flowlayout)).getChildAt(1).performClick(); // 烟囱 joins the stored 热水器
        assertEquals("热水器,烟囱", text(restored, R.id.roofbarrier));
    }
}
