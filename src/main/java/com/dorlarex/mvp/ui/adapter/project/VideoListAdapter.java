/*
 * RecyclerView adapter listing local VideoInfo files in item_choose_video rows: an icon reflecting
 * the item's check flag, its duration text, and a thumbnail Glide decodes from the file path.
 * Thumbnail taps report position and item to the listener as onClick, and icon taps report only
 * the position as onChoose. The adapter never changes the check flag itself; the owner updates the
 * data and calls setData to redraw. Views are bound with Butter Knife through the generated
 * MyViewHolder binding.
 */
package com.dorlarex.mvp.ui.adapter.project;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.project.VideoInfo;

import java.io.File;
import java.util.List;

/**
 * 视频adapter
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.MyViewHolder> {
    /**
     * Held by reference and may be null, which getItemCount treats as an empty list.
     */
    private List<VideoInfo> videoInfos;
    private Context context;
    private OnItemClickListener onItemListener;

    public VideoListAdapter(Context context, List<VideoInfo> videoInfos) {
        this.videoInfos = videoInfos;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_video, parent, false));
    }

    /**
     * 设置数据
     *
     * @param videoInfos
     */
    public void setData(List<VideoInfo> videoInfos) {
        // Replaces the reference and redraws every row, with no per-item diff.
        this.videoInfos = videoInfos;
        notifyDataSetChanged();
    }

    /**
     * 绑定
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (videoInfos.get(position).isIscheck()) {
            holder.video_choose.setImageResource(R.mipmap.choose_video_y);
        } else {
            holder.video_choose.setImageResource(R.mipmap.choose_video_n);
        }
        holder.video_time.setText(videoInfos.get(position).getFileDuration());
        // The path is wrapped as a file Uri so Glide decodes the local video file directly.
        GlideCore.with(context).load(Uri.fromFile(new File(videoInfos.get(position).getFilePath()))).centerCrop().into(holder.video_thumbnail);
        holder.video_thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound. setOnItemListener must be
                // called before any tap, since the listener is called without a null check.
                onItemListener.onClick(position, videoInfos.get(position));
            }
        });
        holder.video_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.onChoose(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoInfos == null ? 0 : videoInfos.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_time)
        TextView video_time;
        @BindView(R.id.video_choose)
        ImageView video_choose;
        @BindView(R.id.video_thumbnail)
        ImageView video_thumbnail;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The fields are package-private because the generated binding assigns them directly.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemListener(OnItemClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * onChoose gets no item, so the handler looks it up in its own list by position.
     */
    public interface OnItemClickListener {
        void onClick(int position, VideoInfo videoinfo);

        void onChoose(int position);
    }
}
