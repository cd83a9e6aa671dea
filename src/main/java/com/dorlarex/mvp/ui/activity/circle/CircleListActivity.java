/*
 * Lists the circle's stored unread comments and praises once, when the screen opens. initData
 * reads them through the presenter and replaces null lists with empty ones.
 * MarriagePraiseCommentHelp.conflate then passes its result to adapter.setNewData, and
 * updateReadStatus runs last. Nothing reloads the list afterwards.
 */
package com.dorlarex.mvp.ui.activity.circle;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.circle.DaggerCircleListComponent;
import com.dorlarex.mvp.model.entity.circle.CircleUnreadBean;
import com.dorlarex.mvp.model.entity.circle.MarriagePraiseCommentHelp;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.adapter.circle.CircleListAdapter;

import java.util.ArrayList;

/**
 * The unread comments and praises of the circle (as stored by the feed); opening it marks them read.
 */
public class CircleListActivity extends NormalActivity<TanWinCirclePresenter<IView>> implements IView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCircleListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleConfig = new TitleConfig.builder()
                .setTitle("消息")
                .build();
        onCreateBar(findViewById(R.id.toolBar));
        CircleListAdapter adapter = new CircleListAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Null means nothing is stored. The early return then leaves the list empty and skips
        // updateReadStatus.
        CircleUnreadBean bean = mPresenter.getUnreadMessageFromSP();
        if (bean == null) return;
        // Both lists are made non-null before conflate, so a stored record with only praises, or
        // only comments, still reaches it.
        if (bean.getComms() == null) bean.setComms(new ArrayList<>());
        if (bean.getZans() == null) bean.setZans(new ArrayList<>());
        MarriagePraiseCommentHelp help = new MarriagePraiseCommentHelp();
        // The listener has to be set before conflate, which is where the rows reach the adapter.
        help.setListener(adapter::setNewData);
        help.conflate(bean);
        // Runs only after the rows were handed to the adapter, and only when a stored record
        // exists.
        mPresenter.updateReadStatus();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
