// Stand-in for RxDownload4 1.x Progress (zlc.season.rxdownload4): only the members this app calls.
package zlc.season.rxdownload4;

import java.util.Locale;

public class Progress {
    private final long downloadSize, totalSize;

    Progress(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    // 0..100; 0 while the total size is unknown.
    public double percent() {
        return totalSize > 0 ? downloadSize * 100.0 / totalSize : 0;
    }

    public String percentStr() {
        return String.format(Locale.US, "%.2f%%", percent());
    }
}
