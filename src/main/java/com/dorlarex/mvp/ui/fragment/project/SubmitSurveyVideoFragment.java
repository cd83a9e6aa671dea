/*
 * Screen in a survey flow that collects survey videos for up to three roof types, each on its own
 * tab backed by a SurveySelectVideoFragment page. Static flags on SurveyPresenter decide which
 * pages exist. initTab builds the tab bar and pager once. Each time the fragment is shown again,
 * onHiddenChanged copies the host activity's survey bean into the presenter and pushes it to every
 * enabled page. Submitting validates each enabled page, writes its video URLs into the presenter's
 * request bean, then asks the presenter to post.
 */
package com.dorlarex.mvp.ui.fragment.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.customview.TabFragmentHelp;
import com.dorlarex.di.component.project.DaggerSurveyVideoFramentComponent;
import com.dorlarex.mvp.contract.activity.SurveyContract;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.presenter.activity.SurveyPresenter;
import com.dorlarex.mvp.ui.activity.h5.WebViewActivity;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;
import com.dorlarex.mvp.ui.activity.project.SurveyActivity;
import com.dorlarex.mvp.ui.adapter.viewpage.TodoInfoPagerAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.fragment.NormalFragment;

import java.util.ArrayList;

/**
 * Implements the survey fragment view so the presenter can drive loading, messages and data pushes
 * through it.
 */
