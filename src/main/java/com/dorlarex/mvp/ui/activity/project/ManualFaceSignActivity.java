package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.utils.DataHelper;
import com.example.core_framwork.view.fragment.BaseFragment;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerManualFaceSignActivityComponent;
import com.dorlarex.mvp.contract.activity.ManualFaceSignContract;
import com.dorlarex.mvp.model.entity.project.FacePhotoVerifyBean;
import com.dorlarex.mvp.model.entity.project.ManualFaceSignBean;
import com.dorlarex.mvp.model.entity.project.ProjectProgressBean;
import com.dorlarex.mvp.presenter.activity.ManualFaceSignPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.fragment.facesign.FaceSignCallFragment;
import com.dorlarex.mvp.ui.fragment.facesign.FaceSignVerifyFragment;
import com.dorlarex.mvp.ui.fragment.facesign.FaceSignWaitFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 人工面签: hosts the photo check (0), the wait for the operator (1) and the video call (2) in
 * fl_fragment. The pages share the results kept in the public fields below.
 */
public class ManualFaceSignActivity extends NormalActivity<ManualFaceSignPresenter> implements ManualFaceSignContract.ManualFaceSignViewAble {

    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.fl_fragment)
    FrameLayout flFragment;

    public FacePhotoVerifyBean facePhotoVerifyBean;
    public ManualFaceSignBean manualFaceSignBean;
    /**
     * The channel joined by the call page; set once the call engine has joined it.
     */
    public String channelName;
    public boolean isVideoCalling;

    private FaceSignCallFragment callFragment = new FaceSignCallFragment();
    private List<BaseFragment> fragments = new ArrayList<>();
    private int fragmentPosition = -1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerManualFaceSignActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_manual_face_sign;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("人工面签");
        onCreateBar(toolBar);
        // The photo page reads the name from STATION_INFO; the router's extra fills it if absent.
        String ownerName = getIntent().getStringExtra("ownerName");
        if (!TextUtils.isEmpty(ownerName) && DataHelper.getDeviceData(this, "STATION_INFO") == null) {
            ProjectProgressBean bean = new ProjectProgressBean();
            bean.setOwnerName(ownerName);
            DataHelper.saveDeviceData(this, "STATION_INFO", bean);
        }
        fragments.add(new FaceSignVerifyFragment());
        fragments.add(new FaceSignWaitFragment());
        fragments.add(callFragment);
        showFragmentByPosition(0);
    }

    /**
     * All pages are added on the first call and only shown or hidden afterwards, so the wait and
     * call pages get onHiddenChanged. May be called from the call engine's threads.
     */
    public void showFragmentByPosition(int position) {
        runOnUiThread(() -> {
            if (position == fragmentPosition || isFinishing()) return;
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            for (BaseFragment tempFragment : fragments) {
                if (!tempFragment.isAdded()) {
                    fragmentTransaction.add(R.id.fl_fragment, tempFragment, String.valueOf(tempFragment.hashCode()));
                }
                if (!tempFragment.isHidden()) {
                    fragmentTransaction.hide(tempFragment);
                }
            }
            fragmentPosition = position;
            fragmentTransaction.show(fragments.get(position)).commitAllowingStateLoss();
        });
    }

    /**
     * Joins the call's channel while the wait page shows; posted, since the wait page asks from
     * inside a fragment transaction and the permission request starts another.
     */
    public void initVideoCall() {
        flFragment.post(() -> {
            if (!isFinishing()) callFragment.initViewCall();
        });
    }

    /**
     * Type 0 reports the joined channel, type 1 leaves it (the presenter then finishes).
     */
    public void postChannelName(int type) {
        mPresenter.postChannel(channelName, type);
    }

    public void setTitle(String title) {
        titleConfig = new TitleConfig.builder()
                .setTitle(title)
                .setLeftClick(this::onBackPressed)
                .build();
        setTitleCenter(toolBar);
    }

    @Override
    public void onBackPressed() {
        // Once a channel is joined, leaving hangs up and tells the server before finishing.
        if (channelName != null) {
            callFragment.setData("主动挂断");
            postChannelName(1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
