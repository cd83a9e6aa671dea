/*
 * At construction, inflates the row's ViewStub into the picture-grid layout and keeps its
 * MultiImageView for the adapter. A holder is built once per row view, so the grid is inflated
 * once and reused after recycling.
 */
package com.dorlarex.mvp.ui.adapter.circle;

import android.view.View;
import android.view.ViewStub;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlarex.R;
import com.dorlarex.customview.circle.MultiImageView;

/**
 * 进行MultiImageView的初始化
 */
public class ImageViewHolder extends BaseViewHolder {
    public MultiImageView multiImageView;
    public ImageViewHolder(View itemView) {
        super(itemView);
        //viewStub只能inflate一次
        ViewStub viewStub =  getView(R.id.viewStub);
        //控制需要填充的布局文件
        viewStub.setLayoutResource(R.layout.viewstub_imgbody);
        //填充并显示为主布局，根据id查找自定义的控件MultiImageView
        MultiImageView imgBody=  viewStub.inflate().findViewById(R.id.multiImagView);
        // If the inflated layout has no multiImagView, the field stays null.
        if (  imgBody != null){
            multiImageView = imgBody;
        }
    }
}
