/*
 * Sets up the shared ImagePicker singleton for picking up to maxCount images, loaded with Glide,
 * with no camera entry and no cropping. Because the settings live on the singleton, init has to
 * run before the picker opens, and each later call replaces them.
 */
package com.dorlarex.utils;

import com.dorlarex.custommodule.imagepick.ImagePicker;
import com.dorlarex.custommodule.imagepick.util.GlideImageLoader;
import com.dorlarex.custommodule.imagepick.view.CropImageView;

public class ImagePickerHelp {

    public void init(int maxCount) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        // maxCount caps how many images can be selected in one pick.
        imagePicker.setSelectLimit(maxCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }
}
