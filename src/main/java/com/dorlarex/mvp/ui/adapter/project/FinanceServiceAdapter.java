/*
 * Lists finance-service progress steps in four item types: 0 and 2 use the title layout with the
 * progress number and title, 1 and 3 the plain layout, and 2 and 3 never open a next page, so
 * their arrow is hidden and their taps don't reach the listener. Each row's status picks its badge
 * style. A tap on cl_item runs clickJudge, which maps the status to one listener callback, and
 * doRnSkipActivity runs that same dispatch for a given position without a tap.
 */
package com.dorlarex.mvp.ui.adapter.project;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.project.FinanceServiceItemBean;

import java.util.List;

/**
 * 金融服务进度的适配器
 */
public class FinanceServiceAdapter extends BaseMultiItemQuickAdapter<FinanceServiceItemBean, BaseViewHolder> {

    private OnFinaceSerciceItemListener listener;
    private Activity mActivity;

    public FinanceServiceAdapter(List<FinanceServiceItemBean> data, Activity activity) {
        super(data);
        this.mActivity = activity;
        addItemType(0, R.layout.item_finance_service_title);
        addItemType(1, R.layout.item_finance_service);
        addItemType(2, R.layout.item_finance_service_title);
        addItemType(3, R.layout.item_finance_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceServiceItemBean item) {
        if (hasLabelPage(item)) {
            helper.setText(R.id.tv_label, String.valueOf(item.getBigProgress()));
            helper.setText(R.id.tv_title, item.getTitle());
        }
        helper.setText(R.id.tv_subtitle, item.getSubtitle());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_status, item.getStatusStr());
        if (neverNextPage(item)) {
            //无论如何都不会有下一页的隐藏箭头
            helper.setVisible(R.id.iv_arrow, false);
        }
        // Statuses 0, 1, 3 and 4 share the blue badge, -1 uses the white one and 2 the red one;
        // any other value leaves the badge as the layout or an earlier bind set it.
        switch (item.getStatus()) {
            case 0:
            case 1:
                //待上传 待审核
                helper.setBackgroundRes(R.id.tv_status, R.drawable.corens_2_blue_s);
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mActivity, R.color.color_un_through));
                break;
            case -1:
                //通过
                helper.setBackgroundRes(R.id.tv_status, R.drawable.corens_2_white_s);
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mActivity, R.color.color_through));
                break;
            case 2:
                //审核失败
                helper.setBackgroundRes(R.id.tv_status, R.drawable.corens_2_red_s);
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mActivity, R.color.tsign_red));
                break;
            case 3:
            case 4:
                //上传中 审核中
                helper.setBackgroundRes(R.id.tv_status, R.drawable.corens_2_blue_s);
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mActivity, R.color.color_un_through));
                break;
        }
        helper.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time.
                clickJudge(item, helper.getPosition());
            }
        });
    }

    private void clickJudge(FinanceServiceItemBean item, int position) {
        // A construction-photo step still waiting for upload shows a toast and never reaches the
        // listener, whatever its type.
        if (item.getSubtitle().equals("上传施工照片") && item.getStatus() == 0) {
            CoreUtils.makeText(mActivity, "需要选择安装商，由安装商进行上传");
            return;
        }
        // Nothing is dispatched without a listener or for types 2 and 3; statuses outside -1 to 4
        // also fall through with no callback.
        if (listener != null && !neverNextPage(item)) {//如果是不可点击的就不执行了
            if (item.getStatus() == -1) {
                listener.onSuccess(position);
            } else if (item.getStatus() == 0) {
                listener.onWaitUpload(position);
            } else if (item.getStatus() == 1) {
                listener.onWaitCheck(position);
            } else if (item.getStatus() == 2) {
                listener.onFailed(position);
            } else if (item.getStatus() == 3 || item.getStatus() == 4) {
                // Statuses 3 and 4 share one callback, so the raw status is passed to tell them
                // apart.
                listener.onSpecialStatus(position, item.getStatus());
            }
        }
    }

    //不会进入下一页的类型
    private boolean neverNextPage(FinanceServiceItemBean item) {
        return item.getItemType() == 3 || item.getItemType() == 2;
    }

    //有进度标签的才有标题
    private boolean hasLabelPage(FinanceServiceItemBean item) {
        return item.getItemType() == 0 || item.getItemType() == 2;
    }

    public void doRnSkipActivity(int position) {
        // Runs the same checks and callbacks as a tap on the row at that position.
        FinanceServiceItemBean item = getItem(position);
        clickJudge(item, position);
    }

    public interface OnFinaceSerciceItemListener {
        void onSuccess(int position);

        void onWaitUpload(int position);

        void onWaitCheck(int position);

        //审核失败
        void onFailed(int position);

        //审核中 上传中
        void onSpecialStatus(int position, int status);
    }

    public void setListener(OnFinaceSerciceItemListener listener) {
        this.listener = listener;
    }
}
