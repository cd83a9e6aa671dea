/*
 * Shows delivery records: a serial number and two three-column photo grids, one for customer
 * receipt images and one for device images, where a tapped photo opens in a popup. Dagger injects
 * the presenter in setupActivityComponent. initData sets up the status bar and title, then asks
 * the presenter for the details. The presenter answers through onFindDeliveryDetail and through
 * the loading and message callbacks.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerDeliveryComponent;
import com.dorlarex.di.module.DeliveryModule;
import com.dorlarex.mvp.contract.activity.DeliveryContract;
import com.dorlarex.mvp.model.entity.project.DeliveryDetailBean;
import com.dorlarex.mvp.model.entity.project.ImageUploadBean;
import com.dorlarex.mvp.presenter.activity.DeliveryPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.PhotoPopupWindow;

import java.util.List;

/**
 * @类说明： 配送资料
 */
public class DeliveryActivity extends NormalActivity<DeliveryPresenter> implements DeliveryContract.View {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.tv_serialize_num)
    TextView tvSerializeNum;
    @BindView(R.id.rv_first)
    RecyclerView rvFirst;
    @BindView(R.id.rv_second)
    RecyclerView rvSecond;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module is given this activity as the view; mPresenter is usable only after this
        // injection.
        DaggerDeliveryComponent.builder()
                .appComponent(appComponent)
                .deliveryModule(new DeliveryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_delivery;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the view with id v_status_bar to sit under the status bar, and switches the
        // status-bar icons to dark.
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();
        titleConfig = new TitleConfig.builder().setTitle("配送资料").build();
        onCreateBar(toolBar);

        // The request comes last, after the toolbar is set up; its result arrives in
        // onFindDeliveryDetail.
        mPresenter.findDeliveryDetail();
    }

    @Override
    public void onFindDeliveryDetail(DeliveryDetailBean deliveryDetailBean) {
        // A null or empty serial number leaves the text view's current text in place rather than
        // clearing it.
        if (!TextUtils.isEmpty(deliveryDetailBean.getSn()))
            tvSerializeNum.setText(deliveryDetailBean.getSn());
        //客户签收单照片
        rvFirst.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Each callback builds a fresh layout manager and adapter, so a repeated callback replaces
        // the photos rather than appending them; with a span of 3, seven images take three rows.
        MyImageAdapter myImageAdapter = new MyImageAdapter(R.layout.item_project_delivery, deliveryDetailBean.getCustomerReceiptImgs());
        rvFirst.setAdapter(myImageAdapter);

        //设备照片
        rvSecond.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        MyImageAdapter myImageAdapter2 = new MyImageAdapter(R.layout.item_project_delivery, deliveryDetailBean.getDevicesImgs());
        rvSecond.setAdapter(myImageAdapter2);
    }

    @Override
    public void showLoading() {
        // Shows one shared loading instance under the tag "loading"; hideLoading dismisses that
        // same instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * A non-static inner class, so convert can use the enclosing activity for Glide and the popup.
     */
    class MyImageAdapter extends BaseQuickAdapter<ImageUploadBean, BaseViewHolder> {

        public MyImageAdapter(int layoutResId, List<ImageUploadBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ImageUploadBean item) {
            // Rounded corners of 2dp, converted to pixels for the current screen, plus a
            // placeholder shown while the url loads.
            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCorners(CoreUtils.dip2px(getActivity(), 2.0F)))
                    .placeholder(R.mipmap.ic_live_empty);
            Glide.with(getActivity())
                    .load(item.getUrl())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_image));
            // The listener captures this item's url; convert runs again for recycled rows, so each
            // rebind replaces it with the current item's listener.
            helper.getView(R.id.iv_image).setOnClickListener(view -> {
                PhotoPopupWindow photoPopupWindow = new PhotoPopupWindow(getActivity(), item.getUrl());
                photoPopupWindow.showPopupWindow();
            });
        }
    }
}
