/*
 * Shows a bottom share sheet for a live room: a preview card with cover, start time, label,
 * audience count, goods, host and room id, plus save, two share targets, copy and cancel. The
 * constructor builds a CommonPopupWindow whose initView finds the views and whose initEvent routes
 * the buttons to this class's onClick. show dims the activity, displays the window and then fills
 * the card, and the window's dismiss listener removes the dim. Subclasses supply the actions
 * through the abstract callbacks.
 */
package com.dorlarex.mvp.ui.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.live.LiveRoomBean;
import com.dorlarex.utils.DateUtil;
import com.dorlarex.utils.GlideRoundTransform;

public abstract class SharePopupWindow implements View.OnClickListener {

    private Activity mActivity;

    private ConstraintLayout clShare;
    private ImageView ivCover;
    private TextView tvLiveStartTime;
    private TextView tvLabel;
    private TextView tvAudienceCount;
    private TextView tvLiveGoods;
    private ImageView ivHead;
    private TextView tvNickName;
    private TextView tvRoomId;
    private TextView tvSave;
    private TextView tvWeixin;
    private TextView tvWeixinCircle;
    private TextView tvCopy;
    private Button btnCancel;
    private CommonPopupWindow window;
    private CommonPopupWindow.LayoutGravity layoutGravity;

    public SharePopupWindow(Activity mActivity) {
        this.mActivity = mActivity;
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full width with wrap-content height, so the layout decides how tall the sheet is.
        window = new CommonPopupWindow(mActivity, R.layout.popup_share_select, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT) {
            @Override

            protected void initView() {
                View view = getContentView();
                clShare = view.findViewById(R.id.cl_share);
                ivCover = view.findViewById(R.id.iv_cover);
                tvLiveStartTime = view.findViewById(R.id.tv_live_start_time);
                tvLabel = view.findViewById(R.id.tv_label);
                tvAudienceCount = view.findViewById(R.id.tv_audience_count);
                tvLiveGoods = view.findViewById(R.id.tv_live_goods);
                ivHead = view.findViewById(R.id.iv_head);
                tvNickName = view.findViewById(R.id.tv_nick_name);
                tvRoomId = view.findViewById(R.id.tv_room_id);
                tvSave = view.findViewById(R.id.tv_save);
                tvWeixin = view.findViewById(R.id.tv_weixin);
                tvWeixinCircle = view.findViewById(R.id.tv_weixin_circle);
                tvCopy = view.findViewById(R.id.tv_copy);
                btnCancel = view.findViewById(R.id.btn_cancel);
            }

            @Override
            protected void initEvent() {
                tvSave.setOnClickListener(SharePopupWindow.this);
                tvWeixin.setOnClickListener(SharePopupWindow.this);
                tvWeixinCircle.setOnClickListener(SharePopupWindow.this);
                tvCopy.setOnClickListener(SharePopupWindow.this);
                tvCopy.setOnClickListener(SharePopupWindow.this);
                btnCancel.setOnClickListener(SharePopupWindow.this);
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Restores alpha 1.0 and clears FLAG_DIM_BEHIND, undoing show's dim however the
                // window closes.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mActivity.getWindow().setAttributes(lp);
                    }
                });

            }

        };
        layoutGravity = new CommonPopupWindow.LayoutGravity(128);
    }

    /*控制window显示在activity的底部*/
    public void show(View view, LiveRoomBean roomBean, long onLineCount) {
        // Dims the activity to 0.3 alpha, shows the sheet at the bottom, then binds roomBean to
        // the card views.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.3f; //0.0-1.0
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(2))
                .placeholder(R.mipmap.ic_live_empty);
        // The cover loads asynchronously with a rounded transform and shows a placeholder until it
        // arrives.
        Glide.with(view.getContext()).load(roomBean.getBackground()).apply(options).into(ivCover);
        // The start time is formatted by DateUtil with the pattern yyyy.MM.dd HH:mm after a fixed
        // label.
        tvLiveStartTime.setText("开播时间：" + DateUtil.getDateToString(roomBean.getStartTime(), "yyyy.MM.dd HH:mm"));
        tvLabel.setText(roomBean.getSectionType());
        // The audience count comes from the argument, not from roomBean, so callers pass the
        // current figure.
        tvAudienceCount.setText(String.valueOf(onLineCount));
        // Goods text is set only when non-empty; otherwise the view keeps whatever the layout or
        // an earlier show put there.
        if (!TextUtils.isEmpty(roomBean.getItemName())) {
            tvLiveGoods.setText(roomBean.getItemName());
        }
        tvNickName.setText(roomBean.getHostessName());
        // Room ids of nine or more characters show only from index 8 on, so 123456789012 displays
        // as 9012; empty or shorter ids are shown unchanged.
        tvRoomId.setText("直播号：" + (!TextUtils.isEmpty(roomBean.getRoomId()) && roomBean.getRoomId().length() >= 9 ? roomBean.getRoomId().substring(8) : roomBean.getRoomId()));
    }

    /**
     * Called by onClick after every button action, cancel included.
     */
    public abstract void onDismissListener();

    /**
     * Receives clShare, the card layout, rather than the tapped view.
     */
    public abstract void onSaveClick(View view);

    public abstract void onFriendClick();

    public abstract void onCircleClick();

    public abstract void onCopyClick();

    @Override
    public void onClick(View view) {
        // The window is dismissed before the action runs, so the dim is already removed when a
        // callback starts.
        window.getPopupWindow().dismiss();
        switch (view.getId()) {
            case R.id.tv_weixin:
                onFriendClick();
                onDismissListener();
                break;
            case R.id.tv_weixin_circle:
                onCircleClick();
                onDismissListener();
                break;
            case R.id.tv_copy:
                onCopyClick();
                onDismissListener();
                break;
            case R.id.tv_save:
                onSaveClick(clShare);
                onDismissListener();
                break;
            case R.id.btn_cancel:
                onDismissListener();
                break;
        }
    }
}
