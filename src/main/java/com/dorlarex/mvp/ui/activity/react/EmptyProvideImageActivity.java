/*
 * An invisible activity that lets the user pick gallery images or take a photo, compresses the
 * images, uploads them and reports to the React Native side through an "onImageCompresSuccess"
 * event that carries a code and a result string. The "type" extra chooses the mode: "0" opens a
 * multi-select grid limited by "max", "1" opens the grid with "TAKE" for one image, and any other
 * value reports code "1" at once. onActivityResult collects the picked paths and passes them to
 * compress, which chains compression into upload and reports "0" with JSON or "2" on failure.
 * Every report goes through imageResultToRN, which finishes the activity.
 */
package com.dorlarex.mvp.ui.activity.react;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.core_framwork.utils.CoreUtils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.custommodule.imagepick.ui.ImageGridActivity;
import com.dorlarex.di.component.DaggerCommonComponent;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.react.nativeModule.NativeToRNEvent;
import com.dorlarex.utils.ImagePickerHelp;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description : 空Activity，用于获取相册图片
 */

public class EmptyProvideImageActivity extends AppCompatActivity {
    /**
     * This is the request code for the grid in both modes; onActivityResult accepts only this
     * code.
     */
    public static final int REQUEST_CODE_IMAGE = 10085;
    public static final int REQUEST_CODE_IMAGE_SYSTEM = 10086;

    @Inject
    public Gson gson;
    @Inject
    public CommonModel commonModel;

    /**
     * Clamped to the range 1 to 100 before it is passed to the picker setup.
     */
    private int maxCount;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        DaggerCommonComponent
                .builder()
                .appComponent(CoreUtils.obtainAppComponentFromContext(this))
                .build()
                .inject(this);
        // The flag is set by onSaveInstanceState; true means a picker was already started by an
        // earlier instance, so none is started again.
        if (savedInstanceState != null && savedInstanceState.getBoolean("ACTIVITY_HAS_BEEN_KILLED_KEY")) {
            return;
        }

        if ("0".equals(getIntent().getStringExtra("type"))) {
            maxCount = getIntent().getIntExtra("max",1);
            // Example: max=250 gives 100, max=0 or -3 gives 1, and a missing extra defaults to 1.
            maxCount = maxCount > 0?Math.min(maxCount, 100):1;
            new ImagePickerHelp().init(maxCount);
            startActivityForResult(new Intent(this,ImageGridActivity.class),REQUEST_CODE_IMAGE);
        } else if ("1".equals(getIntent().getStringExtra("type"))) {
            new ImagePickerHelp().init(1);
            // Camera mode sets up the picker for a single image and passes "TAKE" = true to the
            // same grid activity.
            startActivityForResult(new Intent(this,ImageGridActivity.class).putExtra("TAKE",true),REQUEST_CODE_IMAGE);
        } else {
            // A missing or unknown type sends code "1" with an empty result and closes at once,
            // with no picker opened.
            imageResultToRN("1","");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("ACTIVITY_HAS_BEEN_KILLED_KEY",true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004, with data, for REQUEST_CODE_IMAGE counts as a pick. Cancels and
        // any other outcome fall through to finish() without sending an event.
        if (resultCode == 1004 && data != null && requestCode == REQUEST_CODE_IMAGE) {
            @SuppressWarnings("unchecked")
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null && images.size() > 0) {
                // Paths are copied in pick order into an array for the varargs compress call.
                String[] paths = new String[images.size()];
                for (int i = 0; i < images.size(); i++) {
                    paths[i] = images.get(i).path;
                }
                compress(paths);
                // Return here so the activity stays open; the upload callbacks finish it through
                // imageResultToRN.
                return;
            }
        }
        finish();
    }

    @SuppressWarnings("unchecked")
    public void compress(String... paths) {
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(),"loading");
        // RxZipBitmap gets the "size" extra (500 when it is absent) and the paths. concatMap
        // starts an upload for each emitted list of compressed paths and waits for each upload to
        // complete before starting the next.
        commonModel.RxZipBitmap(getIntent().getIntExtra("size",500),paths).concatMap(
                (Function<List<String>, ObservableSource<BaseResponse<List<UploadFileBean>>>>) strings -> commonModel.uploadSignImageWithString(strings))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    NormalProgressLoading.getInstance().dismiss();
                    // An unsuccessful response, null data and an empty list are all reported the
                    // same way, as code "2".
                    if (!response.isSuccess() || response.getData()==null || response.getData().size()<=0) {
                        imageResultToRN("2","");
                    } else {
                        // On success the uploaded-file list is serialized to JSON with the
                        // injected Gson.
                        imageResultToRN("0", gson.toJson(response.getData()));
                    }
                },
                e -> {
                    NormalProgressLoading.getInstance().dismiss();
                    imageResultToRN("2", "");
                });
    }

    /**
     * This is the single exit for every outcome: it sends the map with the "code" and "result"
     * keys, then finishes the activity.
     */
    public void imageResultToRN(String code, String json) {
        WritableMap params = Arguments.createMap();
        params.putString("code", code);
        params.putString("result", json);
        new NativeToRNEvent().sendEventWithMap("onImageCompresSuccess", params);
        Log.d("MMM",json);
        finish();
    }
}