public class SubmitSurveyVideoFragment extends NormalFragment<SurveyPresenter<SurveyContract.SurveyFragmentView>> implements SurveyContract.SurveyFragmentView {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.tv_example)
    TextView tvExample;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private TabFragmentHelp help;//主Viewpager帮助类
    /**
     * Pages handed to the pager adapter; null until bindAdapter runs, and later cleared and
     * refilled in place by initViewData.
     */
    private ArrayList<Fragment> fragments;
    private SurveySelectVideoFragment flatFragment = new SurveySelectVideoFragment();//平屋顶
    private SurveySelectVideoFragment beveledFragment = new SurveySelectVideoFragment();//斜屋顶
    private SurveySelectVideoFragment sunFragment = new SurveySelectVideoFragment();//阳光房
    private UploadFileBean deviceBean;
    /**
     * Called last in initData, after the bound views and title bar are set up, because it attaches
     * the helper's view under llContent.
     */
    private void initTab() {
        // 设备视频在三个页面间共享
        OnDeviceVideoBeanChangeListener listener = bean -> {
            flatFragment.setData(bean);
            beveledFragment.setData(bean);
            sunFragment.setData(bean);
        };
        // Each page gets its position code 0, 1 or 2, in flat, beveled, sun order, and the shared
        // listener before the pager is built.
        flatFragment.setData(0);
        flatFragment.setData(listener);
        beveledFragment.setData(1);
        beveledFragment.setData(listener);
        sunFragment.setData(2);
        sunFragment.setData(listener);
        // Titles and pages are both built from the same three flags in the same order, so tab i
        // always matches page i.
        help = new TabFragmentHelp(this.getActivity()) {
            @Override
            public ArrayList<String> initTableBean() {
                ArrayList<String> list = new ArrayList<>();
                if (SurveyPresenter.showFlatView){
                    list.add("平屋顶");
                }
                if (SurveyPresenter.showBeveledView){
                    list.add("斜屋顶");
                }
                if (SurveyPresenter.showSunView){
                    list.add("阳光房");
                }
                // The indicator is hidden when only one roof type is enabled; e.g. only
                // showSunView true gives one title and View.GONE.
                findTab(R.id.magic_indicator).setVisibility(list.size()>1?View.VISIBLE:View.GONE);
                return list;
            }
            @Override
            public void bindView() {
                findTab(R.id.magic_indicator).setBackgroundColor(Color.parseColor("#ffffff"));
                findPage(R.id.viewPager);
            }
            @Override
            public TodoInfoPagerAdapter bindAdapter() {
                fragments= new ArrayList<>();
                if (SurveyPresenter.showFlatView){
                    fragments.add(flatFragment);
                }
                if (SurveyPresenter.showBeveledView){
                    fragments.add(beveledFragment);
                }
                if (SurveyPresenter.showSunView){
                    fragments.add(sunFragment);
                }
                return new TodoInfoPagerAdapter(getChildFragmentManager(), fragments);
            }
            @Override
            public int createView() {
                return R.layout.view_tablayout;
            }
        };
        help.showPagerData();
        llContent.addView(help.getRootView());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the page whose tag the helper reports as current, so a picker
        // started from a page gets its result; skipped before initTab has created help.
        if (getActivity() != null && help!=null) {
            Fragment mCurrentFragment = getChildFragmentManager().findFragmentByTag(help.getCurrentFragmentTag());
            mCurrentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSurveyVideoFramentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the returned root is attached by the fragment machinery
        // rather than by inflate.
        return inflater.inflate(R.layout.fragment_survey_video, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both title-bar actions save and then ask SurveyActivity to show fragment position 2. The
        // right-hand text is only set in input mode and is otherwise null.
        titleConfig = new TitleConfig.builder()
                .setTitle("勘察视频")
                .setRightDescription(ProjectProgressActivity.isInput?"上一步":null)
                .setRightDescriptionColor(R.color.submit_button_blue)
                .setRightClick(() -> {
                    saveData();
                    ((SurveyActivity)getActivity()).showFragmentByPosition(2);
                })
                .setLeftClick(() -> {
                    saveData();
                    ((SurveyActivity)getActivity()).showFragmentByPosition(2);
                })
                .build();
        onCreateBar(toolBar);
        onCreateRightDescription(toolBar);
        // Opens the example survey page in WebViewActivity, passing title and url extras.
        tvExample.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("title","勘察示例");
            intent.putExtra("url","http://portal.example/tyn/views/discover/view.html?from=App&id=836");
            intent.setClass(getActivity(), WebViewActivity.class);
            startActivity(intent);
        });
        // The submit bar only appears in input mode.
        llBottom.setVisibility(ProjectProgressActivity.isInput?View.VISIBLE:View.GONE);
        tvSubmit.setOnClickListener(view -> {
            // Posting only happens after checkParams has both validated every enabled page and
            // copied its URLs into surveyRequestData.
            if (checkParams()){
                mPresenter.postSurveyData();
            }
        });
        initTab();
    }

    /**
     * Returns false at the first enabled page missing a required video and shows a message; URLs
     * from earlier pages stay written. An absent optional third video is written as null. Each
     * enabled page also sets the device URL, so the last enabled page's value is the one that
     * remains.
     */
    private boolean checkParams(){
        if (SurveyPresenter.showFlatView){
            if (flatFragment.firstVideoBean==null||flatFragment.secondVideoBean==null||flatFragment.deviceVideoBean==null){
                showMessage("请上传全部必选视频后再提交！");
                return false;
            }
            mPresenter.surveyRequestData.setPWSUrl(flatFragment.firstVideoBean.getUrl());
            mPresenter.surveyRequestData.setPESUrl(flatFragment.secondVideoBean.getUrl());
            mPresenter.surveyRequestData.setPOtherUrl(flatFragment.thirdVideoBean==null?null:flatFragment.thirdVideoBean.getUrl());
            mPresenter.surveyRequestData.setDeviceUrl(flatFragment.deviceVideoBean.getUrl());
        }
        if (SurveyPresenter.showBeveledView){
            // When the beveled roof can be climbed, the first, second and device videos are
            // required; otherwise only the ground and device videos are. For example,
            // roofBeveledCanGoUp false with groundVideoBean and deviceVideoBean set passes even if
            // first and second are null.
            if ((beveledFragment.roofBeveledCanGoUp?beveledFragment.firstVideoBean==null:beveledFragment.groundVideoBean==null)
                    ||beveledFragment.secondVideoBean==null&&beveledFragment.roofBeveledCanGoUp||beveledFragment.deviceVideoBean==null){
                showMessage("请上传全部必选视频后再提交！");
                return false;
            }
            // Only the URLs for the chosen branch are written; the setters of the other branch are
            // left untouched.
            if (beveledFragment.roofBeveledCanGoUp) {
                mPresenter.surveyRequestData.setXWSUrl(beveledFragment.firstVideoBean.getUrl());
                mPresenter.surveyRequestData.setXESUrl(beveledFragment.secondVideoBean.getUrl());
            }else {
                mPresenter.surveyRequestData.setXGroundUrl(beveledFragment.groundVideoBean.getUrl());
            }
            mPresenter.surveyRequestData.setXOtherUrl(beveledFragment.thirdVideoBean==null?null:beveledFragment.thirdVideoBean.getUrl());
            mPresenter.surveyRequestData.setDeviceUrl(beveledFragment.deviceVideoBean.getUrl());
        }
        if (SurveyPresenter.showSunView){
            if (sunFragment.firstVideoBean==null||sunFragment.secondVideoBean==null||sunFragment.deviceVideoBean==null){
                showMessage("请上传全部必选视频后再提交！");
                return false;
            }
            mPresenter.surveyRequestData.setYWSUrl(sunFragment.firstVideoBean.getUrl());
            mPresenter.surveyRequestData.setYESUrl(sunFragment.secondVideoBean.getUrl());
            mPresenter.surveyRequestData.setYOtherUrl(sunFragment.thirdVideoBean!=null?sunFragment.thirdVideoBean.getUrl():null);
            mPresenter.surveyRequestData.setDeviceUrl(sunFragment.deviceVideoBean.getUrl());
        }
        return true;
    }

    /**
     * Rebuilds the page list in place from the current flags and hands each enabled page the
     * presenter's request bean. It then refreshes the helper and returns to the first tab. Relies
     * on fragments and help having been created in initTab.
     */
    private void initViewData(){
        fragments.clear();
        if (SurveyPresenter.showFlatView){
            fragments.add(flatFragment);
            flatFragment.setData(mPresenter.surveyRequestData);
        }
        if (SurveyPresenter.showBeveledView){
            fragments.add(beveledFragment);
            beveledFragment.setData(mPresenter.surveyRequestData);
        }
        if (SurveyPresenter.showSunView){
            fragments.add(sunFragment);
            sunFragment.setData(mPresenter.surveyRequestData);
        }
        help.notifyDataSetChanged();
        help.findPage(R.id.viewPager).setCurrentItem(0);
    }

    public void saveData(){}
    @Override
    public void setData(Object o) {
        // Only the "saveData" string command is acted on; other strings and non-string objects are
        // ignored.
        if (o instanceof String){
            switch ((String) o){
                case "":
                    break;
                case "saveData":
                    saveData();
                    break;
            }
        }
    }
    @Override
    public void showLoading() {
        // Uses the shared NormalProgressLoading instance, shown under the tag "loading" in the
        // child fragment manager.
        NormalProgressLoading.getInstance().show(getChildFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // On becoming visible, the activity's survey bean replaces the presenter's copy before
            // the pages are refreshed, so edits made on other steps reach this screen.
            mPresenter.surveyRequestData = ((SurveyActivity)getActivity()).getSurveyResultBean();
            initViewData();
        }
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(getActivity(),message);
    }

    /**
     * Callback a page uses to report a changed device video bean; initTab implements it to share
     * the bean across the pages.
     */
    interface OnDeviceVideoBeanChangeListener{
        void onChange(UploadFileBean bean);
    }
}
