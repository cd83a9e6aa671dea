package com.dorlarex.customview.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Post text folded to MAX_LINES with a 全文/收起 toggle. The adapter restores a row's expand state
 * through setEnabled(isExpand).
 */
public class ExpandTextView extends LinearLayout {
    private static final int MAX_LINES = 6;
    private final TextView content, toggle;
    private boolean expanded;
    private ExpandStatusListener listener;

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        toggle = new TextView(context);
        toggle.setVisibility(GONE);
        toggle.setOnClickListener(v -> {
            expanded = !expanded;
            refresh();
            if (listener != null) listener.statusChange(expanded);
        });
        addView(content);
        addView(toggle);
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean isExpand) {
        expanded = isExpand;
        refresh();
    }

    public void setTextSize(int sp) {
        content.setTextSize(sp);
    }

    public void setText(String text) {
        content.setText(text);
        refresh();
        content.post(() -> toggle.setVisibility(content.getLineCount() > MAX_LINES ? VISIBLE : GONE));
    }

    private void refresh() {
        content.setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES);
        toggle.setText(expanded ? "收起" : "全文");
    }
}
