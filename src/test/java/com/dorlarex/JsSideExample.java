/*
 * Drives the app from the test the way the JS bundle does. host reaches the running ReactContext.
 * openRoute turns a route map into a WritableMap, calls NativeRouterManager.onOpenNativeScreen,
 * and builds whatever activity that started. save runs the main looper for a while, then draws the
 * window into a PNG. The openRoute test seeds server rows and takes the route from system
 * properties, starts MainActivity, opens the route and prints the outcome; other tests reuse host
 * and save.
 */
package com.dorlarex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dorlarex.react.NativeRouterManager;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the JS side (README): starts the app behind the licence check, takes the router module from the
 * running React Native host and opens the route given as -Droute='{"ActivityName":...}'; saves the screen.
 * -Dstore='{"table":[{row},...]}' first puts rows in the stand-in server's tables, as the backend would hold them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JsSideExample {
    @Rule
    public ServerRule backend = new ServerRule();

    public static ReactContext host(Activity main) {
        // The chain reaches whichever ReactContext the host's instance manager currently holds for
        // this application.
        return ((ReactApplication) main.getApplication()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

    /** Calls the router as the JS bundle does and starts the screen it opens; null when none opens. */
    public static Activity openRoute(Activity main, Map<String, Object> route) {
        WritableMap map = Arguments.createMap();
        for (Map.Entry<String, Object> e : route.entrySet()) {
            // Numbers are passed as doubles, the way JS numbers arrive; for example, 3 becomes
            // 3.0.
            if (e.getValue() instanceof Number) map.putDouble(e.getKey(), ((Number) e.getValue()).doubleValue());
            else if (e.getValue() instanceof Boolean) map.putBoolean(e.getKey(), (Boolean) e.getValue());
            else map.putString(e.getKey(), e.getValue() instanceof String ? (String) e.getValue() : new Gson().toJson(e.getValue()));
        }
        host(main).getNativeModule(NativeRouterManager.class).onOpenNativeScreen(map);
        // Reading the next started intent takes it off the shadow's queue. It is null when the
        // router started nothing.
        Intent started = shadowOf(main).getNextStartedActivity();
        if (started == null) return null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
            // The activity is built with the router's intent so the screen reads the same extras.
            return Robolectric.buildActivity(screen, started).setup().get();
        } catch (ClassNotFoundException e) {
            // The checked exception is rewrapped, so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    public static File save(Activity activity) throws Exception {
        // Forty rounds of 50 ms give roughly 2 s of real time for background replies to be posted
        // and run on the main looper.
        for (int i = 0; i < 40; i++) { // lets the screen's requests come back
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // The size comes from the decor view laid out under the test qualifiers: 360x640 dp at
        // xhdpi gives 720x1280 px. Native graphics mode makes the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named after the activity class and placed under target/ relative to the
        // working directory, so saving the same screen again overwrites it.
        File png = new File("target/" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void openRoute() throws Exception {
        // With no store property, "{}" parses to no tables, so nothing is inserted. Otherwise each
        // row goes into the table named by its key.
        Map<String, List<Map<String, Object>>> tables = new Gson().fromJson(System.getProperty("store", "{}"), new TypeToken<Map<String, List<Map<String, Object>>>>() {
        }.getType());
        for (Map.Entry<String, List<Map<String, Object>>> table : tables.entrySet())
            for (Map<String, Object> row : table.getValue()) backend.server.store().insert(table.getKey(), row);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The default route opens VideoListActivity with an empty JSON userInfo.
        String route = System.getProperty("route", "{\"ActivityName\":\"VideoListActivity\",\"userInfo\":\"{}\"}");
        // Gson reads the JSON into a Map whose numbers are Doubles, which openRoute then passes on
        // as doubles.
        Activity screen = openRoute(main, new Gson().fromJson(route, Map.class));
        System.out.println("JS side: " + route + " -> " + (screen == null ? "no screen" : screen.getClass().getName() + ", saved " + save(screen)));
    }
}
