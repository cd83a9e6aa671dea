/*
 * Listens to upload events; the Uri start overload does nothing by default.
 */
package com.dorlarex.mvp.presenter.imp;

import android.net.Uri;

public interface BreakUploadCallback {
    default void onStart(Uri uri) {}
    void onStart(String localPath);
    void onProgress(long current,long total);
    void onSuccess(String fileUrl);
    void onFailure(String errorMsg);
}
