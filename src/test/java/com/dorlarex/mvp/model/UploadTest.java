/*
 * Upload tests for CommonModel against the stub backend from ServerRule. Each writes a file of
 * seeded random bytes into a temporary folder and uploads it through the model. It then fetches
 * the path of the returned URL from the stub server with a plain OkHttp call and compares the
 * bytes with the file.
 */
package com.dorlarex.mvp.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.dorlarex.ServerRule;
import com.dorlarex.app.Constant;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.example.core_framwork.base.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @Rule
    public ServerRule backend = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private CommonModel model() {
        // The model uses the repository manager from the application's AppComponent, so its calls
        // go through the app's configured network stack.
        return new CommonModel(((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager());
    }

    private File file(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        // Seeding Random with the size makes the content repeatable: the same size always gives
        // the same bytes.
        new Random(size).nextBytes(bytes);
        File file = folder.newFile(name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private byte[] served(String url) throws Exception {
        // Only the encoded path of the returned URL is kept and joined to the stub server's base
        // URL, so the bytes are fetched from the stub whatever host the URL names.
        Uri uri = Uri.parse(url);
        return new OkHttpClient().newCall(new Request.Builder().url(backend.server.url() + uri.getEncodedPath()).build())
                .execute().body().bytes();
    }

    @Test
    public void signFileUploadReturnsAUrlThatServesTheSameBytes() throws Exception {
        File file = file("contract.pdf", 3000);
        UploadFileBean uploaded = model().uploadSignFile(file.getPath()).blockingFirst().getData();
        assertArrayEquals(Files.readAllBytes(file.toPath()), served(uploaded.getUrl()));
    }

    @Test
    public void resumableOssUploadStoresTheWholeFile() throws Exception {
        Constant.OSS_LAST_UPDATE = 0; // a fresh start: the OSS keys are fetched first
        // 1300 × 1024 = 1,331,200 bytes go through the resumable OSS path.
        File file = file("face.mp4", 1300 * 1024);
        UploadFileBean uploaded = model().uploadFile(file.getPath()).blockingFirst();
        assertTrue(uploaded.getUrl().endsWith("face.mp4"));
        assertArrayEquals(Files.readAllBytes(file.toPath()), served(uploaded.getUrl()));
        // Exactly one ossKeys row after the upload shows the keys were fetched once for it.
        assertEquals(1, backend.server.store().table("ossKeys").size());
    }
}
