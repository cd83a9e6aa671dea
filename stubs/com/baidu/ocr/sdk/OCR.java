// Stand-in for Baidu OCR SDK (com.baidu.ocr.sdk): only the members this app calls.
// Answers, on the main thread, with the result JSON a test or try set for the picture's content; an unknown picture is an error.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class OCR {
    private static final OCR instance = new OCR();
    private static final Map<String, String> results = new HashMap<>();

    public static OCR getInstance(Context c) {
        return instance;
    }

    /** The result JSON (as the service returns it) for every picture with this picture's content. */
    public static void setResult(File picture, String jsonRes) {
        String k = key(picture);
        if (k == null) throw new IllegalArgumentException("unreadable picture " + picture);
        results.put(k, jsonRes);
    }

    private static String key(File f) {
        try {
            return new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(f.toPath()))).toString(16);
        } catch (Exception e) {
            return null;
        }
    }

    /** No token service here: always reports an error. */
    public void initAccessToken(OnResultListener<AccessToken> l, Context c) {
        post(() -> l.onError(new OCRError("no access token service")));
    }

    public void recognizeIDCard(IDCardParams p, OnResultListener<IDCardResult> l) {
        answer(p, l, IDCardResult::new);
    }

    public void recognizeBusinessLicense(OcrRequestParams p, OnResultListener<OcrResponseResult> l) {
        answer(p, l, OcrResponseResult::new);
    }

    public void recognizeVatInvoice(OcrRequestParams p, OnResultListener<OcrResponseResult> l) {
        answer(p, l, OcrResponseResult::new);
    }

    private <T> void answer(OcrRequestParams p, OnResultListener<T> l, Function<String, T> make) {
        File f = p.getImageFile();
        String k = f == null ? null : key(f), json = k == null ? null : results.get(k);
        post(() -> {
            if (json == null) l.onError(new OCRError("no text recognized in " + f));
            else l.onResult(make.apply(json));
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
