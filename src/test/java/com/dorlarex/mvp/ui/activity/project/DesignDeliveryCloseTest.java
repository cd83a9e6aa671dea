/*
 * Covers three project screens against the ServerRule backend, with project 12 and a saved user
 * record in the preferences. SubmitDesignActivity copies its url extra to the clipboard.
 * DesignMaterialActivity and DeliveryActivity show rows seeded into the designs and deliveries
 * tables, with files served from the store. CloseFinancialActivity enables submit only once a
 * reason is set, posts it to /financial/closeOrOpen, and on success finishes itself and the hub
 * and sends onProjectStateChange to the listener registered through JsSideExample. The last test
 * checks each screen's error toast when the project row is missing.
 */
package com.dorlarex.mvp.ui.activity.project;

import static com.dorlarex.Screens.await;
import static com.dorlarex.Screens.awaitToast;
import static com.dorlarex.Screens.confirm;
import static com.dorlarex.Screens.row;
import static com.dorlarex.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.dorlarex.mvp.ui.activity.h5.WebViewActivity;
import com.example.core_framwork.utils.DataHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Store;

/** Design, delivery and termination: the hub's steps 3 and 7 and its "终止服务". */
@RunWith(RobolectricTestRunner.class)
public class DesignDeliveryCloseTest {
    @Rule
    public ServerRule backend = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;

    @Before
    public void hub() {
        // The store is read here, not in a field initializer, because the rule's server exists
        // only once the rule has run, which comes after the test object is built.
        store = backend.server.store();
        DataHelper.setStringSF(app, "PROJECT_ID", "12");
        // A saved user record with id, token and nowCompanyId, the same shape a logged-in session
        // stores under userInfo.
        DataHelper.setStringSF(app, "userInfo", "{\"id\":5,\"token\":\"tk\",\"nowCompanyId\":\"9\"}");
    }

    /**
     * Puts three bytes in the store under path so a request for it gets content, and returns its
     * absolute URL; for example "files/5/plan.pdf" becomes the server URL plus
     * "/files/5/plan.pdf".
     */
    private String url(String path) {
        store.files.put(path, new byte[]{1, 2, 3});
        return backend.server.url() + "/" + path;
    }

    @Test
    public void designLoginUrlIsCopiedAndTheHandedInDesignShowsItsPlanAndDevices() throws Exception {
        String login = "https://saas.example/login?project=12";
        SubmitDesignActivity submit = Robolectric.buildActivity(SubmitDesignActivity.class,
                new Intent(app, SubmitDesignActivity.class).putExtra("url", login)).setup().get();
        submit.findViewById(R.id.tv_copy).performClick();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        assertEquals(login, app.getSystemService(ClipboardManager.class).getText().toString());

        // The project row is added only after the submit screen, which does not need it; without
        // it the design screen would get the error the last test shows.
        store.insert("projects", row("projectId", 12));
        String plan = url("files/5/plan.pdf");
        store.insert("designs", row("projectId", 12, "designPlanName", "屋顶设计方案", "designPlan", plan,
                "devicesData", "[{\"deviceName\":\"光伏组件\",\"model\":\"M-450\",\"amount\":\"20\"},{\"deviceName\":\"逆变器\",\"model\":\"I-10\",\"amount\":\"1\"}]"));
        DesignMaterialActivity design = Robolectric.buildActivity(DesignMaterialActivity.class).setup().get();
        RecyclerView devices = design.findViewById(R.id.recycler_view_second);
        await(() -> devices.getChildCount() == 2);
        assertEquals("逆变器", text(devices.getChildAt(1), R.id.tv_device_name));
        TextView planView = design.findViewById(R.id.tv_design_plan);
        assertEquals("屋顶设计方案", planView.getText().toString());
        planView.performClick();
        // Clicking the plan starts WebViewActivity with the plan name as title and the stored URL,
        // read back from the next started intent.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("屋顶设计方案", web.getStringExtra("title"));
        assertEquals(plan, web.getStringExtra("url"));
    }

