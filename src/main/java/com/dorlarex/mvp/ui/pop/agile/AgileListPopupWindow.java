/*
 * Builds a list popup from a caller-supplied multi-type adapter, with an optional single-color
 * rounded background. The nested builder collects the adapter and styling. build copies them into
 * a window created with delayed init and then calls delayInit, which is when onCreateContentView
 * inflates the layout and attaches the adapter. Building without an adapter makes that step throw
 * NullPointerException.
 */
package com.dorlarex.mvp.ui.pop.agile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dorlarex.R;
import com.dorlarex.utils.DrawableUtils;

import razerdp.basepopup.BasePopupWindow;

public class AgileListPopupWindow extends BasePopupWindow {

    private BaseMultiItemQuickAdapter adapter;

    private TextView cancelView;
    private TextView titleView;
    private RecyclerView listView;
    private int backgroundColorId;
    private int radius;

    /**
     * Private, so instances come only from the builder; the true argument postpones content
     * creation until build has copied its fields.
     */
    private AgileListPopupWindow(Context context) {
        super(context, true);
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.popup_agile_list);

        if (adapter == null) {
            throw new NullPointerException("Adapter isn't null");
        }
        listView = contentView.findViewById(R.id.popup_list);
        // A zero color id skips the custom background. Otherwise the same color is passed as both
        // gradient colors, together with radius, giving a single-color fill.
        if (backgroundColorId != 0)
            listView.setBackground(DrawableUtils.buildGradientDrawable(
                    ContextCompat.getColor(getContext(), backgroundColorId),
                    ContextCompat.getColor(getContext(), backgroundColorId),
                    radius, 0
            ));
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Vertical list with a divider drawn between rows.
        listView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        listView.setAdapter(adapter);

        return contentView;
    }

    /**
     * Each setter returns the builder so calls chain; nothing is checked until build triggers
     * content creation.
     */
    public static class builder {

        private BaseMultiItemQuickAdapter adapter;

        private TextView cancelView;
        private TextView titleView;
        private RecyclerView listView;
        private int backgroundColorId;
        private int radius;

        public builder() {

        }

        public builder setBackgroundColorId(@ColorRes int backgroundColorId) {
            this.backgroundColorId = backgroundColorId;
            return this;
        }

        public builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public builder setTitleView(TextView titleView) {
            this.titleView = titleView;
            return this;
        }

        public builder setCancelView(TextView cancelView) {
            this.cancelView = cancelView;
            return this;
        }

        public builder setListView(RecyclerView listView) {
            this.listView = listView;
            return this;
        }

        public builder setAdapter(BaseMultiItemQuickAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public AgileListPopupWindow build(Context context) {
            AgileListPopupWindow ajw = new AgileListPopupWindow(context);
            ajw.adapter = adapter;
            ajw.cancelView = cancelView;
            ajw.listView = listView;
            ajw.titleView = titleView;
            ajw.backgroundColorId = backgroundColorId;
            ajw.radius = radius;
            // Must come after the field copies, because content creation reads adapter,
            // backgroundColorId and radius.
            ajw.delayInit();
            return ajw;
        }
    }


}
