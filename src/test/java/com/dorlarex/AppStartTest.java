package com.dorlarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorlarex.mvp.model.entity.UserInfoBean;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;
import com.dorlarex.react.NativeRouterManager;
import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.DataHelper;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public ServerRule backend = new ServerRule();

    @Test
    public void startBehindTheCheckShowsMainActivityHostingTheAppModules() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(main, AppManager.getAppManager().getCurrentActivity());
        assertNotNull(main.mCommonModel);
        assertSame(main, JsSideExample.host(main).getCurrentActivity());
        assertNotNull(JsSideExample.host(main).getNativeModule(NativeRouterManager.class));
    }

    @Test
    public void routerOpensProjectProgressWithItsExtrasAndStoredPreferences() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("ActivityName", "ProjectFinanceDetail");
        route.put("userInfo", "{\"id\":5,\"token\":\"tk\",\"phone\":\"13800000000\",\"nowCompanyId\":\"9\"}");
        route.put("id", 12.0);
        route.put("financeType", 1.0);
        route.put("customerId", 7.0);
        route.put("engineId", 3.0);
        route.put("menuIndex", 2.0);

        Activity screen = JsSideExample.openRoute(main, route);

        assertTrue(screen instanceof ProjectProgressActivity);
        assertEquals("3", screen.getIntent().getStringExtra("engineId"));
        assertEquals("2", screen.getIntent().getStringExtra("progress"));
        assertEquals("12", DataHelper.getStringSF(screen, "PROJECT_ID"));
        assertEquals("1", DataHelper.getStringSF(screen, "FINANCE_TYPE"));
        assertEquals("7", DataHelper.getStringSF(screen, "customerId"));
        assertEquals("tk", new Gson().fromJson(DataHelper.getStringSF(screen, "userInfo"), UserInfoBean.class).getToken());
    }
}
