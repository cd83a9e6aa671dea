/*
 * Checks the native router that the JS bundle calls, and the pay screen it reaches. open builds a
 * map the way JS sends it, with numbers as doubles, and passes it to the host's
 * NativeRouterManager. The table test sends each route to one MainActivity and checks four things:
 * that IS_RN_CALLED_NATIVE was set, the class of the screen started, its extras, and the state the
 * route stores, read back through state(). pairs parses the compact spec strings used in the
 * table. The second test builds CollectPayActivity from started intents, once from TestPay and
 * once from the progress hub, and checks its React root properties and goBack.
 */
package com.dorlarex.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.dorlarex.JsSideExample;
import com.dorlarex.MainActivity;
import com.dorlarex.ServerRule;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.entity.project.ProjectProgressBean;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;
import com.example.core_framwork.utils.DataHelper;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Every route of NativeRouterManager, goBack, and CollectPayActivity from the router and the hub. */
@RunWith(RobolectricTestRunner.class)
public class NativeRouterTest {
    @Rule
    public ServerRule backend = new ServerRule();

    /**
     * User info shared by most routes; its token tk and nowCompanyId 9 reappear as "t=tk|9" in the
     * pay URL.
     */
    private static final String U = "{\"id\":5,\"token\":\"tk\",\"phone\":\"13800000000\",\"nowCompanyId\":\"9\"}";

    /** The router as the JS bundle calls it: JS numbers arrive as doubles. */
    public static void open(Activity main, Object... route) {
        WritableMap map = Arguments.createMap();
        // Only Numbers become doubles; any other value is cast to String, so pairs(..., true)
        // leaves true and false as strings for this.
        for (int i = 0; i < route.length; i += 2)
            if (route[i + 1] instanceof Number) map.putDouble((String) route[i], ((Number) route[i + 1]).doubleValue());
            else map.putString((String) route[i], (String) route[i + 1]);
        JsSideExample.host(main).getNativeModule(NativeRouterManager.class).onOpenNativeScreen(map);
    }

    /** "k=v&k2=#3": U is the user info, #n a number (an int extra), true/false/null as such. */
    private static Object[] pairs(String spec, boolean doubles) {
        // An empty spec gives no pairs, so a table cell of "" asserts nothing.
        String[] parts = spec.isEmpty() ? new String[0] : spec.split("&");
        Object[] out = new Object[parts.length * 2];
        for (int i = 0; i < parts.length; i++) {
            // Splits at the first '=', so "=#-1" gives the empty key "" with value "#-1".
            String k = parts[i].substring(0, parts[i].indexOf('=')), v = parts[i].substring(k.length() + 1);
            out[2 * i] = k;
            // Checked in order: U, null, a boolean (only when not doubles), plain text, then "#n"
            // as a Double or an Integer; e.g. "#12.9" with doubles gives 12.9.
            out[2 * i + 1] = v.equals("U") ? U : v.equals("null") ? null : v.matches("true|false") && !doubles ? Boolean.valueOf(v)
                    : !v.startsWith("#") ? v : doubles ? (Object) Double.valueOf(v.substring(1)) : Integer.valueOf(v.substring(1));
        }
        return out;
    }

    /** A stored preference, or the state a route sets elsewhere. */
    private static String state(Activity main, String key) {
        // STATION_INFO is stored as a ProjectProgressBean and compared by owner name; any key
        // outside the five cases reads a string preference.
        switch (key) {
            case "isInput": return String.valueOf(ProjectProgressActivity.isInput);
            case "isFlow": return String.valueOf(Api.isFlow);
            case "TOKEN": return Api.TOKEN;
            case "toast": return ShadowToast.getTextOfLatestToast();
            case "STATION_INFO": return ((ProjectProgressBean) DataHelper.getDeviceData(main, key)).getOwnerName();
            default: return DataHelper.getStringSF(main, key);
        }
    }

