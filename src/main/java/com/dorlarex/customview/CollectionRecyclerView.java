package com.dorlarex.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/** The upload screen's swipe-menu list of recorded videos. */
public class CollectionRecyclerView extends SwipeRecyclerView {
    public CollectionRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
