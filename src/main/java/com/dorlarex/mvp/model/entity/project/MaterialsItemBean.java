package com.dorlarex.mvp.model.entity.project;

/** One credit image slot: a placeholder resource, or a local file, or an uploaded URI. */
public class MaterialsItemBean {
    private Integer imageRes;
    private String textContent;
    private Integer dialogImage;
    private String imageLocal;
    private String imageUri;

    public MaterialsItemBean(Integer imageRes, String textContent, Integer dialogImage) {
        this.imageRes = imageRes;
        this.textContent = textContent;
        this.dialogImage = dialogImage;
    }

    /** The image to submit: a picked local file first, else the server URI. */
    public String getImageUrl() { return imageLocal != null && !imageLocal.isEmpty() ? imageLocal : imageUri; }

    public Integer getImageRes() { return imageRes; }
    public String getTextContent() { return textContent; }
    public Integer getDialogImage() { return dialogImage; }
    public String getImageLocal() { return imageLocal; }
    public void setImageLocal(String imageLocal) { this.imageLocal = imageLocal; }
    public String getImageUri() { return imageUri; }
    public void setImageUri(String imageUri) { this.imageUri = imageUri; }
}
