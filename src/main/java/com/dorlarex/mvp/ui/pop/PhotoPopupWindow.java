/*
 * Shows a full-screen popup with one remote photo, loaded as a bitmap through Glide and sized to
 * fit the screen while keeping its aspect ratio. onCreateContentView builds the views and the tap
 * handling. showPopupWindow starts the load into ivPhoto and then shows the window, so the image
 * may arrive after the popup is already visible.
 */
package com.dorlarex.mvp.ui.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;

import razerdp.basepopup.BasePopupWindow;

public class PhotoPopupWindow extends BasePopupWindow {
    private ConstraintLayout clContent;
    private ImageView ivPhoto;
    private final String photoUrl;

    public PhotoPopupWindow(Context context, String photoUrl) {
        super(context);
        this.photoUrl = photoUrl;
    }

    @Override
    public void showPopupWindow() {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_live_empty);
        Glide.with(getContext()).asBitmap().load(photoUrl).apply(requestOptions)
                .into(new CustomViewTarget<ImageView, Bitmap>(ivPhoto) {
                    // A failed load leaves the image view as it is.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 获取图片的宽和高
                        float imageWidth = resource.getWidth();
                        float imageHeight = resource.getHeight();

                        // 获取屏幕的宽和高
                        float viewWidth = CoreUtils.getScreenWidth(getContext());
                        float viewHeight = CoreUtils.getScreenHeidth(getContext());

                        // 图片宽高比
                        float imageRatio = imageWidth / imageHeight;

                        // Compares screen and image aspect ratios to pick the limiting side. On a
                        // 1080x1920 screen (ratio 0.5625), a 2000x1000 image (ratio 2.0) takes the
                        // else branch and becomes 1080x540, while a 500x1000 image (ratio 0.5)
                        // fills the height and becomes 960x1920.
                        float targetWidth, targetHeight;
                        // 判断是按照宽还是高进行缩放
                        if (viewWidth / viewHeight >= imageRatio) {
                            // 按高度铺满
                            targetWidth = imageRatio * viewHeight;
                            targetHeight = viewHeight;
                        } else {
                            // 按宽度铺满
                            targetWidth = viewWidth;
                            targetHeight = viewWidth / imageRatio;
                        }

                        // 设置ImageView的宽和高
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivPhoto.getLayoutParams();
                        // The casts truncate toward zero, so a size can be up to one pixel short
                        // of the exact fit.
                        layoutParams.width = (int) targetWidth;
                        layoutParams.height = (int) targetHeight;
                        ivPhoto.setLayoutParams(layoutParams);

                        // 设置ImageView的内容为等比例缩放后的图片
                        ivPhoto.setImageBitmap(resource);
                    }

                });
        super.showPopupWindow();
    }

    @NonNull
    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.popup_photo);
        clContent = contentView.findViewById(R.id.cl_content);
        ivPhoto = contentView.findViewById(R.id.iv_photo);

        // Tapping the background dismisses the popup. The empty listener makes the photo
        // clickable, so taps on the image are consumed there and do not reach the background.
        clContent.setOnClickListener(v -> dismiss());
        ivPhoto.setOnClickListener(v -> {});

        return contentView;
    }
}
