// Stand-in for SiliCompressor 2.x FileUtils (com.iceteck.silicompressorr): only the members this app calls.
package com.iceteck.silicompressorr;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    public static Intent createGetContentIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    // Copies a content Uri into the app cache under its display name; a file Uri or path is returned as is. Null if unreadable.
    public static File uriToFileApiQ(Uri uri, Context context) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return new File(uri.getPath());
        String name = "file_" + System.currentTimeMillis();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) name = new File(c.getString(0)).getName();
        } catch (Exception ignored) {
        }
        File out = new File(context.getCacheDir(), name);
        try (InputStream in = open(context, uri); OutputStream os = new FileOutputStream(out)) {
            copy(in, os);
            return out;
        } catch (IOException e) {
            return null;
        }
    }

    static InputStream open(Context ctx, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        InputStream in = ctx.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot open " + uri);
        return in;
    }

    static void copy(InputStream in, OutputStream os) throws IOException {
        byte[] buf = new byte[64 * 1024];
        for (int n; (n = in.read(buf)) != -1; ) os.write(buf, 0, n);
    }
}
