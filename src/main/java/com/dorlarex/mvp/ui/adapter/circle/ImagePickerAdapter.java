package com.dorlarex.mvp.ui.adapter.circle;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorlarex.R;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.ui.adapter.common.ImagePickerWithDeleteAdapter;

import java.util.ArrayList;

/**
 * The picked images of a post and the "add" tile (position -1), without delete buttons: deleting is done in the preview.
 */
public class ImagePickerAdapter extends ImagePickerWithDeleteAdapter {

    public ImagePickerAdapter(Context mContext, ArrayList<ImageItem> data, int maxImgCount) {
        super(mContext, data, maxImgCount);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedPicViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.iv_cancel).setVisibility(View.GONE);
    }
}
