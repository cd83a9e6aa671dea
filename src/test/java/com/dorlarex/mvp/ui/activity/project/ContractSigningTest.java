/*
 * Robolectric tests drive the contract list, the PDF viewer, the SMS signing screen, the QR-code
 * and third-party contract screens and the signed-contract list against a local test server. Each
 * test first seeds the server's store with rows. Its activities load their data on setup, so the
 * rows must be in place before those activities are built. The @Before method writes the
 * preferences the screens share: project 12, customer 7 and a signed-in user. Tests follow the
 * flow through started intents: a list row opens WebViewActivity, submit opens the SMS screen, and
 * the right code sends the sign request and opens the hub.
 */
package com.dorlarex.mvp.ui.activity.project;

import static com.dorlarex.Screens.await;
import static com.dorlarex.Screens.awaitToast;
import static com.dorlarex.Screens.launch;
import static com.dorlarex.Screens.next;
import static com.dorlarex.Screens.row;
import static com.dorlarex.Screens.text;
import static com.dorlarex.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.dorlarex.mvp.ui.activity.h5.WebViewActivity;
import com.dorlarex.mvp.ui.activity.messagecode.SignContractCodeActivity;
import com.example.core_framwork.utils.DataHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import server.Store;

/** The contract screens of the hub's step 2 and the SMS confirmation of the signing (flag 2). */
@RunWith(RobolectricTestRunner.class)
public class ContractSigningTest {
    /**
     * Gives each test a running server; its store and its record of requests are read through
     * backend.server.
     */
    @Rule
    public ServerRule backend = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;

    /** The hub's preferences: the project 12 of customer 7, opened by a signed-in user. */
    @Before
    public void hub() {
        // JUnit applies the rule around @Before, so the server already exists when its store is
        // taken here.
        store = backend.server.store();
        DataHelper.setStringSF(app, "PROJECT_ID", "12");
        DataHelper.setStringSF(app, "customerId", "7");
        // The user is stored as a JSON string under "userInfo", next to the project and customer
        // ids.
        DataHelper.setStringSF(app, "userInfo", "{\"id\":5,\"token\":\"tk\",\"nowCompanyId\":\"9\"}");
    }

    /**
     * Registers four bytes that begin with the PDF header under the path and returns the server
     * address for it, so "files/1/sale.pdf" becomes the server URL followed by
     * "/files/1/sale.pdf".
     */
    private String file(String path) {
        store.files.put(path, new byte[]{'%', 'P', 'D', 'F'});
        return backend.server.url() + "/" + path;
    }

