/*
 * Shows a list of roof installation types for the X-order survey and passes the chosen one to the
 * host SurveyXActivity. setData may come before or after the view exists: its list is cached in a
 * field and applied at once if the adapter is already built, otherwise when initRecycler creates
 * the adapter. The confirm button reads the adapter's selection, stores it in the activity's
 * viewData and asks the activity to switch to fragment 1.
 */
package com.dorlarex.mvp.ui.fragment.projectx;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.mvp.model.entity.project.HousetopTypeItemBean;
import com.dorlarex.mvp.ui.activity.projectx.SurveyXActivity;
import com.dorlarex.mvp.ui.adapter.projectx.SelectRoofXAdapter;
import com.dorlarex.mvp.ui.fragment.NormalFragment;
import com.dorlarex.utils.DrawableUtils;

import java.util.List;

/**
 * Description: 选择安装方式（X订单）
 */
public class SelectRoofTypeXFragment extends NormalFragment implements IView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_certain)
    TextView tvCertain;
    @BindView(R.id.toolBar)
    Toolbar toolBar;

    /**
     * Created in initRecycler, so it is null until initData has run, which is why setData checks
     * it.
     */
    private SelectRoofXAdapter housetopAdapter;
    /**
     * Latest list from setData, kept so initRecycler can apply it if it arrived before the view
     * was built.
     */
    private List<HousetopTypeItemBean> data;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_select_roof_type_x,viewGroup,false);
    }

    @Override
    public void initData(Bundle bundle) {
        titleConfig = new TitleConfig.builder().setTitle("选择安装方式").build();
        onCreateBar(toolBar);

        tvCertain.setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(getActivity(), R.color.submit_button_blue),
                ContextCompat.getColor(getActivity(), R.color.submit_button_blue), 4, 1));
        // An empty or null selection only shows a prompt. Otherwise the host is cast to
        // SurveyXActivity, so this fragment must be hosted by that activity.
        tvCertain.setOnClickListener(view -> {
            String selectStr = housetopAdapter.getTypeStr();
            if (TextUtils.isEmpty(selectStr)) {
                showMessage("请选择安装方式");
            }else {
                ((SurveyXActivity) getActivity()).viewData.setHouseType(selectStr);
                ((SurveyXActivity) getActivity()).changeFragment(1);
            }
        });
        // Runs last in initData. The click listener reads housetopAdapter only when tapped, and by
        // then the adapter exists.
        initRecycler();
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        housetopAdapter = new SelectRoofXAdapter(getContext());
        recyclerView.setAdapter(housetopAdapter);
        if (data!=null) {
            housetopAdapter.setNewData(data);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(getActivity(),message);
    }

    public static SelectRoofTypeXFragment newInstance() {
        return new SelectRoofTypeXFragment();
    }

    /**
     * The cast to a list is unchecked per element, so a list of another element type passes here
     * and fails only when an element is read as HousetopTypeItemBean.
     */
    public void setData(Object data) {
        this.data = (List<HousetopTypeItemBean>) data;
        if (housetopAdapter!=null) {
            housetopAdapter.setNewData(this.data);
        }
    }
}
