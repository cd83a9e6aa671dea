package com.dorlarex;

import android.content.Context;

import org.w3c.dom.Element;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The start command (README): starts the application that the manifest names, as a phone would; the
 * licence check stops it. Then, behind the check as tests do, it opens MainActivity and saves its screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Rule
    public ServerRule backend = new ServerRule();

    /** Creates and starts the manifest's application; returns it with what its start threw, if anything. */
    static Object[] startFromManifest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Properties config = new Properties();
        config.load(StartApp.class.getResourceAsStream("/com/android/tools/test_config.properties"));
        Element application = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(config.getProperty("android_merged_manifest")))
                .getElementsByTagName("application").item(0);
        String name = application.getAttribute("android:name");
        MainApplication app = (MainApplication) Class.forName(name).newInstance();
        app.attachBaseContext(context);
        try {
            app.onCreate();
            return new Object[]{app, null};
        } catch (RuntimeException e) {
            return new Object[]{app, e};
        }
    }

    @Test
    public void start() throws Exception {
        Object[] started = startFromManifest();
        MainApplication app = (MainApplication) started[0];
        if (!app.isKeyCheckPass) {
            System.out.println("START: " + app.getClass().getName() + " stopped at the licence check"
                    + " (BaseApplication.onCreate: no data key, " + started[1] + ")");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("START behind the check (as tests do): " + main.getClass().getName()
                + " against " + backend.server.url() + ", saved " + JsSideExample.save(main));
    }
}
