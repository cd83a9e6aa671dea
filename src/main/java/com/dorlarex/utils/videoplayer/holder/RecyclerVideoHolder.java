/*
 * Binds one video entry to a list row: it loads a rounded cover image, fills in the title and
 * length, and registers the row with a MyGSYVideoHelper so that tapping the play button starts
 * that entry. setVideoHelper must be called before onBind, because onBind uses both the helper and
 * its builder straight away. ButterKnife fills the view fields in the constructor.
 */
package com.dorlarex.utils.videoplayer.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.scraps.VideoListBean;
import com.dorlarex.utils.videoplayer.helper.MyGSYVideoHelper;

public class RecyclerVideoHolder extends RecyclerVideoBaseHolder {

    public static final String TAG = "RecyclerVideoHolder";
    @BindView(R.id.listvideo_item_container)
    FrameLayout listItemContainer;
    @BindView(R.id.listvideo_item_btn)
    ImageView listItemBtn;
    protected Context context = null;
    @BindView(R.id.listvideo_item_title)
    TextView listvideo_item_title;
    @BindView(R.id.videolenth)
    TextView videolenth;
    @BindView(R.id.listvideo_item_cover)
    ImageView imageView;

    private MyGSYVideoHelper smallVideoHelper;
    private MyGSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    public RecyclerVideoHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }


    public void onBind(final int position, final VideoListBean.ListBean videoModel) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        GlideCore.with(context)
                .load(videoModel.getMainPic())
                .transform(new RoundedCorners(CoreUtils.dip2px(context, 5)))
                .into(imageView);
        listvideo_item_title.setText(videoModel.getArticleTitle());
        videolenth.setText(videoModel.getVideoLenth());
        // Hands this row's position, TAG, cover, container and button to the helper on every bind;
        // a helper that was never set makes this line throw a NullPointerException.
        smallVideoHelper.addVideoPlayer(position, imageView, TAG, listItemContainer, listItemBtn);
        listItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getRecyclerBaseAdapter().notifyDataSetChanged();//刷新列表，改变图标
                // The position, tag, title and URL are all set before startPlay, and the builder
                // is changed in place, so the helper is aimed at this row's entry when playback
                // starts.
                smallVideoHelper.setPlayPositionAndTag(position, TAG);
                gsySmallVideoHelperBuilder
                        .setVideoTitle(videoModel.getArticleTitle())
                        .setUrl(videoModel.getVideoUrl());
                smallVideoHelper.startPlay();
            }
        });
    }

    public void setVideoHelper(MyGSYVideoHelper smallVideoHelper, MyGSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }
}
