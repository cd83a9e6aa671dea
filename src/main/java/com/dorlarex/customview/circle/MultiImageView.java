package com.dorlarex.customview.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.core_framwork.http.imageloader.glide.GlideCore;

import java.util.List;

/** A post's pictures, three to a row, each width x height px; a tapped picture reports its index. */
public class MultiImageView extends LinearLayout {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setPhotoString(List<String> urls, int width, int height) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < urls.size(); i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(width, height);
            lp.setMargins(0, 0, 8, 8);
            row.addView(iv, lp);
            GlideCore.with(getContext()).load(urls.get(i)).into(iv);
            final int position = i;
            iv.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(v, position);
            });
        }
    }
}
