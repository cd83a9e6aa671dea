/*
 * Robolectric tests of app start against the ServerRule backend. A set-up MainActivity must be
 * AppManager's current activity and the React Native host's current activity, with the router and
 * later-init modules reachable. Starting the SDKs must raise no toast. Pausing and resuming after
 * the router opened a screen must send exactly one onActivityStateChange event to JS.
 */
package com.dorlarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dorlarex.react.LaterInitModule;
import com.dorlarex.react.NativeRouterManager;
import com.dorlarex.react.NativeRouterTest;
import com.example.core_framwork.integration.AppManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public ServerRule backend = new ServerRule();

    @Test
    public void startBehindTheCheckShowsMainActivityHostingTheAppModules() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(main, AppManager.getAppManager().getCurrentActivity());
        assertNotNull(main.mCommonModel);
        // Getting the same activity back from the ReactContext shows the React Native host is
        // attached to this MainActivity.
        assertSame(main, JsSideExample.host(main).getCurrentActivity());
        assertNotNull(JsSideExample.host(main).getNativeModule(NativeRouterManager.class));
        // initSDK is called directly, the way the JS bundle would call it.
        JsSideExample.host(main).getNativeModule(LaterInitModule.class).initSDK();
        Thread.sleep(1000); // Umeng's toast on a missing asms library comes from a thread of its own
        // A null toast means the SDK start raised no toast within the wait.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromAScreenTheRouterOpenedReactNativeIsTold() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        List<String> events = new ArrayList<>();
        // Only event names are recorded, so the final check compares names alone.
        JsSideExample.host(controller.get()).addDeviceEventListener((name, data) -> events.add(name));
        NativeRouterTest.open(controller.get(), "ActivityName", "VideoListActivity", "userInfo", "{}");
        // Pausing and resuming stands for coming back from the opened screen. The list must hold
        // exactly one event, so an extra event on either step would fail the test.
        controller.pause().resume();
        assertEquals(Collections.singletonList("onActivityStateChange"), events);
    }
}