    @Test
    public void deliveryShowsTheSerialNumberAndPhotosThatOpenLarge() throws Exception {
        String receipt = "tempfile/2024-05-01/receipt.jpg"; // an OSS object, by its public URL
        store.files.put(receipt, new byte[]{1, 2, 3});
        store.insert("projects", row("projectId", 12));
        // The receipt URL is on the photo host, while the device photo URLs are on this server;
        // the wait below shows a request for the receipt's object path still reaches this server.
        store.insert("deliveries", row("projectId", 12, "sn", "SN-2024-0001",
                "customerReceiptImgs", Arrays.asList(row("name", "receipt.jpg", "url", "https://photo.example/" + receipt)),
                "devicesImgs", Arrays.asList(row("name", "a.jpg", "url", url("files/7/a.jpg")), row("name", "b.jpg", "url", url("files/8/b.jpg")))));
        DeliveryActivity delivery = Robolectric.buildActivity(DeliveryActivity.class).setup().get();
        RecyclerView receipts = delivery.findViewById(R.id.rv_first), devices = delivery.findViewById(R.id.rv_second);
        await(() -> receipts.getChildCount() == 1 && devices.getChildCount() == 2);
        assertEquals("SN-2024-0001", text(delivery, R.id.tv_serialize_num));
        await(() -> backend.server.last("/" + receipt) != null);

        // The large-photo popup appears some time after the click, so the test waits until it is
        // showing before looking for iv_photo.
        receipts.getChildAt(0).findViewById(R.id.iv_image).performClick();
        await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.getContentView().findViewById(R.id.iv_photo) != null);
    }

    @Test
    public void terminationNeedsTheTypedReasonThenClosesTheHubAndTellsReactNative() throws Exception {
        // MainActivity is built first so JsSideExample.host can attach a listener that collects
        // the names of events sent to the JavaScript side.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        JsSideExample.host(main).addDeviceEventListener((name, data) -> events.add(name));
        // istop starts at "0"; a successful close must set it to "1".
        store.insert("projects", row("projectId", 12, "istop", "0"));
        Activity hub = Robolectric.buildActivity(ProjectProgressActivity.class,
                new Intent(main, ProjectProgressActivity.class).putExtra("engineId", "3")).setup().get();

        CloseFinancialActivity close = Robolectric.buildActivity(CloseFinancialActivity.class,
                new Intent(hub, CloseFinancialActivity.class)).setup().get();
        View submit = close.findViewById(R.id.tv_submit);
        TextView reason = close.findViewById(R.id.et_reason);
        assertFalse(submit.isEnabled()); // no reason picked yet
        // ll_reason8 shows the free-text field, and submit is enabled only while it holds text;
        // clearing it disables submit again.
        close.findViewById(R.id.ll_reason8).performClick();
        assertEquals(View.VISIBLE, reason.getVisibility());
        assertFalse(submit.isEnabled());
        reason.setText("客户搬家");
        assertTrue(submit.isEnabled());
        reason.setText("");
        assertFalse(submit.isEnabled());
        reason.setText("客户搬家");
        assertFalse(hub.isFinishing());

        // confirm() accepts the confirmation dialog; only after the server answers do the close
        // screen and the hub both finish.
        submit.performClick();
        confirm();
        await(close::isFinishing);
        assertTrue(hub.isFinishing());
        assertTrue(events.contains("onProjectStateChange"));
        assertEquals("客户搬家", backend.server.last("/financial/closeOrOpen").param("stopReason"));
        assertEquals("1", store.find("projects", "projectId", 12).get("istop"));
    }

    @Test
    public void anUnknownProjectShowsTheServerMessageOnEachScreen() throws Exception {
        // Both screens show the same message, so the toast count, not the text, shows the second
        // screen's toast arrived.
        Robolectric.buildActivity(DesignMaterialActivity.class).setup();
        awaitToast("项目不存在");
        Robolectric.buildActivity(DeliveryActivity.class).setup();
        await(() -> ShadowToast.shownToastCount() == 2);

        CloseFinancialActivity close = Robolectric.buildActivity(CloseFinancialActivity.class).setup().get();
        // ll_reason2 is a preset reason: the text field stays hidden and the preset label is sent
        // as stopReason.
        close.findViewById(R.id.ll_reason2).performClick();
        assertEquals(View.GONE, close.findViewById(R.id.et_reason).getVisibility());
        close.findViewById(R.id.tv_submit).performClick();
        confirm();
        // A third toast comes from the failed close, which leaves the close screen open.
        await(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("项目不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("客户资质不符合", backend.server.last("/financial/closeOrOpen").param("stopReason"));
        assertFalse(close.isFinishing());
    }
}
