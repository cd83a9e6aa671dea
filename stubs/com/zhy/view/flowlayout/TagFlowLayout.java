// Stand-in for FlowLayout 1.1 (com.zhy.view.flowlayout): only the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Tags from a TagAdapter; a tap toggles a tag (no limit on how many). Each tag sits in a checkable
 * wrapper whose checked and selected states the tag view shares, so state_checked/state_selected
 * drawables apply.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnSelectListener listener;
    /**
     * Nothing returns or saves this set; the library offers getSelectedList and keeps the
     * selection across saved instance state.
     */
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = adapter.getView(this, i, adapter.getItem(i));
            TagView t = new TagView(getContext());
            if (v.getLayoutParams() != null) t.setLayoutParams(v.getLayoutParams());
            v.setDuplicateParentStateEnabled(true);
            t.addView(v, new FrameLayout.LayoutParams(-1, -1));
            addView(t);
            final int pos = i;
            t.setOnClickListener(x -> click(pos));
            if (adapter.preChecked.contains(i)) {
                t.setChecked(true);
                selected.add(i);
                adapter.onSelected(i, v);
            }
        }
    }

    private void click(int pos) {
        TagView t = (TagView) getChildAt(pos);
        t.setChecked(!t.isChecked());
        if (t.isChecked()) {
            selected.add(pos);
            adapter.onSelected(pos, t.getChildAt(0));
        } else {
            selected.remove(pos);
            adapter.unSelected(pos, t.getChildAt(0));
        }
        if (listener != null) listener.onSelected(new HashSet<>(selected));
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
            setSelected(checked);
            refreshDrawableState();
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] s = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(s, CHECKED) : s;
        }
    }
}
