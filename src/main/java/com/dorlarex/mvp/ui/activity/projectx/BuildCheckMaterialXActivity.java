/*
 * Shows a construction self-check record as two image grids and lets the user fill in, review,
 * approve or push it, depending on flags passed in the launching Intent. initData reads those
 * flags, builds the toolbar and both adapters, then asks the presenter for data. The adapters live
 * on the presenter and are filled in setViewData when the data comes back. A click on a grid item
 * sets pickMode and opens a picker or preview, and the result returns to pickImagesBack or
 * previewImagesBack, which use pickMode to choose the grid to update.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.di.component.projectx.DaggerBuildCheckMaterialXComponent;
import com.dorlarex.mvp.contract.activity.BuildCheckMaterialXContract;
import com.dorlarex.mvp.model.entity.guangliang.ProjectLogDTOBean;
import com.dorlarex.mvp.model.entity.project.BuildCheckXBean;
import com.dorlarex.mvp.presenter.activity.BuildCheckMaterialXPresenter;
import com.dorlarex.mvp.ui.activity.ImageRecyclerActivity;
import com.dorlarex.mvp.ui.adapter.projectx.ImagePickerWithDeleteXAdapter;
import com.dorlarex.mvp.ui.adapter.projectx.SurveyImageXAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.SubmitInputPopupWindow;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;
import com.dorlarex.utils.DrawableUtils;
import com.dorlarex.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description: 施工自验详情页
 */
public class BuildCheckMaterialXActivity extends ImageRecyclerActivity<BuildCheckMaterialXPresenter> implements BuildCheckMaterialXContract.View {
    /**
     * Intent flags. hasModifyRight can also become true later, when the user taps the toolbar edit
     * action.
     */
    private boolean hasModifyRight;
    private boolean hasManageRight;
    private boolean hasSend;
    /**
     * True for the customer push flow, where sendStatus decides the header dates and whether the
     * push button shows.
     */
    private boolean isGLSendType;
    private String sendStatus;
    private String projectId;
    /**
     * Created on the first reject tap and reused afterwards.
     */
    private BasePopupWindow inputPopupWindow;
    private PopupOpenImagePickerHelp help;

