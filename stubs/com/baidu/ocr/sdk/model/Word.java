// Stand-in for Baidu OCR SDK (com.baidu.ocr.sdk.model): only the members this app calls.
package com.baidu.ocr.sdk.model;

public class Word {
    private final String words;

    Word(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return words;
    }
}
