package com.dorlarex.utils.videoplayer.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A video row that knows its adapter, so a play tap can refresh the other rows. */
public abstract class RecyclerVideoBaseHolder extends RecyclerView.ViewHolder {
    private RecyclerView.Adapter recyclerBaseAdapter;

    public RecyclerVideoBaseHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter adapter) {
        recyclerBaseAdapter = adapter;
    }
}
