// Stand-in for Luban 1.1.x (top.zibin.luban): only the members this app calls; really compresses (sampled decode + JPEG 60) into the app cache.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context ctx;
        private final List<Object> src = new ArrayList<>();
        private int ignoreKb = 100;

        Builder(Context c) {
            ctx = c;
        }

        public Builder load(String path) {
            src.add(path);
            return this;
        }

        public Builder load(Uri uri) {
            src.add(uri);
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public File get(String path) throws IOException {
            return compress(path);
        }

        public List<File> get() throws IOException {
            List<File> out = new ArrayList<>();
            for (Object o : src) out.add(compress(o));
            return out;
        }

        private InputStream open(Object o) throws IOException {
            return o instanceof Uri ? ctx.getContentResolver().openInputStream((Uri) o) : new FileInputStream((String) o);
        }

        // Files at or under ignoreBy KB, and paths that do not decode as images, come back unchanged.
        private File compress(Object o) throws IOException {
            File orig = o instanceof String ? new File((String) o) : null;
            if (orig != null && orig.length() <= ignoreKb * 1024L) return orig;
            BitmapFactory.Options op = new BitmapFactory.Options();
            op.inJustDecodeBounds = true;
            try (InputStream in = open(o)) {
                BitmapFactory.decodeStream(in, null, op);
            }
            if (op.outWidth <= 0 || op.outHeight <= 0) {
                if (orig != null) return orig;
                throw new IOException("Not an image: " + o);
            }
            // The sample size here keeps doubling while the long side divided by twice the current
            // size is still at least 1280 px, unlike Luban, which picks its sample size from the
            // image's aspect ratio and long side.
            int s = 1;
            while (Math.max(op.outWidth, op.outHeight) / (s * 2) >= 1280) s *= 2;
            op.inJustDecodeBounds = false;
            op.inSampleSize = s;
            Bitmap b;
            try (InputStream in = open(o)) {
                b = BitmapFactory.decodeStream(in, null, op);
            }
            if (b == null) throw new IOException("Cannot decode " + o);
            int deg = 0;
            try (InputStream in = open(o)) {
                int r = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                deg = r == 6 ? 90 : r == 3 ? 180 : r == 8 ? 270 : 0;
            } catch (Exception ignored) {
            }
            if (deg != 0) {
                Matrix m = new Matrix();
                m.postRotate(deg);
                b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
            }
            File dir = ctx.getExternalCacheDir() != null ? ctx.getExternalCacheDir() : ctx.getCacheDir();
            dir = new File(dir, "luban_disk_cache");
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() % 100000 + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                b.compress(Bitmap.CompressFormat.JPEG, 60, os);
            }
            b.recycle();
            return out;
        }
    }
}
