/*
 * Adds no behaviour: it lays out items exactly like a LinearLayoutManager in its default vertical
 * orientation.
 */
package com.dorlarex.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
