/*
 * Binds each post in the circle feed. A row holds two alternative blocks: a normal post block, and
 * an activity share block that is shown when the post has a non-zero activity id. Both blocks are
 * filled from the same data: avatar, name, time, like state, and the praise and comment lists. On
 * every bind, convert reads the logged-in user from shared preferences (JSON under "userInfo") to
 * set the like-button state and decide whether delete is offered. User actions are not handled
 * here. Each is forwarded with the holder's position to the OnCircleItemListener set through
 * setListener, and is dropped while no listener is set. ImageViewHolder supplies the
 * MultiImageView for picture grids.
 */
package com.dorlarex.mvp.ui.adapter.circle;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.utils.DataHelper;
import com.google.gson.Gson;
import com.dorlarex.R;
import com.dorlarex.custommodule.photoview.ImagePagerActivity;
import com.dorlarex.customview.CommentListView;
import com.dorlarex.customview.PraiseListView;
import com.dorlarex.customview.circle.ExpandTextView;
import com.dorlarex.customview.circle.MultiImageView;
import com.dorlarex.mvp.model.entity.UserInfoBean;
import com.dorlarex.mvp.model.entity.circle.CircleItemBean;
import com.dorlarex.mvp.model.entity.circle.CircleItemHelpBean;
import com.dorlarex.mvp.model.entity.circle.FavortItemBean;
import com.dorlarex.mvp.ui.pop.PopupDeleteHelp;
import com.dorlarex.utils.DateUtil;

import java.util.ArrayList;

/**
 * 朋友圈列表适配器
 */
public class CircleMainAdapter extends BaseQuickAdapter<CircleItemHelpBean<CircleItemBean.RowsBean>, ImageViewHolder> {

    private Activity mActivity;
    /**
     * Receives praise, comment, comment-item and delete actions. It may be null, and every forward
     * checks for that.
     */
    private OnCircleItemListener listener;

    public CircleMainAdapter(Activity activity) {
        super(R.layout.adapter_circle_item);
        this.mActivity = activity;
    }

    public void setListener(OnCircleItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final ImageViewHolder helper, final CircleItemHelpBean<CircleItemBean.RowsBean> item) {
        final CircleItemBean.RowsBean data = item.getData();
        // Parsed again for each row. The user id is later compared as a string with each praise's
        // proUserId and with the post's userId.
        String userJsonStr = DataHelper.getStringSF(AppManager.getAppManager().getCurrentActivity(), "userInfo");
        final UserInfoBean userInfoBean = new Gson().fromJson(userJsonStr, UserInfoBean.class);
        // An empty activity id or "0" means a normal post. For example, "12" shows ll_share and
        // hides ll_dynamic, and "0" does the opposite.
        if (!TextUtils.isEmpty(data.getActivityId()) && !data.getActivityId().equals("0")) {
            helper.setGone(R.id.ll_share, true);
            helper.setGone(R.id.ll_dynamic, false);
        } else {
            helper.setGone(R.id.ll_share, false);
            helper.setGone(R.id.ll_dynamic, true);
        }
        ImageView teacherHead = helper.getView(R.id.iv_head);
        GlideCore.with(mActivity).load(data.getUserHead())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.head_image)//设置错误图片
                .placeholder(R.mipmap.head_image)//设置占位图片
                .fallback(R.mipmap.head_image)//设置url为空图片
                .into(teacherHead);
        // An empty nickname falls back to "vip_" plus the user id; for example, user 42 shows as
        // "vip_42".
        helper.setText(R.id.tv_name, TextUtils.isEmpty(data.getUserNickname()) ? "vip_" + data.getUserId() : data.getUserNickname());

