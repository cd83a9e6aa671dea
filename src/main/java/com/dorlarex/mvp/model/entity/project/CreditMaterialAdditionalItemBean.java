/*
 * Rows for a multi-type list of supplementary images. The constructor chosen fixes the row kind,
 * while the image list stays replaceable through its setter.
 */
package com.dorlarex.mvp.model.entity.project;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import java.util.List;

/** A row of supplementary images; item type 1 has a section title above it. */
public class CreditMaterialAdditionalItemBean implements MultiItemEntity {
    /**
     * Stays 0 unless the three-argument constructor sets it to 1; it has no setter and is assigned
     * nowhere else.
     */
    private int itemType;
    private String title;
    private String subTitle;
    private List<UploadFileBean> imageUrl;

    public CreditMaterialAdditionalItemBean(String subTitle, List<UploadFileBean> imageUrl) {
        this.subTitle = subTitle;
        this.imageUrl = imageUrl;
    }

    public CreditMaterialAdditionalItemBean(String title, String subTitle, List<UploadFileBean> imageUrl) {
        // Delegates first so subtitle and images are set the same way for both kinds, then adds
        // the title and marks the row as type 1.
        this(subTitle, imageUrl);
        this.title = title;
        itemType = 1;
    }

    @Override
    public int getItemType() { return itemType; }

    public String getTitle() { return title; }
    public String getSubTitle() { return subTitle; }
    public List<UploadFileBean> getImageUrl() { return imageUrl; }
    public void setImageUrl(List<UploadFileBean> imageUrl) { this.imageUrl = imageUrl; }
}
