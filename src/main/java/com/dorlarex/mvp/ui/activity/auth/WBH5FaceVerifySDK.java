package com.dorlarex.mvp.ui.activity.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * H5 face verification in a WebView: the page's video file input is answered by recording a video
 * with the front camera through the system camera app, and the recorded video is handed back to
 * the page from onActivityResult.
 */
public class WBH5FaceVerifySDK {
    private static final int VIDEO_REQUEST = 0x11;
    private static WBH5FaceVerifySDK instance;
    private ValueCallback<Uri> uploadMsg;
    private ValueCallback<Uri[]> uploadMsgs;

    public static synchronized WBH5FaceVerifySDK getInstance() {
        if (instance == null) instance = new WBH5FaceVerifySDK();
        return instance;
    }

    public void setWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    /** True when the result was the recorded video asked for here; it then went to the page. */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST) return false;
        deliver(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        return true;
    }

    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        this.uploadMsg = uploadMsg;
        return record(acceptType != null && acceptType.contains("video"), activity);
    }

    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                       WebChromeClient.FileChooserParams fileChooserParams) {
        uploadMsgs = filePathCallback;
        boolean video = false;
        for (String type : fileChooserParams.getAcceptTypes()) video |= type != null && type.contains("video");
        return record(video, activity);
    }

    // Starts the camera for a video input; otherwise (or with no camera app) the page gets no file.
    private boolean record(boolean video, Activity activity) {
        if (video) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                activity.startActivityForResult(intent, VIDEO_REQUEST);
                return true;
            } catch (Exception ignored) {
            }
        }
        deliver(null);
        return false;
    }

    private void deliver(Uri uri) {
        if (uploadMsg != null) uploadMsg.onReceiveValue(uri);
        if (uploadMsgs != null) uploadMsgs.onReceiveValue(uri == null ? null : new Uri[]{uri});
        uploadMsg = null;
        uploadMsgs = null;
    }
}
