/*
 * Robolectric tests of MainActivity's system entry points against the test server. They cover the
 * version check UpdateVersionManager runs for JS, the APK download and install through the
 * FileProvider, Umeng article links in launch and new intents, and the WeChat entry and pay
 * activities. start records each React Native device event as its name plus sorted data. release
 * seeds the updateInfo row that the check reads. check calls checkVersion and waits until either
 * an event arrives or a new popup appears. Some tests route Rx computation work to a
 * TestScheduler, and the hook is reset after every test.
 */
package com.dorlarex;

import static com.dorlarex.Screens.await;
import static com.dorlarex.Screens.idle;
import static com.dorlarex.Screens.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlarex.react.UpdateVersionManager;
import com.dorlarex.wxapi.WXEntryActivity;
import com.dorlarex.wxapi.WXPayEntryActivity;
import com.example.core_framwork.utils.DataHelper;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import zlc.season.rxdownload4.RxDownloadKt;

/** The update check, the APK download and install, the Umeng deep link and WeChat's answers. */
@RunWith(RobolectricTestRunner.class)
public class SystemEntryTest {
    @Rule
    public ServerRule backend = new ServerRule();
    private final List<String> events = new ArrayList<>();
    /**
     * Only takes effect once installed as the computation scheduler; advancing it fires Rx work
     * that waits on a delay.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetRx() {
        // Resetting keeps a swapped scheduler from reaching later tests.
        RxJavaPlugins.reset();
    }

    /** MainActivity as installed (version code 2740), with the JS side listening to its events. */
    private ActivityController<MainActivity> start(Intent intent) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // A TreeMap sorts the data's keys, so a payload always prints in one order; for example,
        // id=88 comes before type=live.
        JsSideExample.host(main.get()).addDeviceEventListener((name, data) -> events.add(name + (data == null ? "" : " " + new TreeMap<>((Map<?, ?>) data))));
        return main;
    }

    private void release(String version, String weak, String strong, String url) {
        // The stored content holds a backslash followed by n. The forced popup shows it as a real
        // line break, as the assertion on tv_content expects.
        backend.server.store().insert("updateInfo", row("version", version, "weakVersion", weak, "strongVersion", strong,
                "weakContent", "可选更新", "strongContent", "必须更新\\n修复", "updateUrl", url));
    }

    /** UpdateVersionManager.checkVersion as JS calls it: the update popup, or null when JS is told the check is done. */
    private PopupWindow check(MainActivity main, boolean showToast) throws InterruptedException {
        WritableMap args = Arguments.createMap();
        args.putBoolean("showToast", showToast);
        args.putString("token", "tk-1");
        // The event count and the current popup are snapshotted first, so the wait only responds
        // to what this call produces.
        int before = events.size();
        PopupWindow old = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        JsSideExample.host(main).getNativeModule(UpdateVersionManager.class).checkVersion(args);
        await(() -> events.size() > before || shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != old);
        // The token given by JS must reach the server as the request's token header.
        assertEquals("tk-1", backend.server.last("/profession/sys/update/getUpdateInfo").header("token"));
        // If an event arrived, null is returned even when a popup also appeared.
        return events.size() > before ? null : shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(PopupWindow popup, int id) {
        View view = popup.getContentView().findViewById(id);
        // Any view that is not VISIBLE reads as "gone", including an INVISIBLE one.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "gone";
    }

    /**
     * Run against the installed version 2740: a strong version of 2750 gives a forced popup
     * without a cancel button, shown as 2.7.50. A weak version of 2750 with a strong version of
     * 2740 gives an optional popup. Once that popup is cancelled, no popup appears again the same
     * day. A version of 2740 gives no popup, and asking with showToast true brings the up-to-date
     * toast.
     */
    @Test
    public void updateCheckIsForcedOptionalOnceADayOrNone() throws Exception {
        MainActivity main = start(null).get();
        assertNull("no release on record: JS is still told the check is done", check(main, false));
        release("2750", "2750", "2750", "");
        PopupWindow forced = check(main, false);
        assertEquals("2.7.50 必须更新\n修复 gone 立即更新", text(forced, R.id.tv_version) + " " + text(forced, R.id.tv_content) + " "
                + text(forced, R.id.tv_cancel) + " " + text(forced, R.id.iv_update));
        assertNotNull("the card's own background", ((View) forced.getContentView().findViewById(R.id.tv_title).getParent()).getBackground());
        forced.dismiss();

        release("2750", "2750", "2740", "");
        PopupWindow optional = check(main, false);
        assertEquals("可选更新", text(optional, R.id.tv_content));
        optional.getContentView().findViewById(R.id.tv_cancel).performClick();
        // Cancelling stores today's date as yyyy-MM-dd, which is what the once-a-day rule then
        // compares against.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), DataHelper.getStringSF(main, "SP_WEAK_VERSION_DATE"));
        assertNull("at most once a day", check(main, false));

        release("2740", "2740", "2700", "");
        assertNull(check(main, false));
        assertNull(check(main, true));
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
        // Counting all events and joining their distinct names checks both that six were sent and
        // that every one was onFinishAppUpdateAction.
        assertEquals("6 x onFinishAppUpdateAction", events.size() + " x " + String.join("", new java.util.HashSet<>(events)));
    }

    @Test
    public void aCheckAfterTheScreenIsGoneReachesNoScreen() throws Exception {
        ActivityController<MainActivity> main = start(null);
        // Counts the update-info requests the server has received so far.
        java.util.function.LongSupplier asked = () -> backend.server.received().stream().filter(r -> r.path.equals("/profession/sys/update/getUpdateInfo")).count();
        long before = asked.getAsLong();
        // The activity is fully torn down before JS asks for the check.
        main.pause().stop().destroy();
        WritableMap args = Arguments.createMap();
        args.putBoolean("showToast", true);
        args.putString("token", "tk-1");
        JsSideExample.host(main.get()).getNativeModule(UpdateVersionManager.class).checkVersion(args);
        idle(); // the check's request would start from the main thread
        // This leaves time for a request that started in the background to reach the server.
        Thread.sleep(500);
        // An unchanged count shows the check sent no request once the screen was gone.
        assertEquals(before, asked.getAsLong());
    }

    @Test
    public void updateDownloadsTheApkAndInstallsItThroughTheFileProvider() throws Exception {
        MainActivity main = start(null).get();
        // The URL names a file the server does not hold, so the download gets a 404.
        release("2750", "2750", "2750", backend.server.url() + "/files/9/missing.apk");
        View update = check(main, false).getContentView().findViewById(R.id.iv_update);
        update.performClick();
        // Denying the storage permission for request code 10001 must end with the no-permission
        // toast.
        main.onRequestPermissionsResult(10001, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未获取到存储权限", ShadowToast.getTextOfLatestToast());
        if (main.getApplicationInfo().targetSdkVersion <= 32) { // Android 13 and later grant it only to apps targeting 32 or lower
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        update.performClick();
        // After the 404, the update button must be visible again and the toast must start with
        // HTTP 404.
        await(() -> update.getVisibility() == View.VISIBLE && String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 404"));

        // 300 KiB of random bytes from seed 7, so every run downloads the same content.
        byte[] apk = new byte[300 * 1024];
        new Random(7).nextBytes(apk);
        // The file key has no leading slash, and the server serves it under /files/9/.
        backend.server.store().files.put("files/9/dorlarex-2.7.5.apk", apk);
        String url = backend.server.url() + "/files/9/dorlarex-2.7.5.apk";
        release("2750", "2750", "2750", url);
        check(main, false).getContentView().findViewById(R.id.iv_update).performClick();
        // The test waits until JS has been told something before reading the install intent.
        await(() -> !events.isEmpty());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " application/vnd.android.package-archive", install.getAction() + " " + install.getType());
        File file = RxDownloadKt.file(url);
        // The install URI uses the FileProvider authority and its external_files path to Download,
        // with the file name RxDownload chose for this URL.
        assertEquals("content://com.dorlarex.FileProvider/external_files/Download/" + file.getName(), install.getData().toString());
        // The file on disk must match the served bytes exactly.
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void anUmengArticleLinkReachesReactNativeAtStartAndWhileRunning() {
        // Rx delays now advance only when the test moves the clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ActivityController<MainActivity> main = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/gotoArticle?articleId=42")));
        // Two seconds on the clock lets the delayed hand-off of the launch link run.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        idle();
        // Of these three links, only the gotoArticle link with an articleId (43) reaches JS. The
        // one using id and the gotoVideo one send nothing, as the final assertion shows.
        for (String link : new String[]{"gotoArticle?articleId=43", "gotoArticle?id=44", "gotoVideo?articleId=45"}) {
            main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/" + link)));
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
        }
        assertEquals("[gotoArticle {articleId=42}, gotoArticle {articleId=43}]", events.toString());
    }

    /** The Intent WeChat starts an entry activity with, as its SDK checks and reads it. */
    private static Intent fromWeChat(Class<? extends Activity> entry, int command, Bundle message) {
        // The same sdkVersion value goes into both the extra and the checksum, because the SDK
        // checks the checksum against the content, version and package.
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        return new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(message)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x27000D00, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", command);
    }

    @Test
    public void weChatsLiveLinkAndPayAnswerArePassedOnToReactNative() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        start(null);
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = "{\"type\":\"live\",\"id\":\"88\"}";
        req.openId = "o-1";
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, req.getType(), bundle)).setup().get();
        // The live message makes the entry activity start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        // Three seconds on the clock let the delayed pushToLiveRoom event reach JS.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);

        PayResp unpaid = new PayResp();
        unpaid.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        bundle = new Bundle();
        unpaid.toBundle(bundle);
        Activity pay = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, unpaid.getType(), bundle)).setup().get();
        // Both WeChat activities finish themselves after handling the message.
        assertTrue(entry.isFinishing() && pay.isFinishing());
        // The cancelled payment reaches JS as code -2, after the live room event carrying the
        // message's id and type.
        assertEquals("[pushToLiveRoom {id=88, type=live}, onPayResult {code=-2}]", events.toString());
    }
}
