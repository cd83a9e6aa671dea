// Stand-in for RxDownload4 1.x (zlc.season.rxdownload4, Kotlin facade RxDownloadKt): only the members this app calls; downloads through OkHttp 3 on the io scheduler.
package zlc.season.rxdownload4;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RxDownloadKt {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private RxDownloadKt() {
    }

    // Emits progress while writing to a temporary file, renamed to file(url) on success.
    public static Flowable<Progress> download(String url) {
        return Flowable.<Progress>create(e -> {
            File f = file(url), tmp = new File(f.getPath() + ".tmp");
            Call call = CLIENT.newCall(new Request.Builder().url(url).build());
            e.setCancellable(call::cancel);
            try (Response r = call.execute()) {
                ResponseBody body = r.body();
                if (!r.isSuccessful() || body == null) throw new IOException("HTTP " + r.code() + " for " + url);
                long total = body.contentLength(), done = 0;
                e.onNext(new Progress(0, total));
                try (InputStream in = body.byteStream(); OutputStream os = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        os.write(buf, 0, n);
                        e.onNext(new Progress(done += n, total));
                    }
                }
            }
            if (!tmp.renameTo(f)) throw new IOException("Cannot write " + f);
            e.onComplete();
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io());
    }

    // The app's external Download files dir (public Download dir when there is no application yet), named after the URL's last segment.
    public static File file(String url) {
        File dir = null;
        try {
            Context c = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            dir = c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } catch (Exception ignored) {
        }
        if (dir == null) dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        String name = url.replaceAll("[?#].*$", "");
        name = name.substring(name.lastIndexOf('/') + 1);
        return new File(dir, name.isEmpty() ? Integer.toHexString(url.hashCode()) : name);
    }

    public static void delete(String url) {
        File f = file(url);
        f.delete();
        new File(f.getPath() + ".tmp").delete();
    }
}
