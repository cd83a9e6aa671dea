package com.dorlarex.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlarex.mvp.model.entity.circle.CommentItemBean;

import java.util.List;

/** A post's comments, one row each ("A: text" or "A 回复 B: text"); a tapped row reports its index. */
public class CommentListView extends LinearLayout {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setDatas(List<CommentItemBean> datas) {
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            CommentItemBean c = datas.get(i);
            TextView row = new TextView(getContext());
            String to = c.getCommendUserNikename();
            row.setText(c.getComUserNickname() + (TextUtils.isEmpty(to) ? "" : " 回复 " + to) + ": " + c.getContent());
            final int position = i;
            row.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(position);
            });
            addView(row);
        }
    }
}
