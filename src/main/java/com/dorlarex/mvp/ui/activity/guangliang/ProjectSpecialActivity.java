/*
 * Shows the form for adding a special matter to a project, or shows an existing one. initData
 * reads the ids from the intent. A detailId of -1 starts an editable new entry. Any other id asks
 * the presenter for the detail, which setSpecialBean then renders read-only. The presenter holds
 * dataBean and pickerAdapter, and this activity creates and fills both. judgeComplete reruns after
 * every text edit, image pick, preview return or delete, and it enables the confirm button. For a
 * rejected entry, status 2, a toolbar edit action switches the screen into edit mode.
 */
package com.dorlarex.mvp.ui.activity.guangliang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.guangliang.DaggerProjectSpecialComponent;
import com.dorlarex.mvp.contract.activity.ProjectSpecialContract;
import com.dorlarex.mvp.model.entity.guangliang.SpecialBean;
import com.dorlarex.mvp.presenter.activity.ProjectSpecialPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.adapter.projectx.ImagePickerWithDeleteXAdapter;
import com.dorlarex.mvp.ui.custom.CustomGuangLiangStatusHeaderView;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;

import java.util.ArrayList;

public class ProjectSpecialActivity extends NormalActivity<ProjectSpecialPresenter> implements ProjectSpecialContract.View{

    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.shv_header)
    CustomGuangLiangStatusHeaderView shvHeader;
    @BindView(R.id.tv_detail_text)
    TextView tvDetailText;
    @BindView(R.id.v_detail_line)
    View vDetailLine;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_certain)
    TextView tvCertain;
    @BindView(R.id.ll_certain)
    LinearLayout llCertain;


    /**
     * Holds -1 when the intent has no projectId extra.
     */
    private long projectId;
    /**
     * Must hold a decimal number, because the confirm handler parses it with Long.valueOf.
     */
    private String customerId;
    /**
     * -1 marks a new entry; any other value is an existing matter to load.
     */
    private long detailId;
    /**
     * Starts true only for new entries and becomes true after the edit action; it decides which
     * views show and how grid clicks behave.
     */
    private boolean hasModifyRight;
    /**
     * Created lazily by whichever grid click happens first, then reused by both click paths.
     */
    private PopupOpenImagePickerHelp help;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which
        // initData and every callback below use.
        DaggerProjectSpecialComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_project_special;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads v_status_bar to the status bar height and switches to dark status icons.
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();

        projectId = getIntent().getLongExtra("projectId",-1);
        customerId = getIntent().getStringExtra("customerId");
        detailId = getIntent().getLongExtra("detailId",-1L);

        etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any change to the text rechecks whether the confirm button may be enabled.
            @Override
            public void afterTextChanged(Editable s) {
                judgeComplete();
            }
        });

        // Copies the form into the presenter's dataBean, then submits. A new entry sends an empty
        // detailId, while id 42 would send "42".
        tvCertain.setOnClickListener(v -> {
            //添加事项
            mPresenter.dataBean.setDetailId(detailId == -1L ? "" : String.valueOf(detailId));
            mPresenter.dataBean.setContent(etDetail.getText().toString());
            mPresenter.dataBean.setProjectId(projectId);
            mPresenter.dataBean.setCustomerId(Long.valueOf(customerId));
            mPresenter.addSpecialMatter();
        });

        hasModifyRight = detailId == -1L;

        // In view mode the grid is built only once the detail arrives, so pickerAdapter stays null
        // until setSpecialBean runs.
        if(!hasModifyRight){
            //请求事项数据
            mPresenter.findSpecialDetail(detailId);
        }else{
            //初始化recyclerView
            initRecyclerView();
            //初始化tooBar
            initToolBarAndView(-1);
        }
    }

    private void initRecyclerView() {
        // Three images per row.
        rvPhoto.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Each call replaces the presenter's adapter with an empty one, so callers must reload
        // images afterwards.
        mPresenter.pickerAdapter = new ImagePickerWithDeleteXAdapter(getActivity(), new ArrayList<>(), 0);
        rvPhoto.setAdapter(mPresenter.pickerAdapter);
        // hasModifyRight is passed by value at construction, so later changes to the field never
        // reach this listener; the edit action rebuilds the grid for that reason.
        mPresenter.pickerAdapter.setOnItemClickListener(new ImagePickerWithDeleteXAdapter.OnDisableRecyclerViewItemClickListener(hasModifyRight) {
            @Override
            public void onItemClickEnable(View view, int position) {
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                // Position -1 is the add slot; any other position previews the existing images
                // starting at that index.
                if (position != -1) {
                    help.openPreView(mPresenter.pickerAdapter.getImages(), position, getActivity());
                } else {
                    // Opens the picker popup anchored to the toolbar; the chosen images come back
                    // through onActivityResult.
                    help.openPickerView(getActivity(), -1)
                            .show(toolBar);
                }
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                judgeComplete();
            }

            @Override
            public void onDisable(View view, int position) {
                super.onDisable(view, position);
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                if (position != -1) {
                    // A read-only screen still allows previews, but the add slot only shows a
                    // toast.
                    help.openPreView(mPresenter.pickerAdapter.getImages(), position, false ,getActivity());
                } else {
                    showMessage("回显状态下，无法添加图片");
                }
            }
        });
    }

    @Override
    public void setSpecialBean(SpecialBean bean) {
        //初始化recyclerView
        initRecyclerView();
        //初始化tooBar
        initToolBarAndView(bean.getOperateStatus());
        // Status 1 is confirmed and 2 is rejected; any other value shows as pending.
        shvHeader.setStatus(bean.getOperateStatus() == 1 ?
                "已确认" : bean.getOperateStatus() == 2 ? "已驳回" : "待确认");
        // Status 0 shows only the push date. Statuses 1 and 2 show the operate time first and the
        // push date second. Any other value sets no dates.
        switch (bean.getOperateStatus()) {
            case 0:
                shvHeader.setDate1("推送日期：", bean.getGmtModified());
                break;
            case 1:
                shvHeader.setDate1("确认日期：", bean.getOperateTime());
                shvHeader.setDate2("推送日期：", bean.getGmtModified());
                break;
            case 2:
                shvHeader.setDate1("驳回日期：", bean.getOperateTime());
                shvHeader.setDate2("推送日期：", bean.getGmtModified());
                break;
        }
        tvDetailText.setText(bean.getContent());
        // Also filled while hidden, so switching to edit mode starts from the saved content.
        etDetail.setText(bean.getContent());
        mPresenter.pickerAdapter.setImages(mPresenter.getOtherImage());
    }

    /*
     * 根据状态来设置TooBar
     * */
    private void initToolBarAndView(int operateStatus) {
        // hasModifyRight swaps between the edit form with its confirm bar and the read-only
        // header, text and divider.
        shvHeader.setVisibility(hasModifyRight ? View.GONE : View.VISIBLE);
        llCertain.setVisibility(hasModifyRight ? View.VISIBLE : View.GONE);
        tvDetailText.setVisibility(hasModifyRight ? View.GONE : View.VISIBLE);
        vDetailLine.setVisibility(hasModifyRight ? View.GONE : View.VISIBLE);
        etDetail.setVisibility(hasModifyRight ? View.VISIBLE : View.GONE);
        // Only rejected entries get the edit action and the resend label on the confirm button.
        if (operateStatus == 2) {
            tvCertain.setText("重新推送");
            titleConfig = new TitleConfig.builder()
                    .setTitle("特殊事项")
                    .setRightDescription("编辑")
                    .setRightDescriptionColor(R.color.submit_button_blue)
                    .setRightClick(() -> {
                        hasModifyRight = true;
                        // Clears the toolbar first so the following onCreateBar does not add a
                        // second set of title views.
                        toolBar.removeAllViews();

                        // Rebuilds the grid so the new listener sees hasModifyRight as true.
                        // Passing -1 then gives the plain title, and the images are reloaded into
                        // the new adapter.
                        initRecyclerView();
                        initToolBarAndView(-1);
                        mPresenter.pickerAdapter.setImages(mPresenter.getOtherImage());
                        judgeComplete();
                    })
                    .build();
            onCreateBar(toolBar);
            onCreateRightDescription(toolBar);
        } else {
            titleConfig = new TitleConfig.builder()
                    .setTitle("特殊事项")
                    .build();
            onCreateBar(toolBar);
        }
    }

    /**
     * 图片选择与预览的返回结果
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1004 paired with the select request appends the picked images. Result 1005 paired
        // with the preview request replaces the whole list, which keeps any deletions made in the
        // preview.
        if (resultCode == 1004) {
            if (data != null && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT) {
                mPresenter.pickerAdapter.addAllImages((ArrayList) data.getSerializableExtra("extra_result_items"));
                judgeComplete();
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW) {
                mPresenter.pickerAdapter.setImages((ArrayList) data.getSerializableExtra("extra_image_items"));
                judgeComplete();
            }
        }
    }

    public void judgeComplete(){
        // Needs both non-empty text and at least one image. For example, text "a" with zero images
        // leaves the button disabled.
        tvCertain.setEnabled(!TextUtils.isEmpty(etDetail.getText()) && mPresenter.pickerAdapter.getImages().size() > 0);
    }

    @Override
    public void showLoading() {
        // Uses one shared dialog instance, shown under the tag "loading".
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
        // Returns the activity itself, which serves as the context for the adapter, the popups and
        // the toasts.
        return this;
    }

}
