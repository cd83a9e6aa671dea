/*
 * Shows a survey as four pages stacked in the root LinearLayout, one page visible at a time. The
 * loaded survey arrives in setViewData, which in launch mode 0 prefers a draft stored locally for
 * the project. It then builds the pages and shows the first or the second, depending on the
 * ExplorationData extra. The visible page index in fragmentPosition decides which page gets
 * activity results and the save command. In mode 0, pressing back asks whether to keep the draft:
 * discarding deletes the stored row, and saving writes resultBean through an insert or an update.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.view.fragment.BaseFragment;
import com.dorlarex.R;
import com.dorlarex.di.component.project.DaggerSurveyComponent;
import com.dorlarex.mvp.contract.activity.SurveyContract;
import com.dorlarex.mvp.model.db.SurveyResultBeanDaoOpe;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;
import com.dorlarex.mvp.presenter.activity.SurveyPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.fragment.project.SelectHousetopTypeFragment;
import com.dorlarex.mvp.ui.fragment.project.SubmitSurveyImageFragment;
import com.dorlarex.mvp.ui.fragment.project.SubmitSurveyTypeFragment;
import com.dorlarex.mvp.ui.fragment.project.SubmitSurveyVideoFragment;
import com.dorlarex.mvp.ui.pop.ConfirmPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class SurveyActivity extends NormalActivity<SurveyPresenter<SurveyContract.SurveyView>> implements SurveyContract.SurveyView {

    @BindView(R.id.root)
    LinearLayout root;

    private List<Integer> fragmentTag = new ArrayList<>();
    /**
     * Survey data the pages can read and replace through getSurveyResultBean and
     * updateSurveyResult; setViewData fills it, and the save branch of onBackPressed writes it to
     * the local database.
     */
    private SurveyResultBean resultBean;

    public SurveyResultBean getSurveyResultBean() {
        return this.resultBean;
    }

    public void updateSurveyResult(SurveyResultBean resultBean) {
        this.resultBean = resultBean;
    }

    private List<BaseFragment> fragments = new ArrayList<>();
    private BaseFragment successFragment;
    /**
     * Compared with the position extra in setViewData and with the argument of showFragment; when
     * they are equal, showFragment shows no page.
     */
    private int isThrough = 10022;
    /**
     * Index into fragments of the page shown last; it stays -1 until showFragmentByPosition first
     * runs, and the save branch checks for that.
     */
    private int fragmentPosition = -1;

    /**
     * Appends the pages in a fixed order: index 0 is the housetop type page, 1 the survey type
     * page, 2 the image page and 3 the video page. The position argument only gates showFragment.
     */
    private void addFragment(int position) {
        SelectHousetopTypeFragment houseTopType = new SelectHousetopTypeFragment();
        fragments.add(houseTopType);
        SubmitSurveyTypeFragment typeFragment = new SubmitSurveyTypeFragment();
        fragments.add(typeFragment);
        SubmitSurveyImageFragment imageFragment = new SubmitSurveyImageFragment();
        fragments.add(imageFragment);
        SubmitSurveyVideoFragment videoFragment = new SubmitSurveyVideoFragment();
        fragments.add(videoFragment);
        showFragment(position);
    }

    private void setFragment(int position) {
        showFragment(position);
    }

    /**
     * The position only decides whether a page is shown, not which one: with ExplorationData true
     * index 1 is shown, otherwise index 0.
     */
    private void showFragment(int position) {
        if (isThrough != position) {
            boolean showExploration = getIntent().getBooleanExtra("ExplorationData", false);
            //带 ExplorationData 时显示第二页，否则显示第一页
            if (showExploration) {
                showFragmentByPosition(1);
            } else {
                showFragmentByPosition(0);
            }
        }
    }

    public void showFragmentByPosition(int position) {
        // Adding missing fragments and hiding every visible one happen in one transaction, showing
        // the target in the next, so a target added hidden here is told it is shown and loads the
        // data. Each fragment is tagged with its instance hash code.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (BaseFragment tempFragment : fragments) {
            if (!tempFragment.isAdded()) {
                fragmentTransaction.add(R.id.root, tempFragment, String.valueOf(tempFragment.hashCode()));
            }
            if (!tempFragment.isHidden()) {
                fragmentTransaction.hide(tempFragment);
            }
        }
        // Set before the commits so that onActivityResult and the save branch act on this page.
        fragmentPosition = position;
        fragmentTransaction.commit();
        getSupportFragmentManager().beginTransaction().show(fragments.get(fragmentPosition)).commit();
    }

    /**
     * Passes the result only to the page at fragmentPosition, so a page must have been shown
     * first; the other pages never receive it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //转发给当前显示的Fragment
        fragments.get(fragmentPosition).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSurveyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_survey;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts the survey load through the presenter; setViewData is the view method that takes
        // the resulting SurveyResultBean.
        mPresenter.getSurveyData();
    }

    @Override
    public void setViewData(SurveyResultBean data) {
        this.resultBean = data;
        // Launch mode read from the intent extra with key "", defaulting to -1; mode 0 is also the
        // only mode in which onBackPressed offers to save.
        int position = getIntent().getIntExtra("", -1);
        if (position == 0) {
            // In mode 0, a draft stored for this project id replaces the loaded data; with no
            // stored row the loaded data stays.
            SurveyResultBean local = SurveyResultBeanDaoOpe.queryByProjectId(getActivity(), mPresenter.getProjectId());
            if (local != null) {
                this.resultBean = local;
            }
        }
        if (isThrough == position) {
            setFragment(position);
        } else {
            addFragment(position);
        }
        updateSurveyResult(resultBean);
    }

    /**
     * 这里需要处理保存的逻辑
     */
    @Override
    public void onBackPressed() {
        // Any mode other than 0 leaves at once, without the dialog.
        if (getIntent().getIntExtra("", -1) != 0) {
            super.onBackPressed();
        } else {
            new ConfirmPopupWindow(getActivity())
                    .setTitleText("保存信息")
                    .setContentText("是否保存已填写的信息？")
                    .setContentTextGravity(Gravity.CENTER)
                    .setSubmitText("保存")
                    .setCancelListener(v -> {
                        // Discarding deletes the stored draft for this project, so the next mode 0
                        // launch starts from the loaded data.
                        SurveyResultBeanDaoOpe.deleteByProjectId(this, mPresenter.getProjectId());
                        super.onBackPressed();
                    })
                    .setSubmitListener(v -> {
                        //如果是保存操作，那么执行以下方法
                        if (fragmentPosition < 0) {
                            super.onBackPressed();
                            return;
                        }
                        // Sends the visible page the command string "saveData" before resultBean
                        // is written.
                        fragments.get(fragmentPosition).setData("saveData");

                        SurveyResultBean local = SurveyResultBeanDaoOpe.queryByProjectId(getActivity(), mPresenter.getProjectId());
                        // Keeps one row per project id: with no row it inserts; otherwise it
                        // copies the stored id onto resultBean so that updateData rewrites that
                        // row.
                        if (local == null) {
                            SurveyResultBeanDaoOpe.insertData(this, resultBean);
                        } else {
                            resultBean.setId(local.getId());
                            SurveyResultBeanDaoOpe.updateData(this, resultBean);
                        }
                        super.onBackPressed();
                    })
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        }
    }

    @Override
    public void showLoading() {
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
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
