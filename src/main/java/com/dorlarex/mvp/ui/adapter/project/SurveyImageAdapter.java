/*
 * Binds UploadFileBean entries into item_survey_upload cells whose image slot doubles as an upload
 * prompt. Glide loads the item's URL with the camera icon as placeholder and error image, so an
 * empty URL shows the camera. A non-empty URL shows the cancel view and hides the label, and an
 * empty one does the reverse. Image and cancel taps report the row position to the listener, and
 * image taps also record it in clickPotion. The nested listener types route callbacks on an enable
 * flag set at construction.
 */
package com.dorlarex.mvp.ui.adapter.project;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.UploadFileBean;

public class SurveyImageAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {

    private OnMaterialsClickListener listener;

    private Context mContext;

    /**
     * Position of the last image tap that reached the listener; -1 until then.
     */
    public int clickPotion = -1;

    public SurveyImageAdapter(Context context) {
        super(R.layout.item_survey_upload);
        this.mContext = context;
    }

    public void setListener(OnMaterialsClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadFileBean item) {
        // The name is parsed as HTML, so markup in it is rendered as styled text.
        helper.setText(R.id.tv_text, Html.fromHtml(item.getName()));
        GlideCore.with(mContext).load(item.getUrl()).skipMemoryCache(true).placeholder(R.mipmap.big_camera).error(R.mipmap.big_camera).centerCrop().into((ImageView) helper.getView(R.id.iv_image));
        // Label and cancel are swapped on every bind so a recycled cell never keeps the other
        // state.
        if (!TextUtils.isEmpty(item.getUrl())) {
            helper.setGone(R.id.iv_cancel, true);
            helper.setGone(R.id.tv_text, false);
        } else {
            helper.setGone(R.id.iv_cancel, false);
            helper.setGone(R.id.tv_text, true);
        }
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
                // There is no clickable switch here; any tap with a listener set is forwarded.
                if (listener != null) {
                    clickPotion = helper.getPosition();
                    listener.onClick(helper.getPosition());
                }
            }
        });
    }

    /**
     * 可点击按钮监听
     */
    public interface OnMaterialsClickListener {
        void onClick(int potion);

        void onCancel(int potion);
    }

    public static abstract class OnDisableClickListener implements OnMaterialsClickListener {

        private boolean isEnable = false;

        public OnDisableClickListener(boolean isEnable) {
            this.isEnable = isEnable;
        }

        @Override
        public void onClick(int potion) {
            // Disabled clicks and disabled cancels share onDisable, which gets only the position.
            if (isEnable) {
                onClickEnable(potion);
            } else {
                onDisable(potion);
            }
        }

        @Override
        public void onCancel(int potion) {
            if (isEnable) {
                onCancelEnable(potion);
            } else {
                onDisable(potion);
            }
        }

        public abstract void onClickEnable(int potion);

        public abstract void onCancelEnable(int potion);

        /**
         * Does nothing unless overridden.
         */
        public void onDisable(int potion){}
    }
}
