// Stand-in for Baidu OCR SDK (com.baidu.ocr.sdk.model): only the members this app calls. Fields come from the result JSON's "words_result".
package com.baidu.ocr.sdk.model;

import org.json.JSONObject;

public class IDCardResult extends OcrResponseResult {
    private JSONObject words;

    public IDCardResult(String jsonRes) {
        super(jsonRes);
        try {
            words = new JSONObject(jsonRes).optJSONObject("words_result");
        } catch (Exception e) {
            words = null;
        }
    }

    private Word word(String key) {
        JSONObject o = words == null ? null : words.optJSONObject(key);
        return o == null ? null : new Word(o.optString("words"));
    }

    public Word getName() {
        return word("姓名");
    }

    public Word getIdNumber() {
        return word("公民身份号码");
    }

    public Word getAddress() {
        return word("住址");
    }

    public Word getSignDate() {
        return word("签发日期");
    }

    public Word getExpiryDate() {
        return word("失效日期");
    }

    public Word getIssueAuthority() {
        return word("签发机关");
    }
}
