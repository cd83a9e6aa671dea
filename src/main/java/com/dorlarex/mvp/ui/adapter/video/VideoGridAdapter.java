/*
 * Shows local videos as square grid cells built in code: a FrameLayout whose first child is a
 * thumbnail and whose second child is the duration. Binding finds these by child index, so the
 * order in onCreateViewHolder must stay as it is. Taps go to an optional listener together with
 * the bound item, and setData replaces the whole list.
 */
package com.dorlarex.mvp.ui.adapter.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.mvp.model.LocalVideoModel;
import com.example.core_framwork.http.imageloader.glide.GlideCore;

import java.util.List;
import java.util.Locale;

/**
 * Square cells of the local videos: a frame of the video and its length.
 */
public class VideoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * This may be null, in which case the grid shows nothing. The list is stored as given and not
     * copied.
     */
    private List<LocalVideoModel> mData;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, LocalVideoModel item);
    }

    public VideoGridAdapter(Context context, List<LocalVideoModel> data) {
        mContext = context;
        mData = data;
    }

    public void setData(List<LocalVideoModel> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(mContext) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // The width spec is passed for both dimensions, so the cell's height equals its
                // width and it stays square at any column width.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        ImageView thumbnail = new ImageView(mContext);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView time = new TextView(mContext);
        time.setTextColor(Color.WHITE);
        cell.addView(time, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // An anonymous holder is enough because binding reaches the child views through
        // getChildAt.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LocalVideoModel item = mData.get(position);
        FrameLayout cell = (FrameLayout) holder.itemView;
        // Glide is given the video's file path and loads the image from it into the first child.
        GlideCore.with(mContext).load(item.getVideoPath()).into((ImageView) cell.getChildAt(0));
        // The duration is taken as milliseconds and integer division truncates it. For 125900, the
        // seconds are 125 and the label is "02:05". At 6000 seconds or more the minutes grow past
        // two digits, for example "100:00".
        long seconds = item.getDuration() / 1000;
        ((TextView) cell.getChildAt(1)).setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        // The listener is read when the tap happens, so one set after binding still takes effect.
        // The item is the one captured at bind time.
        cell.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, item);
        });
    }
}
