/*
 * getItemOffsets reserves height pixels under each row that isLast rejects, and onDraw paints a
 * rectangle into that same gap, so both use isLast to agree on which rows get a divider.
 */
package com.dorlarex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider of a colour and height (px) below every row of a vertical list but the last.
 */
public class CommItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    private CommItemDecoration(int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    public static RecyclerView.ItemDecoration createVertical(Context context, int color, int height) {
        return new CommItemDecoration(color, height);
    }

    /**
     * Also true for every row while no adapter is set, so an adapterless list gets neither gaps
     * nor dividers.
     */
    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) continue;
            // The divider starts below the child's bottom margin; with bottom 200, margin 8 and
            // height 2 it covers y 208 to 210, spanning the parent's width inside its padding.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }
}
