/*
 * Shows the waiting screen of the face-sign flow, with a countdown text tinted according to
 * Api.isFlow. Its work is tied to visibility changes. Each time the fragment is shown, the
 * presenter starts counting into tvTime, and the host activity begins its video call and sets the
 * title. Each time it is hidden, the presenter stops counting. The host must be
 * ManualFaceSignActivity for those casts to succeed.
 */
package com.dorlarex.mvp.ui.fragment.facesign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.di.component.project.DaggerFaceSignWaitFragmentComponent;
import com.dorlarex.mvp.contract.fragment.FaceSignWaitContract;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.presenter.fragment.FaceSignWaitPresenter;
import com.dorlarex.mvp.ui.activity.project.ManualFaceSignActivity;
import com.dorlarex.mvp.ui.fragment.NormalFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class FaceSignWaitFragment extends NormalFragment<FaceSignWaitPresenter> implements FaceSignWaitContract.FaceSignWaitViewAble {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.ll_animation_view)
    LottieAnimationView llAnimationView;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFaceSignWaitFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_face_sign_wait, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int npsSubmitColor = (Api.isFlow ? R.color.submit_button_blue_flow : R.color.submit_button_blue);
        // Uses the same isFlow colour choice as the verify page, resolved from the colour id
        // through Resources.
        tvTime.setTextColor(getResources().getColor(npsSubmitColor));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // onHiddenChanged fires only on show or hide transactions, so nothing here runs when the
        // fragment is first added unless it is later shown.
        if (!hidden){
            mPresenter.startCount(tvTime);
            ((ManualFaceSignActivity) getActivity()).initVideoCall();
            ((ManualFaceSignActivity) getActivity()).setTitle("等待面签");
        }else
            mPresenter.stopCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public void setData(Object data) {

    }
}
