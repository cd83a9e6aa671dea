// Stand-in for Baidu OCR SDK (com.baidu.ocr.sdk.model): only the members this app calls.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {
    private File imageFile;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File f) {
        imageFile = f;
    }
}
