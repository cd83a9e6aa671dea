// Stand-in for Baidu OCR SDK (com.baidu.ocr.sdk.exception): only the members this app calls.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
