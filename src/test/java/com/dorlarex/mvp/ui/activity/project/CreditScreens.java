package com.dorlarex.mvp.ui.activity.project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.dorlarex.R;
import com.dorlarex.app.Constant;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.example.core_framwork.utils.DataHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Shared by the credit screens' tests. */
final class CreditScreens {
    /** Project 12 on the server, its id and finance type in the preferences, isInput as the hub sets it. */
    static <T extends Activity> T start(StubServer server, Class<T> screen, Intent extras, String financeType, boolean input) {
        if (server.store().find("projects", "projectId", 12) == null) {
            Map<String, Object> project = new LinkedHashMap<>();
            project.put("projectId", 12);
            server.store().insert("projects", project);
        }
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "PROJECT_ID", "12");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "FINANCE_TYPE", financeType);
        ProjectProgressActivity.isInput = input;
        Constant.OSS_LAST_UPDATE = 0; // a fresh server: the OSS keys are fetched again
        return Robolectric.buildActivity(screen, extras).setup().get();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // a bound listener takes no second tap before this
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks the item at index of the list popup that is open. */
    static void choose(int index) {
        ((ListView) popup().findViewById(R.id.popup_list)).performItemClick(null, index, index);
    }

    /** A picture whose ID-card OCR answers the given words_result (null: nothing recognized). */
    static File photo(File dir, String name, String words) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), (name + words).getBytes(StandardCharsets.UTF_8));
        if (words != null) OCR.setResult(f, "{\"words_result\":{" + words + "}}");
        return f;
    }

    /** Chooses "从手机相册选择" in the open picker popup and returns the photo as the picker does (1004). */
    static void pick(Activity a, File photo) {
        choose(1);
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 1004, new Intent().putExtra("extra_result_items", items));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
