/*
 * Shows one circle post in a RecyclerView and keeps it current. initData wires the injected
 * itemListenerImp to this activity, view and adapter, registers with CircleEventObserableImpl,
 * then loads the post by id. getCircleItemDetail replaces the whole list with the post's rows, and
 * updateData either reloads the post or closes the screen. onDestroy removes the observer
 * registration.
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
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.customview.circle.CircleItemListenerImp;
import com.dorlarex.design.obverse.CircleEventObserableImpl;
import com.dorlarex.design.obverse.CircleEventObserver;
import com.dorlarex.di.component.circle.DaggerCircleDetailComponent;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.model.entity.circle.CircleItemHelpModel;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.adapter.circle.CircleMainAdapter;

import javax.inject.Inject;

/**
 * One post of the circle (extra "id"), with praise/comment/delete through the item listener.
 */
public class CircleDetailActivity extends NormalActivity<TanWinCirclePresenter<TanWinCircleContract.DetailView>>
        implements TanWinCircleContract.DetailView, CircleEventObserver {
    /**
     * Injected by CircleDetailActivity_MembersInjector. It has to be wired before it is set as the
     * adapter's listener.
     */
    @Inject
    CircleItemListenerImp itemListenerImp;
    private CircleMainAdapter adapter;
    private String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCircleDetailComponent.builder()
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
        // A missing extra leaves id null, and the same id is reused for every reload.
        id = getIntent().getStringExtra("id");
        titleConfig = new TitleConfig.builder()
                .setTitle("详情")
                .build();
        onCreateBar(findViewById(R.id.toolBar));
        adapter = new CircleMainAdapter(this);
        // The activity, view and adapter are given to the listener before adapter.setListener, so
        // its callbacks can reach this screen and the list.
        itemListenerImp.setmActivity(this);
        itemListenerImp.setmRootView(this);
        itemListenerImp.setCircleMainAdapter(adapter);
        adapter.setListener(itemListenerImp);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Registered before the first load. onDestroy removes it so the shared instance does not
        // keep this finished activity.
        CircleEventObserableImpl.getInstance().add(this);
        mPresenter.getCircleDetail(id);
    }

    @Override
    public void getCircleItemDetail(CircleItemHelpModel helpModel) {
        // Replaces all rows, so a reload never duplicates the post.
        adapter.setNewData(helpModel.getLocalHelpData());
    }

    /**
     * -1 means the post was deleted.
     */
    @Override
    public void updateData(int position) {
        // Any negative position closes the screen. Any other value reloads the whole post,
        // whatever the position is.
        if (position < 0) finish();
        else mPresenter.getCircleDetail(id);
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        CircleEventObserableImpl.getInstance().remove(this);
        super.onDestroy();
    }
}
