// Stand-in for SiliCompressor 2.x (com.iceteck.silicompressorr): only the members this app calls. It does NOT re-encode: compressVideo copies the source into destDir under a new name.
package com.iceteck.silicompressorr;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SiliCompressor {
    private final Context ctx;

    private SiliCompressor(Context c) {
        ctx = c;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    // outWidth, outHeight and bitrate are not applied (no re-encoding).
    public String compressVideo(String videoPath, String destDir, int outWidth, int outHeight, int bitrate) throws IOException {
        File dir = new File(destDir);
        dir.mkdirs();
        File out = new File(dir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = videoPath.startsWith("content:") ? FileUtils.open(ctx, Uri.parse(videoPath)) : new FileInputStream(videoPath); OutputStream os = new FileOutputStream(out)) {
            FileUtils.copy(in, os);
        }
        return out.getAbsolutePath();
    }
}
