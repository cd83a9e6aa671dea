package com.dorlarex.mvp.ui.activity.project;

import static com.dorlarex.Screens.album;
import static com.dorlarex.Screens.pickInPopup;
import static com.dorlarex.Screens.row;

import android.app.Activity;
import android.content.Intent;

import com.baidu.ocr.sdk.OCR;
import com.dorlarex.app.Constant;
import com.example.core_framwork.utils.DataHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.StubServer;

/** Shared by the credit screens' tests. */
final class CreditScreens {
    /** Project 12 on the server, its id and finance type in the preferences, isInput as the hub sets it. */
    static <T extends Activity> T start(StubServer server, Class<T> screen, Intent extras, String financeType, boolean input) {
        if (server.store().find("projects", "projectId", 12) == null) server.store().insert("projects", row("projectId", 12));
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "PROJECT_ID", "12");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "FINANCE_TYPE", financeType);
        ProjectProgressActivity.isInput = input;
        Constant.OSS_LAST_UPDATE = 0; // a fresh server: the OSS keys are fetched again
        return Robolectric.buildActivity(screen, extras).setup().get();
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
        pickInPopup(1);
        album(a, photo.getPath());
    }
}
