/*
 * Shows a list of installation types inside SurveyActivity and records the one the user picks.
 * initData builds the toolbar first, then the RecyclerView with its SelectHousetopAdapter, then
 * fills that adapter from the presenter using the activity's shared SurveyResultBean. Tapping the
 * confirm button reads the adapter's selected type string, writes it into that shared bean and
 * asks the activity to show the fragment at position 1. The bean held by SurveyActivity is the
 * state this screen shares with the other survey steps, so the fragment works only when hosted by
 * that activity.
 */
package com.dorlarex.mvp.ui.fragment.project;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerSurveySelectFragmentComponent;
import com.dorlarex.mvp.contract.activity.SurveyContract;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;
import com.dorlarex.mvp.presenter.activity.SurveyPresenter;
import com.dorlarex.mvp.ui.activity.project.SurveyActivity;
import com.dorlarex.mvp.ui.adapter.project.SelectHousetopAdapter;
import com.dorlarex.mvp.ui.fragment.NormalFragment;
import com.dorlarex.utils.DrawableUtils;

public class SelectHousetopTypeFragment extends NormalFragment<SurveyPresenter< SurveyContract.SurveyFragmentView>> implements SurveyContract.SurveyFragmentView {
  @BindView(R.id.toolBar)
  Toolbar toolBar;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.tv_certain)
  TextView tvCertain;
  private SelectHousetopAdapter housetopAdapter ;
  /**
   * Copy of the activity's bean taken in initViewData; onViewClicked reads the bean from the
   * activity again instead of using this field.
   */
  private SurveyResultBean resultBean;

  private void initRecycler() {
    //初始化recycler
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    housetopAdapter = new SelectHousetopAdapter(getContext());
    recyclerView.setAdapter(housetopAdapter);
  }

  private void initViewData() {
    // The cast throws ClassCastException if the host is not a SurveyActivity.
    resultBean = ((SurveyActivity)getActivity()).getSurveyResultBean();
    // Needs housetopAdapter to exist, which is why initData calls initRecycler before this method;
    // the presenter derives the rows from the shared bean.
    housetopAdapter .setNewData(mPresenter.getHouseTopData(resultBean));
    // The same blue color is passed for both color arguments, so the button background shows one
    // solid color.
    tvCertain.setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor
            (getActivity(),R.color.submit_button_blue),
        ContextCompat.getColor
            (getActivity(),R.color.submit_button_blue), 4,1));
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    DaggerSurveySelectFragmentComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflating with a null parent means the root view's layout_ attributes from the XML have no
    // parent to apply against.
    return inflater.inflate(R.layout.fragment_select_housetop, null);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // titleConfig is assigned before onCreateBar(toolBar) is called; the back arrow just forwards
    // to the activity's back handling.
    titleConfig = new TitleConfig.builder()
        .setLeftClick(new TitleConfig.onRightClick() {
          @Override
          public void onClick() {
            getActivity().onBackPressed();
          }
        }).setTitle("选择安装方式").build();
    onCreateBar(toolBar);
    initRecycler();
    initViewData();
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void showMessage(@NonNull String message) {
    CoreUtils.makeText(getActivity(), message);
  }

  @OnClick(R.id.tv_certain)
  public void onViewClicked() {
    // An empty or null string means nothing is selected yet; the user gets a prompt to choose a
    // type, and the bean and the shown step stay unchanged.
    String houseTypeStr = housetopAdapter.getTypeStr();
    if(TextUtils.isEmpty(houseTypeStr)){
      showMessage("请选择安装方式");
      return;
    }
    ((SurveyActivity)getActivity()).getSurveyResultBean().setHouseType(houseTypeStr);
    ((SurveyActivity)getActivity()).showFragmentByPosition(1);
  }
}