    @Override
    public void setViewData(BuildCheckXBean checkBean) {
        // Relies on initRecycler having already created both adapters on the presenter.
        mPresenter.imageAdapter.setNewData(mPresenter.getImageData());
        mPresenter.pickerAdapter.setImages(mPresenter.getOtherImage());

        // Only the push flow fills the header from the log entries. They are applied in list
        // order, so a later entry with the same code overwrites the earlier date.
        if (isGLSendType) {
            List<ProjectLogDTOBean> projectLogDTOList = mPresenter.checkBean.getProjectLogDTOList();
            for (ProjectLogDTOBean projectLogDTOBean : projectLogDTOList) {
                switch (projectLogDTOBean.getOperationCode()) {
                    case 5://5:驳回
                        shvHeader.setDate1("驳回日期：", projectLogDTOBean.getGmtCreate());
                        break;
                    case 4://4:通过
                        shvHeader.setDate1("确认日期：", projectLogDTOBean.getGmtCreate());
                        break;
                    case 3://3：经办推送
                        // The push date goes into the first date slot while the record awaits
                        // confirmation. Once it is confirmed or rejected, the push date moves to
                        // the second slot, because the first slot then holds the confirm or reject
                        // date. Any other status leaves the push date unset.
                        if ("待确认".equals(sendStatus)) {
                            shvHeader.setDate1("推送日期：", projectLogDTOBean.getGmtCreate());
                        } else if ("已确认".equals(sendStatus) || "已驳回".equals(sendStatus)) {
                            shvHeader.setDate2("推送日期：", projectLogDTOBean.getGmtCreate());
                        }
                        break;
                    case 1://1：经办审核
                        shvHeader.setPeople2("验收审核人：" + projectLogDTOBean.getName());
                        shvHeader.setDate4("审核日期：", projectLogDTOBean.getGmtCreate());
                        break;
                    case 0://0：经办新增
                        shvHeader.setPeople1("验收经办人：" + projectLogDTOBean.getName());
                        shvHeader.setDate3("验收日期：", projectLogDTOBean.getGmtCreate());
                        break;
                    default:
                        break;
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public void pickImagesBack(ArrayList<ImageItem> list, int requestCode) {
        // pickMode was set by the grid that opened the picker. Mode 1 is the first grid, where
        // each slot holds one image and the clicked slot is at clickPotion. Mode 2 is the second
        // grid, which holds a free list.
        switch (pickMode) {
            case 1:
                // A selection puts the first picked path into the clicked slot. A preview that
                // comes back with an empty list clears that slot.
                if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT) {
                    mPresenter.imageAdapter.getData().get(mPresenter.imageAdapter.clickPotion).setUrl(list.get(0).path);
                    mPresenter.imageAdapter.notifyDataSetChanged();
                } else if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW && list.size() == 0) {
                    mPresenter.imageAdapter.getData().get(mPresenter.imageAdapter.clickPotion).setUrl(null);
                    mPresenter.imageAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT) {
                    // New selections are appended. An empty preview result replaces the whole list
                    // with the empty one.
                    mPresenter.pickerAdapter.addAllImages(list);
                } else if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW && list.size() == 0) {
                    mPresenter.pickerAdapter.setImages(list);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void previewImagesBack(ArrayList<ImageItem> list, int requestCode) {
        switch (pickMode) {
            case 1:
                // For the first grid only an empty or null result matters, and it clears the
                // clicked slot. For the second grid the returned list replaces the images as it
                // stands.
                if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW && (list == null || list.size() == 0)) {
                    mPresenter.imageAdapter.getData().get(mPresenter.imageAdapter.clickPotion).setUrl(null);
                    mPresenter.imageAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW) {
                    if (list == null || list.size() == 0) {
                        mPresenter.pickerAdapter.setImages(list);
                    } else {
                        mPresenter.pickerAdapter.setImages(list);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Shows the shared loading dialog instance under the tag loading. hideLoading dismisses
        // that same instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter and its dependencies, which must be in place before initData uses
        // mPresenter.
        DaggerBuildCheckMaterialXComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return super.initView(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();

        // The flags must be read before configToolBar and initRecycler, because both depend on
        // them.
        hasModifyRight = getIntent().getBooleanExtra("project_x_modify_right", false);
        hasManageRight = getIntent().getBooleanExtra("project_x_manage_right", false);
        hasSend = getIntent().getBooleanExtra("project_x_send", false);
        isGLSendType = getIntent().getBooleanExtra("guang_liang_send", false);
        sendStatus = getIntent().getStringExtra("send_status");
        configToolBar();
        // The adapters are created before the data request so that setViewData finds them when the
        // data arrives.
        initRecycler();
        if (isGLSendType) {
            mPresenter.customerFindSABuild();
        } else {
            mPresenter.getBuildCheckData();
        }
        // projectId is read after the request starts. The submit listener below reads it only at
        // click time.
        projectId = getIntent().getStringExtra("projectId");

        llThree.setVisibility(View.GONE);
        if (isGLSendType) {
            // With status 已驳回 (rejected) the button text is 重新推送 (push again); with 未推送 (not
            // pushed) it is 推送 (push). Both make the button visible and set a listener that pushes
            // through the presenter. Any other status hides the button and sets no listener.
            if ("未推送".equals(sendStatus) || "已驳回".equals(sendStatus)) {
                tvCertain.setText("已驳回".equals(sendStatus) ? "重新推送" : "推送");
                tvCertain.setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(getActivity(), R.color.submit_button_blue),
                        ContextCompat.getColor(getActivity(), R.color.submit_button_blue),
                        4, 1));
                certainListener = view -> mPresenter.pushCustomerAgency();
            }
            tvCertain.setVisibility("未推送".equals(sendStatus) || "已驳回".equals(sendStatus) ? View.VISIBLE : View.GONE);
            shvHeader.setVisibility(View.VISIBLE);
            shvHeader.setStatus(sendStatus);
        } else {
            // Outside the push flow, the submit button follows the modify right, and the reject
            // and pass buttons follow the manage right.
            tvCertain.setVisibility(hasModifyRight ? View.VISIBLE : View.GONE);
            tvRefuse.setVisibility(hasManageRight ? View.VISIBLE : View.GONE);
            tvPass.setVisibility(hasManageRight ? View.VISIBLE : View.GONE);
            if (!isSuccess) {
                tvCertain.setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(getActivity(), R.color.submit_button_blue),
                        ContextCompat.getColor(getActivity(), R.color.submit_button_blue),
                        4, 1));
                certainListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Submission is refused with a prompt to complete the information while
                        // isEmptyWithUploadFileBean returns true for the first grid's data.
                        if (isEmptyWithUploadFileBean(mPresenter.imageAdapter.getData())) {
                            showMessage("请将信息补充完整");
                        } else {
                            // Status is "2" when a non-empty projectId was passed in, and empty
                            // otherwise. For example, projectId "p1" posts status "2".
                            String status = "";
                            if (!TextUtil.isEmpty(projectId)) {
                                status = "2";
                            }
                            mPresenter.postBuildCheckData(status);
                        }
                    }
                };
            }
        }
        // Reject asks for a reason in a centred popup and sends audit result "0" with that text.
        // Pass sends "1" with an empty reason. Both use the detail id of the presenter's loaded
        // checkBean.
        tvRefuse.setOnClickListener(view -> {
            if (inputPopupWindow == null) {
                inputPopupWindow = new SubmitInputPopupWindow(this).setSubmitListener(edit -> {
                    mPresenter.auditSABuildInfo(mPresenter.checkBean.getDetailId(), "0", edit);
                }).setPopupGravity(Gravity.CENTER);
            }
            inputPopupWindow.showPopupWindow();
        });

        tvPass.setOnClickListener(view -> mPresenter.auditSABuildInfo(mPresenter.checkBean.getDetailId(), "1", ""));
    }

    private void configToolBar() {
        // The title is 施工自验 (construction self-check) with the modify right and 自验资料 (self-check
        // documents) without it.
        TitleConfig.builder titleConfigBuilder = new TitleConfig.builder()
                .setTitle(hasModifyRight ? "施工自验" : "自验资料");
        // Users with either right get a plain title. Others get a right-side action whose text is
        // 编辑 (edit), except that it is empty when the record was already sent, or in the push flow
        // with any status other than 已驳回.
        if (hasManageRight || hasModifyRight) {
            titleConfig = titleConfigBuilder.build();
            onCreateBar(toolBar);
        } else {
            titleConfigBuilder.setRightDescription((hasSend || (isGLSendType && !"已驳回".equals(sendStatus))) ? "" : "编辑")
                    .setRightDescriptionColor(R.color.submit_button_blue)
                    .setRightClick(() -> {
                        // In the push flow with status 已驳回, the tap returns RESULT_OK to the
                        // caller and closes the page. Otherwise, unless the record was already
                        // sent, the page switches to edit mode in place.
                        if (hasSend) {
                            return;
                        }
                        if (isGLSendType && "已驳回".equals(sendStatus)) {
                            setResult(RESULT_OK);
                            finish();
                            return;
                        }
                        // Setting the right first makes the rebuilt toolbar use the edit title
                        // with no right action. initRecycler then recreates the adapters, because
                        // their listeners take hasModifyRight when constructed, and the data is
                        // fetched again into the new adapters.
                        hasModifyRight = true;
                        toolBar.removeAllViews();
                        configToolBar();
                        tvCertain.setVisibility(View.VISIBLE);
                        initRecycler();
                        mPresenter.getBuildCheckData();
                    });
            titleConfig = titleConfigBuilder.build();
            onCreateBar(toolBar);
            onCreateRightDescription(toolBar);
        }
    }

    private void initRecycler() {
        // Both grids show three columns.
        recyclerViewFirst.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerViewSecond.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mPresenter.imageAdapter = new SurveyImageXAdapter(getActivity());
        recyclerViewFirst.setAdapter(mPresenter.imageAdapter);
        mPresenter.pickerAdapter = new ImagePickerWithDeleteXAdapter(getActivity(), new ArrayList<>(), 0);
        recyclerViewSecond.setAdapter(mPresenter.pickerAdapter);
        //第一个recyclerView
        mPresenter.imageAdapter.setListener(new SurveyImageXAdapter.OnDisableClickListener(hasModifyRight) {
            @Override
            public void onClickEnable(int position) {
                // isSuccess blocks all image interaction in both grids.
                if (isSuccess) {
                    return;
                }
                // One helper is created on first use and shared by both grids and by their
                // disabled handlers.
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                String url = mPresenter.imageAdapter.getData().get(position).getUrl();
                pickMode = 1;
                // An empty slot opens the picker for one image. A filled slot opens a preview of
                // its URL.
                if (TextUtils.isEmpty(url)) {
                    help.openPickerView(getActivity(), 1).show(root);
                } else {
                    help.openPreView(url, 0, getActivity());
                }
            }

            @Override
            public void onCancelEnable(int position) {
                // Cancelling only drops the URL, so the slot itself stays in the list.
                mPresenter.imageAdapter.getData().get(position).setUrl(null);
                mPresenter.imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDisable(int position) {
                super.onDisable(position);
                // Without the modify right, a filled slot opens a preview with false passed, while
                // an empty slot only shows a message that images cannot be added in display mode.
                if (isSuccess) {
                    return;
                }
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                String url = mPresenter.imageAdapter.getData().get(position).getUrl();
                pickMode = 1;
                if (TextUtils.isEmpty(url)) {
                    showMessage("回显状态下，无法添加图片");
                } else {
                    help.openPreView(url, 0, false, getActivity());
                }
            }
        });
        //第二个recyclerView
        mPresenter.pickerAdapter.setOnItemClickListener(new ImagePickerWithDeleteXAdapter.OnDisableRecyclerViewItemClickListener(hasModifyRight) {
            @Override
            public void onItemClickEnable(View v, int position) {
                if (isSuccess) {
                    return;
                }
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                pickMode = 2;
                // Position -1 opens the picker, passing -1 to it. Any other position previews the
                // full image list starting at that index.
                if (position != -1) {
                    help.openPreView(mPresenter.pickerAdapter.getImages(), position, getActivity());
                } else {
                    help.openPickerView(getActivity(), -1).show(root);
                }
            }

            @Override
            public void onDisable(View v, int position) {
                super.onDisable(v, position);
                if (isSuccess) {
                    return;
                }
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                pickMode = 2;
                // Follows the same routing as the enabled case, but previews with false passed,
                // and instead of picking it shows the display-mode message.
                if (position != -1) {
                    help.openPreView(mPresenter.pickerAdapter.getImages(), position, false, getActivity());
                } else {
                    showMessage("回显状态下，无法添加图片");
                }
            }
        });
    }

    @Override
    public Activity getActivity() {
        // Returns the activity itself, which serves as the context for adapters, the picker
        // helper, drawables and toasts.
        return this;
    }

}
