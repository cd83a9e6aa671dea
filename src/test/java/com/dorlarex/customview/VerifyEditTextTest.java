/*
 * Builds a VerifyEditText with no attributes and appends digits one at a time. The completion
 * listener must fire once, only when the sixth cell fills, and a seventh digit must be dropped.
 */
package com.dorlarex.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VerifyEditTextTest {
    @Test
    public void theCodeIsHandedOnOnceAllCellsAreFilled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerifyEditText code = new VerifyEditText(activity, null);
        List<String> handed = new ArrayList<>();
        // Records every code the listener receives, so the later size check shows the listener was
        // not called again.
        code.setInputCompleteListener((view, content) -> handed.add(content));

        for (char c : "12345".toCharArray()) code.append(String.valueOf(c));
        assertTrue(handed.isEmpty());
        code.append("6");
        assertEquals("[123456]", handed.toString());
        assertEquals("123456", code.getContent());

        code.append("7"); // no seventh cell
        assertEquals("123456", code.getContent());
        assertEquals(1, handed.size());
    }
}
