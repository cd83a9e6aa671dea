package com.dorlarex;

import android.content.Context;

import org.w3c.dom.Element;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The start command (README): starts the application that the manifest names, as a phone would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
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
    }
}
