/*
 * Drives the grid-connection screens under Robolectric against the server held by ServerRule:
 * station registration first, then the material upload. Every screen is started through open,
 * which writes the project id to shared preferences and sets the static input flag before the
 * activity is created. The first test makes registration fail while the project row is missing,
 * then retries after adding the row or leaves through skip. The second test checks the number
 * validation, one refused upload, the posted fields, and the screen reopened with input off.
 */
package com.dorlarex.mvp.ui.activity.project;

import static com.dorlarex.Screens.await;
import static com.dorlarex.Screens.awaitToast;
import static com.dorlarex.Screens.idle;
import static com.dorlarex.Screens.refusingUploads;
import static com.dorlarex.Screens.row;
import static com.dorlarex.Screens.tap;
import static com.dorlarex.Screens.text;
import static com.dorlarex.mvp.ui.activity.project.BuildCheckMaterialTest.file;
import static com.dorlarex.mvp.ui.activity.project.BuildCheckMaterialTest.pickImages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.dorlarex.mvp.ui.adapter.project.SurveyImageAdapter;
import com.example.core_framwork.utils.DataHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The hub's step 9 registers the station, then the grid-connection material is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class MergerNetTest {
    /**
     * A fresh server per test; its store has no project 31 until a test inserts one, which is why
     * the first registration fails.
     */
    @Rule
    public ServerRule backend = new ServerRule();
    /**
     * Holds the image files handed to pickImages and is emptied after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Starts the screen as the hub does: PROJECT_ID stored, no extras. */
    private static <T extends Activity> T open(Class<T> screen, String projectId, boolean input) {
        // Written before setup() so the project id is in place when the screen is created.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "PROJECT_ID", projectId);
        // isInput is static, so it stays as set for every screen opened later in the same test;
        // the last part of the second test turns it off.
        ProjectProgressActivity.isInput = input;
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String nextScreen(Activity screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be read once; with nothing started it returns null and this line throws.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aFailedRegistrationCanBeRetriedOrSkipped() throws Exception {
        MergerNetRegisterActivity screen = open(MergerNetRegisterActivity.class, "31", true);
        TextView confirm = screen.findViewById(R.id.tv_confirm);
        tap(confirm);
        // After a failure the confirm button is relabelled for a retry; waiting on that label
        // shows the response has been handled.
        await(() -> "重新并网注册".equals(confirm.getText().toString()));
        assertEquals("电站注册失败：项目不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("注册失败可能原因", text(screen, R.id.tv_text1));

        // With the project stored, the same button succeeds and creates exactly one station row.
        backend.server.store().insert("projects", row("projectId", 31));
        tap(confirm);
        awaitToast("并网注册成功");
        assertEquals(UploadMergerNetMaterialActivity.class.getName(), nextScreen(screen));
        assertTrue(screen.isFinishing());
        assertEquals(1, backend.server.store().table("stations").size());

        // Project 32 is never stored, so this registration fails; skip stays GONE until that
        // failure and then leads to the upload screen anyway.
        MergerNetRegisterActivity other = open(MergerNetRegisterActivity.class, "32", true);
        View skip = other.findViewById(R.id.tv_skip);
        assertEquals(View.GONE, skip.getVisibility());
        tap(other, R.id.tv_confirm);
        await(() -> skip.getVisibility() == View.VISIBLE);
        tap(skip);
        assertEquals(UploadMergerNetMaterialActivity.class.getName(), nextScreen(other));
    }

    @Test
    public void theMaterialIsUploadedAndShownBack() throws Exception {
        StubServer server = backend.server;
        server.store().insert("projects", row("projectId", 31));
        UploadMergerNetMaterialActivity screen = open(UploadMergerNetMaterialActivity.class, "31", true);
        RecyclerView slots = screen.findViewById(R.id.recycler_view_first);
        // The five slots of the first list appear only after the screen has loaded.
        await(() -> slots.getAdapter().getItemCount() == 5);
        TextView number = screen.findViewById(R.id.et_number), submit = screen.findViewById(R.id.tv_certain);
        // A 4-digit and a 21-digit number are both refused; the 12-digit one passes that check but
        // then fails because no image slot is filled.
        for (String wrong : new String[]{"1234", "123456789012345678901"}) {
            number.setText(wrong);
            tap(submit);
            assertEquals("请输入正确的发电户号", ShadowToast.getTextOfLatestToast());
        }
        number.setText("330100012345");
        tap(submit);
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());

        for (int i = 0; i < 5; i++) {
            // Each pick changes the adapter, so the looper runs before the next holder is looked
            // up; without it findViewHolderForAdapterPosition can return null.
            idle();
            slots.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_image).performClick();
            pickImages(screen, file(folder, "g" + i + ".jpg"));
        }
        // The second and third lists each start with one add tile at position 0, which opens the
        // picker for the contract photo and the other photo.
        for (int list : new int[]{R.id.recycler_view_second, R.id.recycler_view_three}) {
            idle();
            ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img).performClick();
            pickImages(screen, file(folder, list == R.id.recycler_view_second ? "contract.jpg" : "other.jpg"));
        }
        // The first submit meets a refused upload; the second, with the same images, must still go
        // through.
        refusingUploads(backend.server, "文件过大", () -> tap(submit));
        tap(submit);
        awaitToast("并网数据上传成功");
        assertTrue(screen.isFinishing());
        // Slot 0 is sent as powerHouseUrl and slot 4 as powerSurfaceUrl; list fields carry a comma
        // after each URL, hence the trailing comma in the patterns.
        StubServer.Request post = server.last("/financial/uploadOngridInfo");
        assertEquals("31", post.param("projectId"));
        assertEquals("330100012345", post.param("powerNo"));
        assertTrue(post.param("powerHouseUrl").endsWith("/g0.jpg"));
        assertTrue(post.param("powerSurfaceUrl").endsWith("/g4.jpg"));
        assertTrue(post.param("powerContractUrl").matches(".*/contract.jpg,"));
        assertTrue(post.param("otherUrls").matches(".*/other.jpg,"));

        // Reopened with input off, the screen shows the stored number, holds the URL sent as
        // nbqUrl in slot 2, and hides submit.
        UploadMergerNetMaterialActivity shown = open(UploadMergerNetMaterialActivity.class, "31", false);
        TextView shownNumber = shown.findViewById(R.id.et_number);
        await(() -> "330100012345".equals(shownNumber.getText().toString()));
        RecyclerView shownSlots = shown.findViewById(R.id.recycler_view_first);
        assertEquals(post.param("nbqUrl"), ((SurveyImageAdapter) shownSlots.getAdapter()).getData().get(2).getUrl());
        assertEquals(View.GONE, shown.findViewById(R.id.tv_certain).getVisibility());
    }
}
