/*
 * Shows survey upload slots, each with a name and an image loaded from its URL, with a camera icon
 * as fallback. A slot with a URL hides its label and shows a delete button when the listener
 * allows it, while an empty slot shows its label and no delete button. Taps on the image and on
 * the delete button go to an OnMaterialsClickListener. OnDisableClickListener routes those taps
 * either to its enabled handlers or to onDisable, based on a flag fixed at construction.
 */
package com.dorlarex.mvp.ui.adapter.projectx;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.UploadFileBean;

public class SurveyImageXAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {
    /**
     * Position of the last image tap that reached a listener, or -1 before any; it is written only
     * in the image click handler.
     */
    public int clickPotion = -1;
    private Context mContext;
    private OnMaterialsClickListener listener;

    public SurveyImageXAdapter(Context context) {
        super(R.layout.item_survey_upload);
        mContext = context;
    }

    public void setListener(OnMaterialsClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, UploadFileBean data) {
        helper.setText(R.id.tv_text, data.getName());
        // The placeholder and the error image are the same camera icon, so an empty URL and a
        // failed load look alike.
        GlideCore.with(mContext).load(data.getUrl()).skipMemoryCache(true).placeholder(R.mipmap.big_camera)
                .error(R.mipmap.big_camera).centerCrop().into((ImageView) helper.getView(R.id.iv_image));
        if (!TextUtils.isEmpty(data.getUrl())) {
            // setGone with true shows the view here, so the delete button is visible with no
            // listener or with an enabled one.
            helper.setGone(R.id.iv_cancel, listener == null||listener.isEnable());
            helper.setGone(R.id.tv_text, false);
        } else {
            helper.setGone(R.id.iv_cancel, false);
            helper.setGone(R.id.tv_text, true);
        }
        helper.setOnClickListener(R.id.iv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCancel(helper.getPosition());
            }
        });

        helper.setOnClickListener(R.id.iv_image, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(helper.getPosition());
                    // Stored after the callback runs, so inside onClick the field still holds the
                    // previous tap's position.
                    clickPotion = helper.getPosition();
                }
            }
        });
    }

    public interface OnMaterialsClickListener {
        void onClick(int position);

        void onCancel(int position);

        /**
         * Read during binding to decide whether filled slots show a delete button.
         */
        boolean isEnable();
    }

    /**
     * 可禁用的点击回调
     */
    public static abstract class OnDisableClickListener implements OnMaterialsClickListener{
        private boolean isEnable;

        public OnDisableClickListener(boolean isEnable) {
            this.isEnable = isEnable;
        }

        @Override
        public void onClick(int position) {
            if(isEnable){
                onClickEnable(position);
            }else {
                onDisable(position);
            }
        }

        @Override
        public void onCancel(int position) {
            // Delete taps on a disabled listener go to the same onDisable hook as image taps, so
            // that hook receives both kinds.
            if(isEnable){
                onCancelEnable(position);
            }else {
                onDisable(position);
            }
        }

        @Override
        public boolean isEnable() {
            return isEnable;
        }

        public abstract void onClickEnable(int position);

        public abstract void onCancelEnable(int position);

        public void onDisable(int position){};
    }
}
