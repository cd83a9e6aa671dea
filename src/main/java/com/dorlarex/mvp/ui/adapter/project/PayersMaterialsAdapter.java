/*
 * Binds MaterialsItemBean rows into item_materials_upload cells, each showing the item's text and
 * an image taken from a remote URI, then a local path, then a bundled resource. The cancel view
 * appears only when a URI or local path is present. Taps on the image and cancel views report the
 * row position to the listener, and image taps also store it in clickPotion unless isClickAble is
 * false. OnDisableClickListener splits both callbacks on a flag fixed at construction, sending
 * them to the enable variants or to one shared onDisable hook.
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
import com.dorlarex.mvp.model.entity.project.MaterialsItemBean;

public class PayersMaterialsAdapter extends BaseQuickAdapter<MaterialsItemBean, BaseViewHolder> {

    private OnMaterialsClickListener listener;

    private Context mContext;

    /**
     * Position of the last image tap that reached the listener; stays -1 until the first one.
     */
    public int clickPotion = -1;

    /**
     * When false, image taps are dropped and clickPotion is not updated; cancel taps still go
     * through.
     */
    public boolean isClickAble = true;

    public PayersMaterialsAdapter(Context context) {
        super(R.layout.item_materials_upload);
        this.mContext = context;
    }

    public void setListener(OnMaterialsClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsItemBean item) {
        helper.setText(R.id.tv_text, item.getTextContent());
        // The checks run in order, so a URI wins over a local path. skipMemoryCache makes every
        // load bypass Glide's memory cache.
        if(!TextUtils.isEmpty(item.getImageUri())){
            helper.setGone(R.id.iv_cancel, true);
            GlideCore.with(mContext).load(item.getImageUri()).skipMemoryCache(true).into((ImageView) helper.getView(R.id.iv_image));
        }else if(!TextUtils.isEmpty(item.getImageLocal())){
            helper.setGone(R.id.iv_cancel, true);
            GlideCore.with(mContext).load(item.getImageLocal()).skipMemoryCache(true).into((ImageView) helper.getView(R.id.iv_image));
        }else{
            // With only the resource fallback there is nothing to remove, so the cancel view is
            // gone.
            helper.setGone(R.id.iv_cancel, false);
            GlideCore.with(mContext).load(item.getImageRes()).skipMemoryCache(true).into((ImageView) helper.getView(R.id.iv_image));
        }
        helper.setOnClickListener(R.id.iv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // follows the holder if rows shift.
                    listener.onCancel(helper.getPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.iv_image, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && isClickAble) {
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

        /**
         * Fixed for the listener's lifetime; a new instance is needed to change it.
         */
        private boolean isEnable = false;

        public OnDisableClickListener(boolean isEnable) {
            this.isEnable = isEnable;
        }

        @Override
        public void onClick(int potion) {
            if (isEnable) {
                onClickEnable(potion);
            } else {
                // Disabled clicks and disabled cancels both land in onDisable with only the
                // position, so a subclass cannot tell them apart there.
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
         * No-op by default, so disabled taps are silently ignored unless overridden.
         */
        public void onDisable(int potion){}
    }
}
