/*
 * An invisible activity that opens the system file chooser, uploads the picked file through
 * CommonModel and reports the uploaded file's URL to the React Native side as an
 * "onFinishFileSelect" event, then finishes. onCreate injects the dependencies, registers the
 * result launcher and, on a first start only, launches the chooser; the launcher callback hands
 * the picked URI to uploadFile. The upload runs on the io scheduler and its result is observed on
 * the main thread. Its subscription is kept in disposable until onDestroy. A cancelled pick, an
 * exception or a failed upload finishes the activity without sending any event.
 */
package com.dorlarex.mvp.ui.activity.react;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.core_framwork.utils.CoreUtils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;
import com.iceteck.silicompressorr.FileUtils;
import com.dorlarex.di.component.DaggerCommonComponent;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.react.nativeModule.NativeToRNEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Description : 空Activity，用于选择文件并上传
 */

public class EmptyProvideFileActivity extends AppCompatActivity {

    @Inject
    public Gson gson;
    @Inject
    public CommonModel commonModel;

    /**
     * Holds the one upload subscription that uploadFile creates; onDestroy disposes it so a late
     * result is not delivered after the activity is gone.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A blank View is the only content: the activity has no screen of its own and only hosts
        // the chooser and the loading dialog.
        setContentView(new View(this));
        // Injection has to finish before the launcher callback can call uploadFile, because
        // uploadFile uses commonModel.
        DaggerCommonComponent
                .builder()
                .appComponent(CoreUtils.obtainAppComponentFromContext(this))
                .build()
                .inject(this);
        // AndroidX requires the launcher to be registered during creation, before the activity is
        // started. A recreated instance registers it too, so the open chooser's result reaches it.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        // A missing result Intent or URI, or any exception thrown while the upload
                        // is being set up, reaches the catch below and finishes the activity.
                        // Errors raised later inside the Rx chain go to the error consumer in
                        // uploadFile instead.
                        uploadFile(result.getData().getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                    }
                } else {
                    finish();
                }
            }
        );
        // The flag is written by onSaveInstanceState, so true means the chooser was already
        // launched by an earlier instance; launching again here would open a second chooser on top
        // of the first.
        if (savedInstanceState != null && savedInstanceState.getBoolean("ACTIVITY_HAS_BEEN_KILLED_KEY")) {
            return;
        }
        Intent intent = Intent.createChooser(FileUtils.createGetContentIntent(), "选择文件");
        launcher.launch(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("ACTIVITY_HAS_BEEN_KILLED_KEY",true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The URI is turned into a file path and the upload observable is built on the calling main
     * thread, because subscribeOn only moves the subscription work onto the io scheduler.
     */
    public void uploadFile(Uri uri) {
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(),"loading");
        disposable = commonModel.uploadSignFile(FileUtils.uriToFileApiQ(uri, this).getPath())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    WritableMap params = Arguments.createMap();
                    // The event map carries a single key, "url", taken from the upload response's
                    // data.
                    params.putString("url", response.getData().getUrl());
                    new NativeToRNEvent().sendEventWithMap("onFinishFileSelect", params);
                    finish();
                },
                e -> {
                    // On failure the loading dialog is dismissed and the activity finishes with no
                    // event, so the JS side gets no reply for this pick.
                    NormalProgressLoading.getInstance().dismiss();
                    finish();
                });
    }

}
