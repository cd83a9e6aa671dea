/*
 * Binds video list rows that show a rounded cover image, title and length, and plays a row's video
 * inline through a shared MyGSYVideoHelper. setVideoHelper must be called before rows are bound,
 * because convert registers each row's cover, container and play button with the helper. Tapping
 * play refreshes all rows, points the helper at that row's position, sets the title and URL on the
 * builder, then starts playback.
 */
package com.dorlarex.mvp.ui.adapter.scraps;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.scraps.VideoListBean;
import com.dorlarex.utils.videoplayer.helper.MyGSYVideoHelper;

public class HomeDataAdapter extends BaseQuickAdapter<VideoListBean.ListBean, BaseViewHolder> {
    private Context context;
    private OnClickCallBack onClickCallBack;
    private MyGSYVideoHelper smallVideoHelper;
    private MyGSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    public HomeDataAdapter(Context context) {
        super(R.layout.item_homedata_video);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoListBean.ListBean item) {
        ImageView article_image = helper.getView(R.id.listvideo_item_cover);
        article_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The corner radius is 5 dp converted to pixels for the current screen density.
        GlideCore.with(context).load(item.getMainPic())
                .transform(new RoundedCorners(CoreUtils.dip2px(context,5))).into(article_image);
        helper.setText(R.id.listvideo_item_title, item.getArticleTitle());

        helper.setText(R.id.videolenth, item.getVideoLenth());

        final FrameLayout thumbPlayLayout = helper.getView(R.id.listvideo_item_container);
        final ImageView btnPlay = helper.getView(R.id.listvideo_item_btn);
        // Registers this row's views with the helper under the adapter's TAG, keyed by the row's
        // position.
        smallVideoHelper.addVideoPlayer(helper.getPosition(), article_image, TAG, thumbPlayLayout, btnPlay);

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                // The helper's position and tag, and the builder's title and URL, are all set
                // before startPlay is called.
                smallVideoHelper.setPlayPositionAndTag(helper.getPosition(), TAG);
                gsySmallVideoHelperBuilder
                        .setVideoTitle(item.getArticleTitle())
                        .setUrl(item.getVideoUrl());
                smallVideoHelper.startPlay();
            }
        });
    }

    /**
     * 点击
     */
    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

    public MyGSYVideoHelper getVideoHelper() {
        return smallVideoHelper;
    }

    /**
     * Both objects are kept as given; convert and the play button handler call into them without
     * null checks.
     */
    public void setVideoHelper(MyGSYVideoHelper smallVideoHelper, MyGSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    public interface OnClickCallBack {

        void onClick(int Position, VideoListBean video);
    }
}