        // In setGone the boolean means "visible", so the text view is shown only when there is
        // content.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(data.getContent()));
        if (!TextUtils.isEmpty(data.getContent())) {
            ExpandTextView expandTextView = helper.getView(R.id.tv_content);
            // The expand state lives on the item model, not the view, so it survives recycling.
            // The listener below writes each toggle back to the item.
            expandTextView.setEnabled(item.isContentExpand());
            //设置展开全文状态的监听
            expandTextView.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    item.setContentExpand(isExpand);
                }
            });
            expandTextView.setTextSize(17);
            expandTextView.setText(data.getContent());
        } else {
            helper.setGone(R.id.tv_content, false);
        }

        // The button is reset to the unliked text and icon first, because the holder may be
        // recycled. The loop then switches it to "取消" if the current user's id is among the praise
        // users.
        helper.setText(R.id.tv_praise, "点赞");
        GlideCore.with(mActivity).load(R.mipmap.circle_unpraise).into((ImageView) helper.getView(R.id.iv_praise));
        for (FavortItemBean bean : data.getProfInfoList()) {
            if (bean.getProUserId().equals(String.valueOf(userInfoBean.getId()))) {
                helper.setText(R.id.tv_praise, "取消");
                GlideCore.with(mActivity).load(R.mipmap.circle_praised).into((ImageView) helper.getView(R.id.iv_praise));
            }
        }
        helper.setText(R.id.tv_time, DateUtil.getDateToString(data.getGmtCreate(), "yyyy-MM-dd HH:mm:ss"));
        // Pictures are laid out in 80dp cells. A tap opens ImagePagerActivity with the full URL
        // list and the tapped index.
        if (item.getData().getListPictures().size() > 0) {
            helper.multiImageView.setVisibility(View.VISIBLE);
            helper.multiImageView.setPhotoString(item.getData().getListPictures(), CoreUtils.dip2px(mActivity, 80), CoreUtils.dip2px(mActivity, 80));
            //设置监听
            helper.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //点击打开
                    ArrayList<String> datas1 = (ArrayList<String>) data.getListPictures();
                    Intent intent = new Intent(mActivity, ImagePagerActivity.class);
                    intent.putExtra("image_urls", datas1);
                    intent.putExtra("image_index", position);
                    mActivity.startActivity(intent);
                }
            });
        } else {
            helper.multiImageView.setVisibility(View.GONE);
        }
        // Delete is hidden by default and shown only when the post's userId equals the current
        // user's id.
        helper.setGone(R.id.tv_delete, false);
        if (item.getData().getUserId().equals(String.valueOf(userInfoBean.getId()))) {
            helper.setGone(R.id.tv_delete, true);
            helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Position is read when the popup option is clicked, not at bind time, so
                        // it reflects the row's current place in the list.
                        new PopupDeleteHelp() {
                            @Override
                            public void onClick(View view, int pos) {
                                listener.onDelete(view, helper.getPosition());
                            }
                        }.openPickerView(mActivity).show(helper.getConvertView());
                    }
                }
            });
        }

        // The divider lin_dig is shown only when both lists are non-empty. The whole praise and
        // comment area is hidden when both are empty.
        boolean hasPraise = (data.getProfInfoList() != null && data.getProfInfoList().size() > 0);
        boolean hasComment = (data.getCommentInfoList() != null && data.getCommentInfoList().size() > 0);
        if (hasPraise || hasComment) {
            if (hasPraise) {
                helper.setGone(R.id.praiseListView, true);
                PraiseListView praiseListView = helper.getView(R.id.praiseListView);
                praiseListView.setDatas(data.getProfInfoList());
            } else {
                helper.setGone(R.id.praiseListView, false);
            }
            if (hasComment) {
                helper.setGone(R.id.commentList, true);
                CommentListView commentList = helper.getView(R.id.commentList);
                commentList.setDatas(data.getCommentInfoList());
                commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (listener != null) {
                            // Passes the row position and the index of the tapped comment inside
                            // that row's comment list.
                            listener.onCommentItem(helper.itemView, helper.getPosition(), position);
                        }
                    }
                });
            } else {
                helper.setGone(R.id.commentList, false);
            }
            if (hasComment && hasPraise) {
                helper.setGone(R.id.lin_dig, true);
            } else {
                helper.setGone(R.id.lin_dig, false);
            }
            helper.setGone(R.id.digCommentBody, true);
        } else {
            helper.setGone(R.id.digCommentBody, false);
        }
        // The praise text and the praise icon both forward the same praise event with the clicked
        // view.
        helper.setOnClickListener(R.id.tv_praise, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPraise(v, helper.getPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.iv_praise, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPraise(v, helper.getPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Comment passes the whole row view rather than the clicked button.
                    listener.onComment(helper.getConvertView(), helper.getPosition());
                }
            }
        });


        //只有活动才需要显示
        ImageView iv_share_head = helper.getView(R.id.iv_share_head);
        GlideCore.with(mActivity).load(data.getUserHead())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.head_image)//设置错误图片
                .placeholder(R.mipmap.head_image)//设置占位图片
                .fallback(R.mipmap.head_image)//设置url为空图片
                .into(iv_share_head);
        helper.setText(R.id.tv_share_name, TextUtils.isEmpty(data.getUserNickname()) ? "vip_" + data.getUserId() : data.getUserNickname());
        ImageView iv_group_buy = helper.getView(R.id.iv_group_buy);
        if (!TextUtils.isEmpty(data.getLinkUrl())) {
            // linkUrl is read as comma-separated, and its second field is the image URL; for
            // example, "x,y" loads "y". It therefore needs at least one comma.
            GlideCore.with(mActivity).load(data.getLinkUrl().split(",")[1])
                    .error(R.mipmap.head_image)//设置错误图片
                    .skipMemoryCache(true).into(iv_group_buy);
        }
        // In the share block, the post content becomes the group-buy caption, shown only when
        // non-empty.
        helper.setGone(R.id.tv_group_buy, !TextUtils.isEmpty(data.getContent()));
        if (!TextUtils.isEmpty(data.getContent())) {
            helper.setText(R.id.tv_group_buy, data.getContent());
        } else {
            helper.setGone(R.id.tv_content, false);
        }
        helper.setText(R.id.tv_share_time, DateUtil.getDateToString(data.getGmtCreate(), "yyyy-MM-dd HH:mm:ss"));

        // Same reset-then-match logic as the normal block, applied to the share block's like
        // button.
        helper.setText(R.id.tv_share_praise, "点赞");
        GlideCore.with(mActivity).load(R.mipmap.circle_unpraise).into((ImageView) helper.getView(R.id.iv_share_praise));
        for (FavortItemBean bean : data.getProfInfoList()) {
            if (bean.getProUserId().equals(String.valueOf(String.valueOf(userInfoBean.getId())))) {
                helper.setText(R.id.tv_share_praise, "取消");
                GlideCore.with(mActivity).load(R.mipmap.circle_praised).skipMemoryCache(true).into((ImageView) helper.getView(R.id.iv_share_praise));
            }
        }
        helper.setGone(R.id.tv_share_delete, false);
        // The share block's delete follows the same rule as the normal block: only the post's
        // owner sees it.
        if (item.getData().getUserId().equals(String.valueOf(userInfoBean.getId()))) {
            helper.setGone(R.id.tv_share_delete, true);
            helper.setOnClickListener(R.id.tv_share_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        new PopupDeleteHelp() {
                            @Override
                            public void onClick(View view, int pos) {
                                listener.onDelete(view, helper.getPosition());
                            }
                        }.openPickerView(mActivity).show(helper.getConvertView());
                    }
                }
            });
        }

        // Same visibility rules as the normal block's praise and comment area, applied to the
        // share_ views.
        boolean hasPraise2 = (data.getProfInfoList() != null && data.getProfInfoList().size() > 0);
        boolean hasComment2 = (data.getCommentInfoList() != null && data.getCommentInfoList().size() > 0);
        if (hasPraise2 || hasComment2) {
            helper.setGone(R.id.share_digCommentBody, true);
            if (hasComment2 && hasPraise2) {
                helper.setGone(R.id.share_lin_dig, true);
            } else {
                helper.setGone(R.id.share_lin_dig, false);
            }
            if (hasPraise2) {
                helper.setGone(R.id.share_praiseListView, true);
                PraiseListView praiseListView = helper.getView(R.id.share_praiseListView);
                praiseListView.setDatas(data.getProfInfoList());
            } else {
                helper.setGone(R.id.share_praiseListView, false);
            }
            if (hasComment2) {
                helper.setGone(R.id.share_commentList, true);
                CommentListView commentList = helper.getView(R.id.share_commentList);
                commentList.setDatas(data.getCommentInfoList());
                commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (listener != null) {
                            listener.onCommentItem(helper.itemView, helper.getPosition(), position);
                        }
                    }
                });
            } else {
                helper.setGone(R.id.share_commentList, false);
            }
        } else {
            helper.setGone(R.id.share_digCommentBody, false);
        }
        helper.setOnClickListener(R.id.tv_share_praise, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPraise(v, helper.getPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.iv_share_praise, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPraise(v, helper.getPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.tv_share_comment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onComment(helper.getConvertView(), helper.getPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.ll_content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(data.getLinkUrl())) {

                }
            }
        });
    }

    /**
     * Callbacks for row actions. Positions are read from the holder at click time.
     */
    public interface OnCircleItemListener {
        void onPraise(View view, int position);

        void onComment(View view, int position);

        void onCommentItem(View view, int position, int commentPosition);

        void onDelete(View view, int position);
    }

}
