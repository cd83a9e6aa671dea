/*
 * Shows upload slots, each with a name and an image loaded through GlideCore, using a camera image
 * while the URL is empty or fails to load. Taps on the image and on the cancel icon go to an
 * OnMaterialsClickListener with the row position. isEnable is static, so every instance shares it
 * and OnDisableClickListener reads it when each tap arrives; constructing another
 * ImageCleverAdapter changes it for all earlier ones.
 */
package com.dorlarex.mvp.ui.adapter.project;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.UploadFileBean;

/**
 * 常用的上传和踏勘上传图片
 */
public class ImageCleverAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {

    private static boolean isEnable;
    private OnMaterialsClickListener listener;
    /**
     * Position of the last image tap, set just before the listener's onClick runs and only when a
     * listener is set.
     */
    public int clickPotion = -1;
    private Context mContext;

    public ImageCleverAdapter(Context context, Boolean isEnable) {
        super(R.layout.item_survey_upload);
        this.mContext = context;
        // Boolean.TRUE.equals maps a null argument to false.
        ImageCleverAdapter.isEnable = Boolean.TRUE.equals(isEnable);
    }

    public void setListener(OnMaterialsClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadFileBean item) {
        helper.setText(R.id.tv_text, item.getName());
        GlideCore.with(mContext).load(item.getUrl()).skipMemoryCache(true).placeholder(R.mipmap.big_camera).error(R.mipmap.big_camera).centerCrop().into((ImageView) helper.getView(R.id.iv_image));
        // With a URL the cancel icon and the text are toggled one way, without a URL the other
        // way.
        if (!TextUtils.isEmpty(item.getUrl())) {
            helper.setGone(R.id.iv_cancel, true);
            helper.setGone(R.id.tv_text, false);
        } else {
            helper.setGone(R.id.iv_cancel, false);
            helper.setGone(R.id.tv_text, true);
        }
        // Sets iv_cancel again from isEnable alone, overriding the URL-based choice made for it
        // above; only tv_text keeps that choice.
        helper.setGone(R.id.iv_cancel, isEnable);
        helper.setOnClickListener(R.id.iv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel(helper.getPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.iv_image, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    clickPotion = helper.getPosition();
                    listener.onClick(helper.getPosition());
                }
            }
        });
    }

    /**
     * Chooses on each tap between the enabled methods and onDisable, reading the static isEnable
     * at that moment.
     */
    public abstract static class OnDisableClickListener implements OnMaterialsClickListener {
        @Override
        public void onClick(int possition) {
            if (isEnable) {
                onClickEnable(possition);
            } else {
                onDisable(possition);
            }
        }

        @Override
        public void onCancel(int possition) {
            if (isEnable) {
                onCancelEnable(possition);
            } else {
                onDisable(possition);
            }
        }

        /**
         * Does nothing by default; subclasses override it to react to taps while disabled.
         */
        public void onDisable(int possition) {
        }

        public abstract void onCancelEnable(int possition);

        public abstract void onClickEnable(int possition);
    }


    public interface OnMaterialsClickListener {
        void onClick(int possition);

        void onCancel(int possition);
    }
}