    /** The page the screen's X5 WebView (Android's WebView inside) loaded last. */
    private static String loaded(Activity a) {
        // Takes the first child of the webView container and casts it; any other child type makes
        // this throw ClassCastException.
        return shadowOf((android.webkit.WebView) ((ViewGroup) a.findViewById(R.id.webView)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void contractsOpenAndAreSignedWithTheSmsCodeThenShownAsMaterial() throws Exception {
        // The owner phone set here is the number the SMS screen is expected to show and send to.
        store.insert("projects", row("projectId", 12, "ownerPhone", "13800000000", "projectCodes", "100513"));
        String sale = file("files/1/sale.pdf");
        store.insert("contracts", row("projectId", 12, "contractName", "购销合同", "loadPath", sale));
        store.insert("contracts", row("projectId", 12, "contractName", "担保合同", "loadPath", file("files/2/guarantee.pdf")));

        // setup() runs create, start and resume, so the list request is already under way; the
        // await waits until both rows are bound.
        ContractListActivity list = Robolectric.buildActivity(ContractListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        await(() -> rows.getChildCount() == 2);
        assertEquals("购销合同", text(rows.getChildAt(0), R.id.tv_name));
        rows.getChildAt(0).performClick();
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("合同详情", web.getStringExtra("title"));
        assertEquals(sale, web.getStringExtra("url"));
        // The viewer does not load the PDF URL directly; it passes it as the query string of the
        // bundled pdf.html asset.
        assertEquals("file:///android_asset/pdf.html?" + sale, loaded(Robolectric.buildActivity(WebViewActivity.class, web).setup().get()));

        // Submitting finishes the list and starts the SMS screen, whose intent next() returns.
        list.findViewById(R.id.submit_iv).performClick();
        assertTrue(list.isFinishing());
        SignContractCodeActivity sms = Robolectric.buildActivity(SignContractCodeActivity.class, next()).setup().get();
        // The code is sent as soon as the SMS screen is set up, and the countdown text starts at
        // once.
        awaitToast("验证码已发送");
        assertEquals("13800000000", text(sms, R.id.phone));
        assertTrue(text(sms, R.id.time).endsWith("秒后可重新发送"));
        // The real code is generated by the server, so the test reads it from the store.
        String code = (String) store.find("smsCodes", "phone", "13800000000").get("code");

        TextView input = sms.findViewById(R.id.verify_et);
        // Picks a code that is sure to be wrong: "000001" if the real code is "000000", otherwise
        // "000000".
        input.setText(code.equals("000000") ? "000001" : "000000");
        sms.findViewById(R.id.submit).performClick();
        awaitToast("验证码错误");
        assertFalse(sms.isFinishing());

        input.setText(code);
        sms.findViewById(R.id.submit).performClick();
        await(sms::isFinishing);
        // Checks that the accepted code is the one the sign request carried.
        assertEquals(code, backend.server.last("/contract/company/project/sign").param("code"));
        ProjectProgressActivity hub = launch(next());
        await(() -> ProjectHubTest.steps(hub).getChildCount() > 0);
        assertEquals("已签署", text(ProjectHubTest.step(hub, 2), R.id.tv_status));

        ContractMaterialActivity material = Robolectric.buildActivity(ContractMaterialActivity.class).setup().get();
        RecyclerView signed = material.findViewById(R.id.recycler_view);
        await(() -> signed.getChildCount() == 2);
        signed.getChildAt(0).findViewById(R.id.root_view).performClick();
        web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(sale, web.getStringExtra("url"));
    }

    @Test
    public void qrCodeAndThirdPartyContractAreShownAndLeadToTheSmsScreen() throws Exception {
        // No glWeiXinCodes row exists yet, so the first setup below can only answer with the
        // missing-code toast.
        store.insert("projects", row("projectId", 12, "ownerPhone", "13800000000"));
        Robolectric.buildActivity(SignContractActivity.class).setup();
        awaitToast("未找到客户的公众号二维码"); // no code on record yet
        store.insert("glWeiXinCodes", row("customerId", 7, "url", file("files/3/qr.png")));
        String pdf = file("files/4/third.pdf");
        store.insert("contracts", row("projectId", 12, "contractName", "四方合同", "loadPath", pdf));

        Robolectric.buildActivity(SignContractActivity.class).setup();
        // The second setup looks up the QR code for customer 7, taken from the preferences, and
        // then downloads the image from the server.
        await(() -> backend.server.last("/files/3/qr.png") != null);
        assertEquals("7", backend.server.last("/weixingl/getGlWeiXinCode").param("customerId"));

        SignThirdContractActivity third = Robolectric.buildActivity(SignThirdContractActivity.class).setup().get();
        await(() -> ("file:///android_asset/pdf.html?" + pdf).equals(loaded(third)));
        third.findViewById(R.id.submit_iv).performClick();
        assertEquals(SignContractCodeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void unknownProjectIsRefusedOnTheListAndTheSmsScreen() throws Exception {
        // No project rows were inserted, so the list request is refused.
        Robolectric.buildActivity(ContractListActivity.class).setup();
        awaitToast("项目不存在");

        // Built without an intent. The await waits for the sign request and for more than one
        // toast, so the latest toast is the answer to the sign request rather than an earlier one.
        SignContractCodeActivity sms = Robolectric.buildActivity(SignContractCodeActivity.class).setup().get();
        type(sms, R.id.verify_et, "123456");
        sms.findViewById(R.id.submit).performClick();
        await(() -> backend.server.last("/contract/company/project/sign") != null && ShadowToast.shownToastCount() > 1);
        assertEquals("项目不存在", ShadowToast.getTextOfLatestToast());
        // With no project found, the owner's number never reaches the phone field.
        assertNotEquals("13800000000", text(sms, R.id.phone));
        assertFalse(sms.isFinishing());
    }
}
