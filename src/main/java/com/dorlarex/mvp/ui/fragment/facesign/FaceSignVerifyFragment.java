/*
 * Drives the photo step of a face-sign flow: it shows the owner name, sets flow-dependent artwork
 * and button colour, and hands the submit tap to the presenter. The presenter decides when the
 * camera opens by calling startCamera, which launches the capture intent the presenter builds
 * under request code 201. The camera result comes back through onActivityResult, which asks the
 * presenter to send the file at its filePath. The presenter reports progress through showLoading
 * and hideLoading, and obtainDataComplete moves the host activity to its second page.
 */
package com.dorlarex.mvp.ui.fragment.facesign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.R;
import com.dorlarex.di.component.project.DaggerFaceSignVerifyFragmentComponent;
import com.dorlarex.mvp.contract.fragment.FaceSignVerifyContract;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.entity.project.ProjectProgressBean;
import com.dorlarex.mvp.presenter.fragment.FaceSignVerifyPresenter;
import com.dorlarex.mvp.ui.activity.project.ManualFaceSignActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.fragment.NormalFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import javax.inject.Inject;

public class FaceSignVerifyFragment extends NormalFragment<FaceSignVerifyPresenter> implements FaceSignVerifyContract.FaceSignVerifyViewAble {

    @BindView(R.id.tv_name)
    TextView            tvName;
    @BindView(R.id.iv_simple)
    ImageView           ivSimple;
    @BindView(R.id.tv_submit)
    TextView            tvSubmit;
    private   File      takeImageFile;
    /**
     * Request code shared by startCamera and the check in onActivityResult; both must use this
     * same value or the result is ignored.
     */
    private   int       PICK_FROM_CAMERA = 201;
    @Inject
    RxPermissions       mRxPermissions;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 201 is handled, so a cancelled capture or any other
        // request does nothing. The request runs only when the returned intent is null, and it
        // reads the path from the presenter rather than from the intent.
        if (requestCode == PICK_FROM_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                try {
                    mPresenter.doHttpRequest(mPresenter.filePath);
                } catch (Exception e) {
                    Log.e(TAG, "onActivityResult: ", e);
                }
            }
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFaceSignVerifyFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_face_sign_verify, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The owner name comes from the STATION_INFO entry saved on the device, cast to
        // ProjectProgressBean, and is formatted into the name string resource.
        ProjectProgressBean projectProgressBean = (ProjectProgressBean) DataHelper.getDeviceData(getActivity(), "STATION_INFO");
        tvName.setText(String.format(getString(R.string.fragment_face_sign_verify_name),projectProgressBean.getOwnerName()));

        // Api.isFlow selects the flow variant of both the sample image and the submit background
        // colour.
        ivSimple.setImageResource(Api.isFlow ? R.mipmap.face_sign_indicator_flow : R.mipmap.face_sign_indicator);
        int npsSubmitColor = (Api.isFlow ? R.color.submit_button_blue_flow : R.color.submit_button_blue);
        tvSubmit.setBackground(mPresenter.setBackgroundDrawable(npsSubmitColor));
    }

    @Override
    public void showLoading() {
        NormalProgressLoading.getInstance().setTextContent("正在验证拍照结果\n请稍后…")
                .show(getFragmentManager(),"loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        mPresenter.PhotographSelf();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void startCamera()   {

        startActivityForResult(mPresenter.takePicture(), PICK_FROM_CAMERA);
    }

    /**
     * The host must be ManualFaceSignActivity, or this cast throws; position 1 is the page shown
     * once the presenter reports completion.
     */
    @Override
    public void obtainDataComplete() {
        ((ManualFaceSignActivity) getActivity()).showFragmentByPosition(1);
    }

    @Override
    public void setData(Object data) {

    }



}
