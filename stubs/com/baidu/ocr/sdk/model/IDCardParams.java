// Stand-in for Baidu OCR SDK (com.baidu.ocr.sdk.model): only the members this app calls.
package com.baidu.ocr.sdk.model;

public class IDCardParams extends OcrRequestParams {
    public void setIdCardSide(String side) {
    }
}