    @Test
    public void everyRouteOpensItsScreenWithItsExtrasAndStoredPreferences() {
        String at = "address=文三路1号&latitude=30.27&longitude=120.13";
        // A null screen means no activity may start; a "#n" extra must be an int, and state values
        // starting with "{" are compared as JSON. ConstructionImage rows pick their screen from
        // projectFlag and projectCodes; flag 1 with empty codes starts nothing.
        String[][] table = { // route (ActivityName first), screen under com.dorlarex.mvp.ui.activity, its extras, stored state
                {"openAuthActivity&userInfo=U", "auth.PersonAuthActivity", "", "userInfo=U&isFlow=false"},
                {"openFlowAuthActivity&token=ft&phone=139", "auth.PersonInfoActivity", "", "userInfo={\"id\":0,\"phone\":\"139\",\"token\":\"ft\"}&isFlow=true"},
                {"DynamicCircleList&userInfo=U", "circle.CircleMainActivity", "", "userInfo=U"},
                {"ProjectFinanceDetail&userInfo=U&id=#12.9&financeType=#1&customerId=#7&engineId=#3&menuIndex=#2", "project.ProjectProgressActivity",
                        "engineId=3&progress=2", "PROJECT_ID=12&FINANCE_TYPE=1&customerId=7&userInfo=U"},
                {"BaseSaasActivity&userInfo=U&projectId=#21&companyId=#9&companyManagerUserId=#4", "projectx.ProjectXProgressActivity",
                        "companyId=#9&companyManagerUserId=#4", "PROJECT_ID=21"},
                {"GLCenterActivity&userInfo=U&companyId=#9&companyManagerUserId=#4&customerId=#7&customerName=李四&customerPhone=139", "guangliang.GuangLiangMemberActivity",
                        "companyId=#9&companyManagerUserId=#4&customerId=7&customerName=李四&customerPhone=139", ""},
                {"TestPay&userInfo=U", "com.dorlarex.react.CollectPayActivity", "url=null", "userInfo=U"},
                {"BaiduMapActivity&userInfo=U&" + at, "location.BDLocationActivity", "type=location&" + at, ""},
                {"SelectAddressActivity&userInfo=U&completeAddress=浙江省 杭州市 西湖区&" + at, "location.BDLocationActivity", "type=select&completeAddress=浙江省 杭州市 西湖区&" + at, ""},
                {"OnCompareDistance&maxDistance=#800&address=文三路1号", "location.BDLocationActivity", "type=compare&maxDistance=#800&address=文三路1号", ""},
                {"BaiduMapNavigation&" + at, "location.NewBDLocationActivity", "type=location&" + at, ""},
                {"BaiduMapGetCoordinate&" + at, "location.NewBDLocationActivity", "type=select&" + at, ""},
                {"VideoListActivity&userInfo=U", "scraps.VideoListActivity", "", "userInfo=U"},
                {"ConstructionImage&userInfo=U&projectId=31&projectFlag=#0&projectCodes=", "project.BuildCheckMaterialActivity", "projectId=31&isManager=null", "PROJECT_ID=31&isInput=true"},
                {"ConstructionImage&userInfo=U&projectId=32&projectFlag=#1&projectCodes=101100&engineId=#5", "project.BuildCheckMaterialActivity",
                        "projectId=32&isManager=true&engineId=5", "PROJECT_ID=32&isInput=false"},
                {"ConstructionImage&userInfo=U&projectId=33&projectFlag=#0&projectCodes=101100", "project.CheckStatusFromRNActivity",
                        "listPosition=#1&projectId=33&progressCode=101100", ""},
                {"ConstructionImage&userInfo=U&projectId=34&projectFlag=#1&projectCodes=101110", "project.BuildCheckMaterialActivity", "projectId=34", "isInput=false"},
                {"ConstructionImage&userInfo=U&projectId=35&projectFlag=#0&projectCodes=101120", "project.CheckStatusFromRNActivity",
                        "listPosition=#2&isManager=false&projectId=35&progressCode=101120", "isInput=true"},
                {"ConstructionImage&userInfo=U&projectId=36&projectFlag=#1&projectCodes=", null, "", "PROJECT_ID=36"},
                {"onOpenVideoPlay&videoUrl=http://v.example/1.mp4", "video.VideoPlayActivity", "playPath=http://v.example/1.mp4&hiddenToolbar=true", ""},
                {"InterviewHai&OrderNo=P-9&token=ht&taskId=T1&userId=U1&ownerName=王五", "project.ManualFaceSignActivity", "ownerName=王五",
                        "PROJECT_ID=P-9&TASK_ID=T1&USER_ID=U1&STATION_INFO=王五&TOKEN=ht&isFlow=true"},
                {"InterviewHai&OrderNo=#10&token=ht", null, "", "toast=参数错误"},
                {"ExplorationData&userInfo=U&id=#12", "project.SurveyActivity", "=#-1&ExplorationData=true", "PROJECT_ID=12&isInput=false"},
                {"openNativeCamera&ratios=16:9&minRecord=3&maxRecord=15", "flow.VideoCameraFlowActivity", "ratios=16:9&minRecord=3&maxRecord=15", ""},
                {"openPhotoAlbumVideo&ratios=4:3&minRecord=5&maxRecord=60", "flow.VideoAlbumFlowActivity", "ratios=4:3&minRecord=5&maxRecord=60", ""},
                {"NoSuchScreen", null, "", ""},
        };
        // One MainActivity serves every row, and each row takes the next started intent from its
        // shadow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String[] row : table) {
            String name = row[0];
            // Cleared so each row must set the flag again on its own.
            NativeRouterManager.IS_RN_CALLED_NATIVE = false;
            open(main, pairs("ActivityName=" + row[0], true));
            assertTrue(name, NativeRouterManager.IS_RN_CALLED_NATIVE);
            Intent started = shadowOf(main).getNextStartedActivity();
            if (row[1] == null) assertNull(name, started);
            else assertEquals(name, row[1].startsWith("com.") ? row[1] : "com.dorlarex.mvp.ui.activity." + row[1], started.getComponent().getClassName());
            Object[] extras = pairs(row[2], false), state = pairs(row[3], false);
            for (int i = 0; i < extras.length; i += 2)
                assertEquals(name + " extra " + extras[i], extras[i + 1], started.getExtras() == null ? null : started.getExtras().get((String) extras[i]));
            for (int i = 0; i < state.length; i += 2) {
                String expected = String.valueOf(state[i + 1]), actual = state(main, (String) state[i]);
                // Parsed comparison ignores key order, as the flow-auth row's userInfo lists id,
                // phone and token in its own order.
                if (expected.startsWith("{")) assertEquals(name, JsonParser.parseString(expected), JsonParser.parseString(actual));
                else assertEquals(name + " " + state[i], expected, actual);
            }
        }
        // Across the whole table one bound service connection is expected, from the InterviewHai
        // row that opens its screen.
        assertEquals("InterviewHai binds the upload service", 1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
    }

