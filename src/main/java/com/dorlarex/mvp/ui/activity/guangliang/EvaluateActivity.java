/*
 * Shows the evaluation details of one project. initData reads the project name, project number and
 * an evaluation flag from the launching Intent, builds a three-column image grid whose adapter is
 * stored on the presenter, and then asks the presenter to load the evaluation. The result comes
 * back through setViewData, which shows only the push date when the flag is 0, and otherwise the
 * ratings, text, dates and attached images. The adapter is assigned before getEvaluate is called,
 * so setViewData can fill it.
 */
package com.dorlarex.mvp.ui.activity.guangliang;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.di.component.guangliang.DaggerEvaluateComponent;
import com.dorlarex.mvp.contract.activity.EvaluateContract;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.guangliang.EvaluateBean;
import com.dorlarex.mvp.presenter.activity.EvaluatePresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.adapter.projectx.ImagePickerWithDeleteXAdapter;
import com.dorlarex.mvp.ui.custom.CustomGuangLiangStatusHeaderView;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity  extends NormalActivity<EvaluatePresenter> implements EvaluateContract.EvaluateView {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.shv_header)
    CustomGuangLiangStatusHeaderView shvHeader;
    @BindView(R.id.rb_total)
    RatingBar rbTotal;
    @BindView(R.id.rb_server)
    RatingBar rbServer;
    @BindView(R.id.rb_capable)
    RatingBar rbCapable;
    @BindView(R.id.rb_described)
    RatingBar rbDescribed;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String projectName;
    private String projectNo;
    /**
     * Read from the Intent with a default of 0, so a missing extra is handled like the
     * not-yet-evaluated case; any non-zero value shows the stored evaluation.
     */
    private int appriseClick;
    /**
     * Created on the first image tap and reused for every later preview.
     */
    private PopupOpenImagePickerHelp help;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter, which
        // initData uses directly.
        DaggerEvaluateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();
        titleConfig = new TitleConfig.builder()
                .setTitle("评价详情")
                .build();
        onCreateBar(toolBar);
        projectName = getIntent().getStringExtra("projectName");
        projectNo = getIntent().getStringExtra("projectNo");
        appriseClick = getIntent().getIntExtra("appriseClick",0);
        // Lays the attached images out three per row.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSmoothScrollbarEnabled(true); // 平滑滚动
        recyclerView.setLayoutManager(manager);
        // The adapter lives on the presenter and starts with an empty list; setViewData later
        // replaces its images.
        mPresenter.adapter = new ImagePickerWithDeleteXAdapter(getActivity(),
                new ArrayList<ImageItem>(), 0);
        // The listener is built with false, and both callbacks open the same preview, so a tap
        // shows the full image list at the tapped position whether or not the item is enabled.
        mPresenter.adapter.setOnItemClickListener(new ImagePickerWithDeleteXAdapter.OnDisableRecyclerViewItemClickListener(false) {
            @Override
            public void onItemClickEnable(View view, int position) {
                if(help == null){
                    help = new PopupOpenImagePickerHelp();
                }
                help.openPreView(mPresenter.adapter.getImages(),position,false, getActivity());
            }

            @Override
            public void onDisable(View view, int position) {
                super.onDisable(view, position);
                if(help == null){
                    help = new PopupOpenImagePickerHelp();
                }
                help.openPreView(mPresenter.adapter.getImages(),position,false, getActivity());
            }
        });
        recyclerView.setAdapter(mPresenter.adapter);
        // Called last, once the adapter is attached, so the loaded images have somewhere to go.
        mPresenter.getEvaluate();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(getActivity(),message);
    }

    @Override
    public void setViewData(EvaluateBean evaluateBean) {
        // A flag of 0 hides the rating and content section and shows a single push date. Any other
        // value shows the evaluation date, the push date, the four ratings, the text and the
        // images.
        if(appriseClick==0){
            llContent.setVisibility(View.GONE);
            shvHeader.setStatus("待评价");
            shvHeader.setDate1("推送日期：",evaluateBean.getGmtModified());
        }else{
            llContent.setVisibility(View.VISIBLE);
            shvHeader.setStatus("已评价");
            shvHeader.setDate1("评价日期：",evaluateBean.getOperateTime());
            shvHeader.setDate2("推送日期：",evaluateBean.getGmtModified());
            // Each rating bar takes its value straight from the bean, without scaling.
            rbTotal.setRating(evaluateBean.getAppraiseStatus());
            rbDescribed.setRating(evaluateBean.getDescribeAppraise());
            rbServer.setRating(evaluateBean.getServiceAppraise());
            rbCapable.setRating(evaluateBean.getProfessionalAppraise());
            tvContent.setText(evaluateBean.getContent());
            mPresenter.adapter.setImages(getOtherImage(evaluateBean.getOtherFile()));
        }
        // Set in both branches; if an extra was missing, the concatenation shows the text "null".
        shvHeader.setPeople1("项目名称："+projectName);
        shvHeader.setPeople2("项目编号："+projectNo);
    }

    /**
     * Converts upload records to image items by copying only each URL into path, keeping list
     * order. For example, two beans give two items, while a null or empty list gives an empty,
     * non-null list.
     */
    public List<ImageItem> getOtherImage(List<UploadFileBean> list){
        List<ImageItem> images  = new ArrayList<>();
        if(list!=null){
            for(UploadFileBean bean:list){
                ImageItem image = new ImageItem();
                image.path = bean.getUrl();
                images.add(image);
            }
        }
        return images;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
