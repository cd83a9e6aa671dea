/*
 * Starting the manifest's application class as a device would must end in a NullPointerException
 * from its onCreate, leave isKeyCheckPass false and build no AppComponent. startFromManifest
 * returns the app at index 0 and what its start threw at index 1.
 */
package com.dorlarex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenceCheckTest {
    @Test
    public void startedFromTheManifestTheAppStopsAtTheLicenceCheck() throws Exception {
        Object[] started = StartApp.startFromManifest();
        MainApplication app = (MainApplication) started[0];
        assertTrue(started[1] instanceof NullPointerException);
        assertFalse(app.isKeyCheckPass);
        assertNull(app.getAppComponent());
    }
}