    private static ReactRootView root(Activity screen) {
        // The React root is taken as the first child of the screen's content view.
        return (ReactRootView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void collectPayOpensFromTestPayWithoutUrlAndFromTheHubsStepSixWithTheOrderUrl() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(main, "ActivityName", "TestPay", "userInfo", U);
        // Builds the pay screen from the intent the router started, so it gets the same extras.
        CollectPayActivity pay = Robolectric.buildActivity(CollectPayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("CollectMoneymModuleWithUrl", root(pay).getJSModuleName());
        // TestPay passes no url, so the root's url property is null.
        assertNull(root(pay).getAppProperties().getString("url"));
        assertTrue(root(pay).getReactInstanceManager().getCurrentReactContext().getNativeModule("WXPayModal") instanceof WXPayModule);
        // goBack must finish the pay screen and leave main running.
        JsSideExample.host(main).getNativeModule(NativeRouterManager.class).goBack();
        assertTrue(pay.isFinishing());
        assertFalse(main.isFinishing());

        // menuIndex 6 is passed as the double 6.0, as JS sends it.
        open(main, "ActivityName", "ProjectFinanceDetail", "userInfo", U, "id", 12, "financeType", 0, "customerId", 7, "engineId", 3, "menuIndex", 6);
        ProjectProgressActivity hub = Robolectric.buildActivity(ProjectProgressActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ProjectProgressBean progress = new ProjectProgressBean();
        progress.setFinanceType("0");
        progress.setProjectCodes("100510,101105,100610,100740,100910"); // steps 0-5 done
        progress.setOrderViewUrl("http://order.example/view");
        progress.setOrderId("77");
        // The hub is fed this bean directly, with no progress request made.
        hub.setViewData(progress); // as the hub's progress endpoint (the finance hub's area) answers
        // Advances the main looper 600 ms so work the hub posts with a delay runs before its
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        pay = Robolectric.buildActivity(CollectPayActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // Expected URL is orderViewUrl + "?t=" + token + "|" + nowCompanyId + "&id=" + orderId: tk
        // and 9 from U, 77 from the bean.
        assertEquals("http://order.example/view?t=tk|9&id=77", root(pay).getAppProperties().getString("url"));
    }
}
