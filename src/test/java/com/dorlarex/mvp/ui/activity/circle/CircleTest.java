/*
 * UI tests of the circle feed, opened as the router's DynamicCircleList route from MainActivity
 * against a stub backend seeded per table. Every activity is opened through one helper that
 * records it, and the recorded screens are torn down newest first after each test. Rows are read
 * by adapter position after waiting for their view holder. Views are flattened to text, so a whole
 * comment list can be compared as one string. Posting goes through the real image picker backed by
 * ImagePickTest.FakeMediaStore. The uploaded bytes are fetched back from the stub by URL path.
 */
package com.dorlarex.mvp.ui.activity.circle;

import static com.dorlarex.Screens.await;
import static com.dorlarex.Screens.awaitToast;
import static com.dorlarex.Screens.confirm;
import static com.dorlarex.Screens.find;
import static com.dorlarex.Screens.idle;
import static com.dorlarex.Screens.pickInPopup;
import static com.dorlarex.Screens.popup;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.R;
import com.dorlarex.Screens;
import com.dorlarex.ServerRule;
import com.dorlarex.custommodule.imagepick.ui.ImageGridActivity;
import com.dorlarex.custommodule.imagepick.ui.ImagePickTest;
import com.dorlarex.custommodule.imagepick.ui.ImagePreviewDelActivity;
import com.dorlarex.mvp.model.entity.circle.CircleItemBean;
import com.dorlarex.mvp.model.entity.circle.CircleItemHelpBean;
import com.dorlarex.mvp.ui.adapter.circle.CircleMainAdapter;
import com.dorlarex.react.NativeRouterManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The circle as the router's DynamicCircleList opens it, signed in as user 5 "Wang"; Li (7) is another user. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    @Rule
    public ServerRule backend = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Every controller opened in a test, in opening order, so each can be torn down afterwards.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Reversing the order tears down the newest screens first, before the screens that started
        // them.
        Collections.reverse(opened);
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /**
     * Creates, starts and resumes the screen with setup, and records it for teardown.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c;
    }

    /**
     * Inserts a row built from key-value pairs and returns the stored row. Tests read its
     * generated "id" to link likes and comments to a post.
     */
    private Map<String, Object> seed(String table, Object... kv) {
        return backend.server.store().insert(table, Screens.row(kv));
    }

    /**
     * Seeds user 5 "Wang" so the signed-in user has a nickname. It then opens the route through
     * NativeRouterManager and builds CircleMainActivity from the intent MainActivity started.
     */
    private ActivityController<CircleMainActivity> openCircle() {
        seed("friendUser", "id", 5L, "userNickname", "Wang");
        Activity main = open(MainActivity.class, null).get();
        WritableMap route = Arguments.createMap();
        route.putString("ActivityName", "DynamicCircleList");
        route.putString("userInfo", "{\"id\":5,\"token\":\"t\"}");
        JsSideExample.host(main).getNativeModule(NativeRouterManager.class).onOpenNativeScreen(route);
        ActivityController<CircleMainActivity> circle = open(CircleMainActivity.class, shadowOf(main).getNextStartedActivity());
        // Returns only once the first refresh has ended, so the first page of the feed is loaded.
        await(() -> !circle.get().refreshView.isRefreshing());
        return circle;
    }

    private static View row(Activity screen, int position, int id) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Waits until the position is bound, since loading finishes asynchronously.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static List<CircleItemHelpBean<CircleItemBean.RowsBean>> feed(CircleMainActivity circle) {
        return ((CircleMainAdapter) circle.recyclerView.getAdapter()).getData();
    }

    /** What a row's view shows: its text, or its children's joined by "|"; "" when not visible. */
    private static String text(Activity screen, int position, int id) {
        return shown(row(screen, position, id));
    }

    /**
     * An invisible view gives "", a TextView its text, and any other view the non-empty texts of
     * its children joined by "|". For example, two comments give "Li: 欢迎参观|Wang: 好看". A visible
     * view that is neither a TextView nor a ViewGroup gives "".
     */
    private static String shown(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            sb.append(sb.length() > 0 ? "|" : "").append(shown(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** Types into the comment popup and sends it with the keyboard's action. */
    private static void send(String text) {
        EditText input = popup().findViewById(R.id.et_input);
        input.setText(text);
        // Passes only the action bits of the field's imeOptions to onEditorAction, as the
        // keyboard's action key would.
        input.onEditorAction(input.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }

    /** Picks the given images in the picker that "add new" opens; returns the ShareLifeActivity it leads to. */
    private ShareLifeActivity pickImages(ActivityController<CircleMainActivity> circle, String... names) throws Exception {
        // The same fake media store as the picker test, registered under "media" so the inserts
        // below reach it.
        Robolectric.buildContentProvider(ImagePickTest.FakeMediaStore.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        for (String name : names) {
            File f = folder.newFile(name);
            // Each file holds "photo " plus its name, so an uploaded picture can be told apart by
            // its bytes.
            Files.write(f.toPath(), ("photo " + name).getBytes());
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, f.getPath());
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        circle.get().llAddNew.performClick();
        pickInPopup(1); // 从手机相册选择
        Intent toGrid = shadowOf(circle.get()).getNextStartedActivityForResult().intent;
        ImageGridActivity grid = open(ImageGridActivity.class, toGrid).get();
        RecyclerView cells = (RecyclerView) find(grid.findViewById(android.R.id.content), v -> v instanceof RecyclerView);
        // Taps the first names.length cells, which hold the inserted images in insertion order.
        for (int i = 0; i < names.length; i++) {
            idle();
            cells.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        // The first Button found in the grid's content is the one that completes the pick.
        find(grid.findViewById(android.R.id.content), v -> v instanceof Button).performClick();
        // The grid's result is delivered to the circle by hand, since the two screens are not
        // linked by a real activity stack.
        shadowOf(circle.get()).receiveResult(toGrid, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // The circle is paused while the share screen is open; resuming it later makes the feed
        // show the new post.
        circle.pause();
        return open(ShareLifeActivity.class, shadowOf(circle.get()).getNextStartedActivity()).get();
    }

    private byte[] served(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(backend.server.url() + Uri.parse(url).getEncodedPath()).build())
                .execute().body().bytes();
    }

    @Test
    public void aPostWithPicturesIsPublishedAndShowsOnTopOfTheFeed() throws Exception {
        // A post by Li exists before the circle opens, so the new post must appear above it.
        seed("friendMessage", "userId", 7L, "userNickname", "Li", "content", "屋顶装好了", "listPictures", List.of(), "gmtCreate", 1L);
        ActivityController<CircleMainActivity> circle = openCircle();
        assertEquals("Li", text(circle.get(), 0, R.id.tv_name));
        ShareLifeActivity share = pickImages(circle, "a.jpg", "b.jpg");
        share.etInput.setText("新装的电站");
        share.tvShare.performClick();
        await(share::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> post = backend.server.store().find("friendMessage", "content", "新装的电站");
        // "2" is the fileType the published post is stored with.
        assertEquals("2", post.get("fileType"));
        List<?> pictures = (List<?>) post.get("listPictures");
        // The second uploaded picture serves exactly the bytes written for b.jpg.
        assertArrayEquals("photo b.jpg".getBytes(), served((String) pictures.get(1)));
        circle.resume();
        idle();
        assertEquals("Wang", text(circle.get(), 0, R.id.tv_name));
        assertTrue(text(circle.get(), 0, R.id.tv_content).startsWith("新装的电站"));
        // The image grid's first child holds one view per picture, two here.
        assertEquals(2, ((ViewGroup) ((ViewGroup) row(circle.get(), 0, R.id.multiImagView)).getChildAt(0)).getChildCount());
        assertEquals("Li", feed(circle.get()).get(1).getData().getUserNickname());
    }

    @Test
    public void aPostWhosePicturesWereAllRemovedIsRefused() throws Exception {
        ShareLifeActivity share = pickImages(openCircle(), "a.jpg");
        ((RecyclerView) share.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img).performClick();
        Intent toPreview = shadowOf(share).getNextStartedActivityForResult().intent;
        ImagePreviewDelActivity preview = open(ImagePreviewDelActivity.class, toPreview).get();
        ((Button) find(preview.findViewById(android.R.id.content), v -> v instanceof Button && ((Button) v).getText().toString().equals("删除"))).performClick();
        confirm();
        idle();
        // The preview's result, an empty list, is handed back to the share screen.
        shadowOf(share).receiveResult(toPreview, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        share.etInput.setText("只有文字");
        share.tvShare.performClick();
        idle();
        // With no pictures, publishing is refused before any upload or post request is made.
        assertEquals("图片不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.last("/upload/files"));
        assertNull(backend.server.last("/friend/addMessage"));
    }

    @Test
    public void aLikeAndACommentShowInTheFeedAndGoAwayWhenUndone() throws Exception {
        Map<String, Object> post = seed("friendMessage", "userId", 7L, "userNickname", "Li", "content", "屋顶装好了", "listPictures", List.of(), "gmtCreate", 1L);
        // A comment by Li exists, so a new comment must be listed after it.
        seed("friendCommend", "messageId", post.get("id"), "userId", 7L, "comUserId", 7L, "comUserNickname", "Li", "content", "欢迎参观");
        CircleMainActivity circle = openCircle().get();
        row(circle, 0, R.id.tv_praise).performClick();
        // The like button reads "取消" once liked and "点赞" once the like is undone.
        await(() -> text(circle, 0, R.id.tv_praise).equals("取消"));
        assertEquals("♥ Wang", text(circle, 0, R.id.praiseListView));
        assertFalse(row(circle, 0, R.id.tv_share_praise).isShown()); // a post, not an activity share
        row(circle, 0, R.id.tv_praise).performClick();
        await(() -> text(circle, 0, R.id.tv_praise).equals("点赞"));
        assertEquals("", text(circle, 0, R.id.praiseListView));

        row(circle, 0, R.id.tv_comment).performClick();
        // An empty comment is refused with a toast and sends no request.
        send("");
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.last("/friend/addCommend"));
        row(circle, 0, R.id.tv_comment).performClick();
        send("好看");
        // The new comment is listed after the seeded one.
        await(() -> text(circle, 0, R.id.commentList).equals("Li: 欢迎参观|Wang: 好看"));
        ((ViewGroup) row(circle, 0, R.id.commentList)).getChildAt(0).performClick(); // Li's: a reply
        send("谢谢");
        await(() -> text(circle, 0, R.id.commentList).endsWith("|Wang 回复 Li: 谢谢"));
        ((ViewGroup) row(circle, 0, R.id.commentList)).getChildAt(1).performClick(); // mine: delete
        // The first popup choice deletes the comment.
        pickInPopup(0);
        await(() -> text(circle, 0, R.id.commentList).equals("Li: 欢迎参观|Wang 回复 Li: 谢谢"));
    }

    @Test
    public void unreadNewsLeadToThePostWhereALikeAndADeleteShow() throws Exception {
        // Wang's own post with an unread like and an unread comment from Li, so the news count is
        // 2.
        Map<String, Object> post = seed("friendMessage", "userId", 5L, "userNickname", "Wang", "content", "我的电站", "listPictures", List.of(), "gmtCreate", 1L);
        seed("friendZan", "messageId", post.get("id"), "userId", 5L, "proUserId", 7L, "proUserNickname", "Li", "isreadUserid", 0);
        seed("friendCommend", "messageId", post.get("id"), "userId", 5L, "comUserId", 7L, "comUserNickname", "Li", "content", "真不错", "isreadMessageUser", 0);
        ActivityController<CircleMainActivity> circle = openCircle();
        // The news entry is found by its text starting with "消息".
        TextView news = (TextView) find(circle.get().toolBar, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("消息"));
        assertEquals("消息(2)", news.getText().toString());
        news.performClick();
        CircleListActivity list = open(CircleListActivity.class, shadowOf(circle.get()).getNextStartedActivity()).get();
        // Opening the news list marks them read.
        await(() -> backend.server.last("/friend/updateReadStatus") != null);
        // Row 0 is the comment and row 1 the like.
        assertEquals("真不错", text(list, 0, R.id.tv_content));
        assertEquals("Li", text(list, 1, R.id.tv_name));

        row(list, 1, R.id.item_root).performClick();
        CircleDetailActivity detail = open(CircleDetailActivity.class, shadowOf(list).getNextStartedActivity()).get();
        // The detail screen shows just the one post.
        await(() -> ((RecyclerView) detail.findViewById(R.id.recycler_view)).getChildCount() == 1);
        assertEquals("♥ Li", text(detail, 0, R.id.praiseListView));
        assertEquals("Li: 真不错", text(detail, 0, R.id.commentList));
        row(detail, 0, R.id.tv_praise).performClick();
        // Wang's like is appended after Li's, joined by a full-width comma.
        await(() -> text(detail, 0, R.id.praiseListView).equals("♥ Li，Wang"));
        row(detail, 0, R.id.tv_delete).performClick();
        pickInPopup(0);
        await(detail::isFinishing);
        assertTrue(backend.server.store().table("friendMessage").isEmpty());
        // The deleted post disappears from the feed of the circle screen as well.
        await(() -> feed(circle.get()).isEmpty());

        // Opening the same post again from the news list shows the not-found toast.
        row(list, 0, R.id.item_root).performClick();
        open(CircleDetailActivity.class, shadowOf(list).getNextStartedActivity());
        awaitToast("动态不存在");
    }

    @Test
    public void theFeedAsksForTheNextPageAtItsEnd() {
        // Twelve posts against a first page of ten, so one more page is needed.
        for (int i = 0; i < 12; i++)
            seed("friendMessage", "userId", 7L, "userNickname", "Li", "content", "第" + i + "条", "listPictures", List.of(), "gmtCreate", 1L);
        CircleMainActivity circle = openCircle().get();
        assertEquals(10, feed(circle).size());
        // Scrolling to the last loaded position makes the feed ask for page 2.
        circle.recyclerView.scrollToPosition(9);
        await(() -> feed(circle).size() == 12);
        assertEquals("2", backend.server.last("/friend/selectAllMessageInfo").param("pageNo"));
        // With every gmtCreate equal, the first post seeded comes last in the feed.
        assertEquals("第0条", feed(circle).get(11).getData().getContent());
    }
}
