package com.dorlarex.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorlarex.mvp.model.entity.circle.FavortItemBean;

import java.util.List;

/** One line naming everyone who praised a post. */
public class PraiseListView extends TextView {
    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDatas(List<FavortItemBean> datas) {
        StringBuilder sb = new StringBuilder("♥ ");
        for (FavortItemBean b : datas) {
            if (sb.length() > 2) sb.append("，");
            sb.append(TextUtils.isEmpty(b.getProUserNickname()) ? "vip_" + b.getProUserId() : b.getProUserNickname());
        }
        setText(sb);
    }
}
