/*
 * Renders UploadVideoBean rows as upload cards: date, cover image or black fill, time text, and an
 * upload panel whose buttons, colours and texts depend on the item's state code. Progress is
 * computed once from current and total size and reused by the bar and the percentage label.
 * Delete, pause, resume, re-upload and label views are registered through BaseQuickAdapter's
 * child-click mechanism, so the owner handles them in the adapter's item-child click listener.
 * ImageViewHolder adds only a typed getter so Glide can target image views directly.
 */
package com.dorlarex.mvp.ui.adapter.project;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.project.UploadVideoBean;

public class VideoFaceAdapter extends BaseQuickAdapter<UploadVideoBean, VideoFaceAdapter.ImageViewHolder> {
    private Activity mActivity;

    /**
     * Bytes per megabyte; sizes divided by it print as whole megabytes, truncated, e.g. 5767168 /
     * 1048576 = 5.
     */
    private long unit = 1024 * 1024;

    public VideoFaceAdapter(Activity activity) {
        super(R.layout.record_video_item);
        mActivity = activity;
    }

    @Override
    protected void convert(final ImageViewHolder helper, UploadVideoBean item) {
        helper.setText(R.id.date, item.getDate());
        if (item.getSurfacePlotUrl() != null) {
            GlideCore.with(mActivity).load(item.getSurfacePlotUrl()).skipMemoryCache(true).into(helper.getImageView(R.id.img));
        } else {
            // Fills the image with a colour resource when there is no cover URL.
            helper.setImageResource(R.id.img, R.color.black);
        }

        helper.setText(R.id.time, item.getTime());
        // Stays 0 unless both sizes are non-null and the total is non-zero. The bar is only set
        // when both sizes are non-null.
        float progress = 0.0f;
        if(item.getCurrentSize() != null && item.getTotalSize() != null){
            if(item.getTotalSize() != 0) {
                // Example: current 3145728 and total 10485760 give 0.3 × 100 = 30.0, so the bar
                // shows 30.
                progress = (item.getCurrentSize() / (float) item.getTotalSize()) * 100;
            }
            helper.setProgress(R.id.pb_upload, (int) progress);
        }
        // These are reset before the switch so a recycled card does not keep the label or texts
        // from another state.
        helper.setGone(R.id.iv_label, false);
        helper.setText(R.id.tv_state, "");
        helper.setText(R.id.tv_progress, "");
        // States 0 to 4 each set their own mix of views, and any other code keeps only the reset
        // above. 0 hides the panel and shows the label, 1 shows pause, 3 shows resume, 2 shows
        // re-upload with red failure text, and 4 shows fixed compression text.
        switch (item.getStates()){
            case 0:
                helper.setGone(R.id.cl_upload, false);
                helper.setGone(R.id.iv_label, true);

                break;
            case 1:
                // goneAll hides all three buttons before pause is made visible, and the lines
                // after it hide the other two again.
                goneAll(helper);
                helper.setVisible(R.id.tv_pause, true);
                helper.setGone(R.id.tv_reupload, false);
                helper.setGone(R.id.tv_keep_play, false);
                helper.setGone(R.id.cl_upload, true);
                helper.setTextColor(R.id.tv_state, mActivity.getResources().getColor(R.color.submit_button_blue));
                // With a zero total the percentage is skipped, so tv_state stays blank from the
                // reset.
                if(item.getTotalSize() != 0) {
                    helper.setText(R.id.tv_state, mActivity.getString(R.string.text_progress_percentage, String.valueOf((int)progress)) + "%");
                }
                helper.setText(R.id.tv_progress, mActivity.getString(R.string.text_progress, String.valueOf(item.getCurrentSize() / unit), String.valueOf(item.getTotalSize() / unit)));
                break;
            // Unlike the other upload states, this branch does not set cl_upload or tv_reupload
            // and leaves them as they were.
            case 4:
                helper.setGone(R.id.tv_pause, false);
                helper.setGone(R.id.tv_keep_play, false);
                if(item.getTotalSize() != 0) {
                    helper.setText(R.id.tv_state, mActivity.getString(R.string.text_progress_percentage, String.valueOf((int)progress)) + "%");
                }
                helper.setTextColor(R.id.tv_state, mActivity.getResources().getColor(R.color.submit_button_blue));
                helper.setText(R.id.tv_progress, "视频压缩中");
                break;
            case 3:
                helper.setVisible(R.id.tv_keep_play, true);
                helper.setGone(R.id.tv_pause, false);
                helper.setGone(R.id.tv_reupload, false);
                helper.setGone(R.id.cl_upload, true);
                helper.setTextColor(R.id.tv_state, mActivity.getResources().getColor(R.color.submit_button_blue));
                if(item.getTotalSize() != 0) {
                    helper.setText(R.id.tv_state, mActivity.getString(R.string.text_progress_percentage, String.valueOf((int)progress)) + "%");
                }
                helper.setText(R.id.tv_progress, mActivity.getString(R.string.text_progress, String.valueOf(item.getCurrentSize() / unit), String.valueOf(item.getTotalSize() / unit)));
                break;
            case 2:
                helper.setVisible(R.id.tv_reupload, true);
                helper.setGone(R.id.tv_pause, false);
                helper.setGone(R.id.tv_keep_play, false);
                helper.setGone(R.id.cl_upload, true);
                helper.setTextColor(R.id.tv_state, mActivity.getResources().getColor(R.color.face_progress_red));
                helper.setText(R.id.tv_state, "上传失败");
                helper.setText(R.id.tv_progress, mActivity.getString(R.string.text_progress, String.valueOf(item.getCurrentSize() / unit), String.valueOf(item.getTotalSize() / unit)));
                break;
        }
        // These ids go to the adapter's item-child click listener rather than to handlers here, so
        // all five buttons share one callback keyed by view id.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_pause);
        helper.addOnClickListener(R.id.tv_keep_play);
        helper.addOnClickListener(R.id.tv_reupload);
        helper.addOnClickListener(R.id.iv_label);


    }
    private void goneAll(ImageViewHolder helper) {
        helper.setGone(R.id.tv_pause, false);
        helper.setGone(R.id.tv_keep_play, false);
        helper.setGone(R.id.tv_reupload, false);
    }

    /**
     * Reads the frame at 100 microseconds, since getFrameAtTime takes microseconds, and returns
     * null if the source cannot be read. The retriever is released in finally on every path.
     */
    private Bitmap getVideoThumbnail(String url) {
        Bitmap bitmap = null;
        //得到一个MediaMetadataRetriever对象
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //用MediaMetadataRetriever去设置视频文件
            retriever.setDataSource(url);
            //通过MediaMetadataRetriever的getFrameAtTime()，这个方法可以根据所给的时间，获取相应的帧图片。并生成一个Bitmap对象
            bitmap = retriever.getFrameAtTime(100L);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    public class ImageViewHolder extends BaseViewHolder {

        public ImageViewHolder(View view) {
            super(view);
        }

        /**
         * The return type is inferred from getView, so an id that is not an ImageView throws
         * ClassCastException.
         */
        public ImageView getImageView(int id) {
            return getView(id);
        }
    }
}
