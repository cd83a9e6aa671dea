/*
 * Wraps the Baidu OCR SDK in a lazily created singleton for ID card, business licence and VAT
 * invoice recognition. initOCR must run first, because it stores the Application that every other
 * method passes to the SDK or to Glide, and it also requests the SDK access token. Each
 * recognition method builds the SDK's request parameters around an image file and hands the
 * caller's listener to the SDK. The Flow and invoice variants first obtain that file through Glide
 * or a download, and they report a failure in that step through the same listener's onError.
 */
package com.dorlarex.utils;

import android.app.Application;
import android.util.Log;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import zlc.season.rxdownload4.RxDownloadKt;

public class OCRUtil {

    private OCRUtil() {
    }

    private static volatile OCRUtil singleton;
    /**
     * Null until initOCR runs; after that it is held for the singleton's lifetime.
     */
    private Application application;
    private String TAG = "OCRUtil";

    public void initOCR(Application application) {
        this.application = application;
        // The token request is asynchronous, and a failure is only logged here; the caller is not
        // told.
        OCR.getInstance(application).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                Log.e(TAG, "onError: ", error);
            }
        }, application);
    }

    public void getIDInfoFlow(String idImagPath, boolean isFront, OnResultListener<IDCardResult> listener) {
        IDCardParams param = new IDCardParams();
        param.setIdCardSide(isFront ? "front" : "back");
        // Glide resolves the path, local or remote, into a file. Because submit().get() blocks,
        // this step runs on a new thread instead of the caller's.
        Observable.create((ObservableOnSubscribe<File>) emitter -> {//创建一个上游 Observable：
            emitter.onNext(Glide.with(application).asFile().load(idImagPath).submit().get());
            emitter.onComplete();

        }).subscribeOn(Schedulers.newThread())//子线程中请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中处理数据
                .subscribe(file -> {
                    param.setImageFile(file);
                    OCR.getInstance(application).recognizeIDCard(param, listener);
                }, e -> {
                    Log.e(TAG, "getIDInfoFlow: ", e);
                    listener.onError(new OCRError(e.getMessage()));
                });
    }

    public void getIDInfo(String idImagPath, boolean isFront, OnResultListener<IDCardResult> listener) {
        IDCardParams param = new IDCardParams();
        param.setIdCardSide(isFront ? "front" : "back");
        // Unlike getIDInfoFlow, the path is used directly as a local file with no loading step.
        param.setImageFile(new File(idImagPath));
        OCR.getInstance(application).recognizeIDCard(param, listener);
    }

    public void getBusinessInfo(String businessImgPath, OnResultListener<OcrResponseResult> listener) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(businessImgPath));
        OCR.getInstance(application).recognizeBusinessLicense(param, listener);
    }

    /**
     * Downloads the image first, then runs VAT-invoice recognition on the downloaded file once the
     * download completes. The file is deleted after either outcome. Download errors are printed
     * and passed to the listener's onError.
     */
    public void getInvoiceNumber(String url, OnResultListener<OcrResponseResult> listener) {
        // Progress and errors arrive on the main thread, so listener.onError for a failed download
        // runs there.
        RxDownloadKt.download(url).observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> {
                    Log.d("MMM", progress.percentStr());
                }, e -> {
                    e.printStackTrace();
                    listener.onError(new OCRError(e.getMessage()));
                }, () -> {
                    OcrRequestParams param = new OcrRequestParams();
                    // RxDownloadKt.file(url) maps the same URL to its downloaded local file, which
                    // is why the url is also the key passed to delete below.
                    param.setImageFile(RxDownloadKt.file(url));
                    OCR.getInstance(application).recognizeVatInvoice(param, new OnResultListener<OcrResponseResult>() {
                        @Override
                        public void onResult(OcrResponseResult result) {
                            listener.onResult(result);
                            RxDownloadKt.delete(url);
                        }

                        @Override
                        public void onError(OCRError error) {
                            listener.onError(error);
                            RxDownloadKt.delete(url);
                        }
                    });
                });
    }


    public static OCRUtil getInstance() {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // other threads, and the second check stops two threads that both saw null from each
        // creating an instance.
        if (singleton == null) {
            synchronized (OCRUtil.class) {
                if (singleton == null) {
                    singleton = new OCRUtil();
                }
            }
        }
        return singleton;
    }


}
