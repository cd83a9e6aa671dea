/*
 * Holds picker settings in one static instance created at class load. Callers set fields before
 * starting the grid, and ImageGridActivity reads them through getters each time it needs them, so
 * a later change affects later reads. Defaults are false, 0 and null, except style, which starts
 * as RECTANGLE. getInstance never returns null.
 */
package com.dorlarex.custommodule.imagepick;

import com.dorlarex.custommodule.imagepick.util.GlideImageLoader;
import com.dorlarex.custommodule.imagepick.view.CropImageView;

/**
 * Settings of the image picker, shared by every ImageGridActivity started after they are set.
 */
public class ImagePicker {
    private static final ImagePicker INSTANCE = new ImagePicker();

    /**
     * Must be set before the grid shows images; ImageGridActivity calls displayImage on it for
     * each cell.
     */
    private GlideImageLoader imageLoader;
    private boolean showCamera;
    private boolean crop;
    private boolean saveRectangle;
    /**
     * Values below 1 act as 1 in ImageGridActivity.limit, which gives a single pick.
     */
    private int selectLimit;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    /**
     * focusWidth and focusHeight go to CropImageView.setFocus with the style.
     */
    private int focusWidth;
    private int focusHeight;
    /**
     * outPutX and outPutY are the size arguments passed to CropImageView.crop.
     */
    private int outPutX;
    private int outPutY;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public GlideImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(GlideImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isSaveRectangle() {
        return saveRectangle;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public CropImageView.Style getStyle() {
        return style;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }
}
