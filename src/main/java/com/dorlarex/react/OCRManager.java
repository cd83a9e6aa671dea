/*
 * Exposes OCR to React Native as the module OCRManager: invoice, business licence and ID card
 * recognition, each handed to the OCRUtil singleton with a result listener. The invoice result
 * goes back through a one-shot Callback carrying a numeric code. Licence and ID card results are
 * parsed from the raw JSON and pushed to JavaScript as an onLicenseResult event through
 * NativeToRNEvent. Errors and missing fields set status "1", a recognised licence sets "0", and a
 * recognised ID card carries no status key. Both paths share that event name, so JavaScript must
 * know which request it sent to read the other keys.
 */
package com.dorlarex.react;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;
import com.dorlarex.react.nativeModule.NativeToRNEvent;
import com.dorlarex.utils.OCRUtil;

import java.util.Map;

public class OCRManager extends ReactContextBaseJavaModule {

    private String TAG = "OCRManager";

    public OCRManager(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    @Override
    public String getName() {
        return "OCRManager";
    }


    //发票识别
    @ReactMethod
    public void OCRByInvoice(String filePath, final Callback callback) {
        // Posts the OCR request to the current activity's UI thread instead of starting it on the
        // bridge thread that calls this method.
        Activity activity = getCurrentActivity();
        activity.runOnUiThread(() -> OCRUtil.getInstance().getInvoiceNumber(filePath,
                new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                WritableMap invoice = Arguments.createMap();
                // Code 1 carries the raw JSON response as value, and code 2 carries the error
                // message. A React Native Callback may be invoked only once, so each request
                // answers through exactly one of these two paths.
                invoice.putInt("code",1);
                invoice.putString("value", result.getJsonRes());
                callback.invoke(invoice);
            }

            @Override
            public void onError(OCRError error) {
                WritableMap invoiceError = Arguments.createMap();
                invoiceError.putInt("code",2);
                invoiceError.putString("value", error.getMessage());
                callback.invoke(invoiceError);
            }
        }));
    }

    //营业执照
    @ReactMethod
    public void OCRByLicense(String filePath){

        //去掉 file:// 前缀
        if (filePath.indexOf("file://") != -1){
            filePath = filePath.replace("file://","");
        }

        OCRUtil.getInstance().getBusinessInfo(filePath, new OnResultListener<OcrResponseResult>() {

            @Override
            public void onResult(OcrResponseResult result) {
                // Gson turns the whole response into nested maps. words_result maps each field
                // label to an object whose words entry holds the recognised text.
                Map<String,Map> words = new Gson().fromJson(result.getJsonRes(), Map.class);

                Object obj = words.get("words_result");
                Map<String, Object> wordsMap = (Map<String, Object>) obj;
                WritableMap arrayResult = Arguments.createMap();

                Map<String, String> codeMap = (Map<String, String>) wordsMap.get("社会信用代码");
                Map<String, String> nameMap = (Map<String, String>) wordsMap.get("单位名称");
                Map<String, String> personMap = (Map<String, String>) wordsMap.get("法人");
                // String.valueOf turns a null words value into the text "null", so a field present
                // without words gives "null", not an empty string.
                String code = String.valueOf(codeMap.get("words"));
                String companyName = String.valueOf(nameMap.get("words"));
                String legalPerson = String.valueOf(personMap.get("words"));
                // status is "1" only when all three fields read 无. If even one holds other text,
                // the result counts as recognised ("0"), and all three values are still sent.
                if (code.equals("无") && companyName.equals("无") && legalPerson.equals("无")) {
                    arrayResult.putString("status", "1");
                } else {
                    arrayResult.putString("status", "0");
                }
                arrayResult.putString("code", code);
                arrayResult.putString("companyName", companyName);
                arrayResult.putString("legalPerson", legalPerson);

                // The result goes out as an event rather than through a callback, so JavaScript
                // has to listen for onLicenseResult to receive it.
                new NativeToRNEvent().sendEventWithMap("onLicenseResult", arrayResult);
            }
            @Override
            public void onError(OCRError error) {
                Log.d("OCRManager", "onError: "+error);
                WritableMap arrayResult = Arguments.createMap();
                // The error event carries only status "1" and no field keys.
                arrayResult.putString("status", "1");
                new NativeToRNEvent().sendEventWithMap("onLicenseResult", arrayResult);
            }
        });
    }

    @ReactMethod
    public void OCRByCard(String filePath, Boolean isFront) {
        // isFront chooses which fields are required: name and ID number on the front side, or
        // expiry date, issuing agency and issue date on the back side.
        OCRUtil.getInstance().getIDInfoFlow(filePath, isFront, new OnResultListener<IDCardResult>() {

            @Override
            public void onResult(IDCardResult result) {
                Map<String, Map> words = new Gson().fromJson(result.getJsonRes(), Map.class);
                Object obj = words.get("words_result");
                Map<String, Object> wordsMap = (Map<String, Object>) obj;

                WritableMap arrayResult = Arguments.createMap();

                if (isFront) {
                    // Both checks are needed: a key can be present while its words value is empty.
                    if (wordsMap ==null || wordsMap.get("姓名") == null || wordsMap.get("公民身份号码") == null) {
                        arrayResult.putString("status", "1");
                    } else {
                        // String.valueOf of a null words value gives "null", which is not empty,
                        // so only a real empty string fails this check.
                        if (TextUtils.isEmpty(String.valueOf(((Map<String, String>) wordsMap.get("姓名")).get("words")))
                             || TextUtils.isEmpty(String.valueOf(((Map<String, String>) wordsMap.get("公民身份号码")).get("words")))) {
                            arrayResult.putString("status", "1");
                        } else {
                            String name = String.valueOf(((Map<String, String>) wordsMap.get("姓名")).get("words"));
                            String cardNum = String.valueOf(((Map<String, String>) wordsMap.get("公民身份号码")).get("words"));

                            // xingming and haoma are written again inside the try block below with
                            // the same values, so the map ends up the same either way.
                            arrayResult.putString("xingming", name);
                            arrayResult.putString("haoma", cardNum);

                            // If any of the four optional fields is missing, the exception is
                            // swallowed and none of those four fields is put. The event then
                            // carries only name and number.
                            try {
                                String nation = String.valueOf(((Map<String, String>) wordsMap.get("民族")).get("words"));
                                String address = String.valueOf(((Map<String, String>) wordsMap.get("住址")).get("words"));
                                String birthday = String.valueOf(((Map<String, String>) wordsMap.get("出生")).get("words"));
                                String sex = String.valueOf(((Map<String, String>) wordsMap.get("性别")).get("words"));

                                arrayResult.putString("xingming", name);
                                arrayResult.putString("minzu", nation);
                                arrayResult.putString("zhuzhi", address);
                                arrayResult.putString("haoma", cardNum);
                                arrayResult.putString("chusheng", birthday);
                                arrayResult.putString("xingbie", sex);
                            }catch (Exception e){

                            }
                        }
                    }
                } else {
                    // Back side: all three keys must be present before their words values are
                    // checked for emptiness.
                    if (wordsMap ==null || wordsMap.get("失效日期") == null || wordsMap.get("签发机关") == null|| wordsMap.get("签发日期") == null) {
                        arrayResult.putString("status", "1");
                    } else {
                        if (TextUtils.isEmpty(String.valueOf(((Map<String, String>) wordsMap.get("失效日期")).get("words")))
                                || TextUtils.isEmpty(String.valueOf(((Map<String, String>) wordsMap.get("签发机关")).get("words")))
                                || TextUtils.isEmpty(String.valueOf(((Map<String, String>) wordsMap.get("签发日期")).get("words")))) {
                            arrayResult.putString("status", "1");
                        } else {
                            String expiryDate = String.valueOf(((Map<String, String>) wordsMap.get("失效日期")).get("words"));
                            String issuedAgency = String.valueOf(((Map<String, String>) wordsMap.get("签发机关")).get("words"));
                            String issuedDate = String.valueOf(((Map<String, String>) wordsMap.get("签发日期")).get("words"));

                            // A recognised back side, like a recognised front side, carries no
                            // status key; JavaScript can tell success by the field keys being
                            // present.
                            arrayResult.putString("shixiao", expiryDate);
                            arrayResult.putString("jiguan", issuedAgency);
                            arrayResult.putString("riqi", issuedDate);
                        }
                    }
                }
                // ID card results reuse the onLicenseResult event name that licence recognition
                // also sends.
                new NativeToRNEvent().sendEventWithMap("onLicenseResult", arrayResult);
            }
            @Override
            public void onError(OCRError error) {
                Log.d("OCRManager", "onError: "+error);
                WritableMap arrayResult = Arguments.createMap();
                arrayResult.putString("status", "1");
                new NativeToRNEvent().sendEventWithMap("onLicenseResult", arrayResult);
            }
        });
    }
}
