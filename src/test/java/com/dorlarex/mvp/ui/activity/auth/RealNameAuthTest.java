/*
 * Drives real-name authentication across MainActivity, PersonInfoActivity, AuthCodeActivity,
 * AuthCodeAcitivty and ESignWebH5Activity against the stub backend. Most tests open a route
 * through JsSideExample with the JS side listening for device events. Each started activity is
 * launched in turn from the intent its predecessor started. Requests are checked through
 * backend.server.last, and stored rows through the stub's store tables. The static Api.isFlow
 * switch is put back after every test, so flow mode does not reach into the next test.
 */
package com.dorlarex.mvp.ui.activity.auth;

import static com.dorlarex.Screens.await;
import static com.dorlarex.Screens.awaitToast;
import static com.dorlarex.Screens.confirm;
import static com.dorlarex.Screens.launch;
import static com.dorlarex.Screens.row;
import static com.dorlarex.Screens.tap;
import static com.dorlarex.Screens.text;
import static com.dorlarex.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.R;
import com.dorlarex.ServerRule;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.ui.activity.messagecode.AuthCodeAcitivty;
import com.dorlarex.mvp.ui.activity.messagecode.AuthCodeActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer;

/** Real-name authentication (bank card or face in the e-sign H5 page) and its SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthTest {
    @Rule
    public ServerRule backend = new ServerRule();
    /**
     * Names of the device events the JS side receives, in order, so a completed flow shows as
     * "[onAuthenticationSuccess]".
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void leaveFlowMode() {
        Api.isFlow = false;
    }

    /**
     * Builds MainActivity, subscribes to its device events, and opens the named route. Arguments
     * come as key-value pairs, for example ("userInfo", json), and ActivityName is added to them.
     * The screen the route opens is returned.
     */
    private Activity route(String name, String... kv) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JsSideExample.host(main).addDeviceEventListener((event, data) -> events.add(event));
        Map<String, Object> route = row((Object[]) kv);
        route.put("ActivityName", name);
        return JsSideExample.openRoute(main, route);
    }

    /**
     * Launches the activity that from started most recently; the caller's target type sets T
     * through an unchecked cast.
     */
    private static <T extends Activity> T next(Activity from) {
        return launch(shadowOf(from).getNextStartedActivity());
    }

    /** The word a choice card shows beside its state image. */
    private static String word(Activity screen, int card) {
        // A choice card's first child is a group whose second child is the TextView with the
        // label.
        return ((TextView) ((ViewGroup) ((ViewGroup) screen.findViewById(card)).getChildAt(0)).getChildAt(1)).getText().toString();
    }

    private String sentCode() {
        // The last smsCodes row is the most recently sent code.
        List<Map<String, Object>> sms = backend.server.store().table("smsCodes");
        return (String) sms.get(sms.size() - 1).get("code");
    }

    @Test
    public void bankCardDetailsAreCheckedAndConfirmedWithTheSmsCode() throws Exception {
        Activity auth = route("openAuthActivity", "userInfo", "{\"id\":5,\"token\":\"t5\",\"phone\":\"13800000005\"}");
        // Before any tap, the two choice cards show their labels: face recognition and bank card.
        assertEquals("人脸识别", word(auth, R.id.card_face_verify));
        assertEquals("银行卡", word(auth, R.id.card_bank_verify));
        tap(auth, R.id.card_bank_verify);
        tap(auth, R.id.tv_submit);
        PersonInfoActivity info = next(auth);
        // The phone comes from the userInfo the route was opened with.
        assertEquals("13800000005", text(info, R.id.cert_phone));

        type(info, R.id.cert_idcard, "110101199001011234");
        type(info, R.id.cert_account, "6222020200112233445");
        tap(info, R.id.sumbie_calify);
        // With the name still empty, submitting only shows the completeness toast; no confirmation
        // dialog opens.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        type(info, R.id.cert_name, "张三");
        tap(info, R.id.sumbie_calify);
        // Submitting asks for confirmation first, and the check request goes out only after it.
        confirm();
        await(info::isFinishing);
        StubServer.Request check = backend.server.last("/realname/person/checkInfo");
        assertEquals("张三", check.param("name"));
        assertEquals("13800000005", check.param("phone"));
        assertEquals("110101199001011234", check.param("idNo"));
        assertEquals("6222020200112233445", check.param("cardNo"));
        // The choice screen is finished along with the details screen once the check passes.
        assertTrue(auth.isFinishing());

        AuthCodeActivity code = next(info);
        assertEquals("13800000005", text(code, R.id.phone));
        tap(code, R.id.time); // 发送验证码 sends a new code
        awaitToast("验证码已发送");
        // Two code rows after the resend means one was already stored before the resend, and the
        // last row is the resent code.
        assertEquals(2, backend.server.store().table("smsCodes").size());
        type(code, R.id.verify_et, sentCode());
        tap(code, R.id.submit);
        await(code::isFinishing);
        assertEquals("[onAuthenticationSuccess]", events.toString());
        // A correct code marks the first realnames row as passed.
        assertEquals("passed", backend.server.store().table("realnames").get(0).get("status"));
    }

    @Test
    public void aResendTheServerRefusesShowsItsMessage() throws Exception {
        // Opened directly with a phone and no details submitted before, so the backend refuses to
        // send a code.
        AuthCodeActivity code = Robolectric.buildActivity(AuthCodeActivity.class, new Intent().putExtra("phone", "13800000008")).setup().get();
        tap(code, R.id.time);
        awaitToast("请先提交认证信息");
        // The refused resend stored no code.
        assertEquals(0, backend.server.store().table("smsCodes").size());
    }

    @Test
    public void inFlowModeTheFlowHostChecksTheDetailsAndTheCode() throws Exception {
        // A seven-digit phone makes the flow screen report that the account details could not be
        // fetched.
        Activity noPhone = route("openFlowAuthActivity", "token", "t6", "phone", "1380000");
        assertEquals("获取个人账号信息失败！", ShadowToast.getTextOfLatestToast());
        // The screen closes only after a delay, so the main looper is advanced 500 ms before
        // checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(noPhone.isFinishing());

        // In flow mode the route opens the details screen directly, without the choice screen.
        PersonInfoActivity info = (PersonInfoActivity) route("openFlowAuthActivity", "token", "t6", "phone", "13800000006");
        type(info, R.id.cert_name, "李四");
        type(info, R.id.cert_account, "6222020200112233446");
        tap(info, R.id.sumbie_calify);
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        // A 14-character ID number passes the completeness check but, after confirmation, is
        // answered with the format toast while the screen stays open.
        type(info, R.id.cert_idcard, "11010119900101");
        tap(info, R.id.sumbie_calify);
        confirm();
        awaitToast("身份证号码格式错误");
        assertEquals("身份证号码格式错误", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());

        // An 18-character number ending in X is accepted.
        type(info, R.id.cert_idcard, "11010119900101123X");
        tap(info, R.id.sumbie_calify);
        confirm();
        await(info::isFinishing);
        // Flow mode sends the check to the /userauth path.
        assertEquals("13800000006", backend.server.last("/userauth/realname/user/person/checkInfo").param("phone"));
        AuthCodeActivity code = next(info);
        type(code, R.id.verify_et, sentCode());
        tap(code, R.id.submit);
        await(code::isFinishing);
        assertEquals(sentCode(), backend.server.last("/userauth/realname/user/person/checkCode").param("code"));
        // Flow mode never calls the code check of the non-flow path.
        assertNull(backend.server.last("/realname/person/checkCode"));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        // Seeds a known code for the phone, so a correct and a wrong entry can be chosen.
        backend.server.store().insert("smsCodes", row("phone", "13800000007", "code", "246810"));
        AuthCodeAcitivty code = Robolectric.buildActivity(AuthCodeAcitivty.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthCodeAcitivty.class).putExtra("phone", "13800000007")).setup().get();
        assertEquals("13800000007", text(code, R.id.phone));
        // A wrong code leaves the screen open with the error toast; the seeded code then finishes
        // it.
        type(code, R.id.verify_et, "135790");
        tap(code, R.id.submit);
        awaitToast("验证码错误");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isFinishing());
        type(code, R.id.verify_et, "246810");
        tap(code, R.id.submit);
        await(code::isFinishing);
        assertTrue(code.isFinishing());
    }

    @Test
    public void theFaceIsCheckedInTheESignPage() throws Exception {
        Activity auth = route("openAuthActivity", "userInfo", "{\"id\":8,\"token\":\"t8\",\"phone\":\"13800000008\"}");
        String[] camera = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // The first submit asks for the camera and microphone permissions, which are not yet
        // granted. The RxPermissions fragment's result is then delivered by hand with both denied.
        tap(auth, R.id.tv_submit);
        ((FragmentActivity) auth).getSupportFragmentManager().findFragmentByTag("RxPermissions")
                .onRequestPermissionsResult(42, camera, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("请授予人脸识别需要的相机和录音权限！", ShadowToast.getTextOfLatestToast());
        // A denied request creates no face account.
        assertNull(backend.server.last("/realname/person/face/create"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera);
        // With the permissions granted, choosing face and submitting creates a face account and
        // opens the e-sign page.
        tap(auth, R.id.card_face_verify);
        tap(auth, R.id.tv_submit);
        // the permission request of the first tap is a started activity too, with no component
        await(() -> shadowOf(auth).peekNextStartedActivity() != null && shadowOf(auth).peekNextStartedActivity().getComponent() != null);
        ESignWebH5Activity page = next(auth);
        // The account id the stub stored is what the page URL and the pass request must carry.
        String account = (String) backend.server.store().table("faceAccounts").get(0).get("accountId");
        assertEquals("人脸识别认证", text(page.getSupportActionBar().getCustomView(), R.id.tv_title));
        WebView web = page.findViewById(R.id.wv);
        assertEquals(backend.server.url() + "/realname/person/face/h5?accountId=" + account, shadowOf(web).getLastLoadedUrl());

        // the vendor's page, once the face is checked, redirects to the app's scheme
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "twsaas://realname?serviceId=" + account + "&status=true");
        // The redirect with status=true makes the page report the pass and close, along with the
        // choice screen.
        await(page::isFinishing);
        assertEquals(account, backend.server.last("/realname/person/face/pass").param("accountId"));
        assertTrue(auth.isFinishing());
        assertEquals("[onAuthenticationSuccess]", events.toString());
    }
}
