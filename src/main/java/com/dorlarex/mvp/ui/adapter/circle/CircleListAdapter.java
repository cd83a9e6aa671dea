/*
 * Binds rows of a circle message list, where each row is either a comment notice or a like notice,
 * picked by the item's type. convert casts the item's data to the bean for that type. It fills the
 * avatar, name, time and preview image, and keeps the message id. The whole row then gets a click
 * that opens CircleDetailActivity with that id as the string extra "id". The activity given to the
 * constructor is the Glide context and also starts the detail screen.
 */
package com.dorlarex.mvp.ui.adapter.circle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.core_framwork.http.imageloader.ImageLoader;
import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.circle.CircleMultipleUnreadBean;
import com.dorlarex.mvp.model.entity.circle.CircleUnreadBean;
import com.dorlarex.mvp.ui.activity.circle.CircleDetailActivity;
import com.dorlarex.utils.DateUtil;

/**
 * 消息记录适配器
 */

public class CircleListAdapter extends BaseQuickAdapter<CircleMultipleUnreadBean, BaseViewHolder> {

    /**
     * Host activity, used as the image-loading context and to start CircleDetailActivity from a
     * row click.
     */
    private Activity mActivity;
    private ImageLoader mImageLoader;

    public CircleListAdapter(Activity activity) {
        // Both notice types share this one row layout and differ only through the visibility
        // toggles in convert.
        super(R.layout.adapter_circle_news_item);
        this.mActivity = activity;
        this.mImageLoader = CoreUtils.obtainAppComponentFromContext(activity).imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleMultipleUnreadBean item) {
        // Type 0 is a comment and type 1 a like. The data must be a CommsBean for 0 and a ZansBean
        // for 1, or the cast below throws ClassCastException.
        int type = item.getItemType();
        // For any type other than 0 or 1 this stays 0, so the row still opens the detail screen,
        // with id "0".
        int imgId = 0;
        switch (type) {
            // 评论
            case 0:
                CircleUnreadBean.CommsBean commentData = (CircleUnreadBean.CommsBean) item.getData();

                // Rows are recycled, so a row that last showed a like must have its heart icon
                // removed and its text restored here.
                helper.setGone(R.id.iv_praise, false);
                helper.setVisible(R.id.tv_content, true);
                helper.setText(R.id.tv_content, commentData.getContent());
                // The avatar is circle-cropped, and head_image shows while loading, on load error
                // and when the URL is null.
                GlideCore.with(mActivity).load(commentData.getComUserHead())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(R.mipmap.head_image)//设置错误图片
                        .placeholder(R.mipmap.head_image)//设置占位图片
                        .fallback(R.mipmap.head_image)//设置url为空图片
                        .into((ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_name, commentData.getComUserNickname());
                helper.setText(R.id.tv_time, DateUtil.getDateToString(commentData.getGmtCreate(), null));
                // Thumbnail of the message that was commented on, loaded into the row's right-hand
                // image.
                GlideCore.with(mActivity).load(commentData.getMessageImg()).into((ImageView) helper.getView(R.id.iv_image));
                imgId = commentData.getMessageId();
                break;
            // 点赞
            case 1:
                CircleUnreadBean.ZansBean praiseData = (CircleUnreadBean.ZansBean) item.getData();

                // setVisible(false) makes the content text invisible rather than gone, so it keeps
                // its space in the layout.
                helper.setVisible(R.id.iv_praise, true);
                helper.setVisible(R.id.tv_content, false);
                GlideCore.with(mActivity).load(praiseData.getComUserHead())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(R.mipmap.head_image)//设置错误图片
                        .placeholder(R.mipmap.head_image)//设置占位图片
                        .fallback(R.mipmap.head_image)//设置url为空图片
                        .into((ImageView) helper.getView(R.id.iv_head));
                // The name comes from the like's user, while the avatar above comes from
                // getComUserHead.
                helper.setText(R.id.tv_name, praiseData.getProUserNickname());
                helper.setText(R.id.tv_time, DateUtil.getDateToString(praiseData.getGmtCreate(), null));
                GlideCore.with(mActivity).load(praiseData.getMessageImg()).into((ImageView) helper.getView(R.id.iv_image));
                imgId = praiseData.getMessageId();
                break;
            default:
                break;
        }
        // Copied into a final local so the anonymous click listener can capture it.
        final int id = imgId;
        // The intent and listener are rebuilt on every bind, so a recycled row always opens the
        // item it currently shows.
        final Intent intent = new Intent(mActivity, CircleDetailActivity.class);
        intent.putExtra("id", String.valueOf(id));
        helper.setOnClickListener(R.id.item_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(intent);
            }
        });
    }

}
