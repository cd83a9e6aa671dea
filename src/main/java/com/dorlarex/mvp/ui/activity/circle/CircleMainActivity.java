/*
 * Runs the circle feed. Paging state lives in TanWinCirclePresenter: pageNo is raised before each
 * load-more and lowered again by loadError, and endPage compares it with pageSize. onResume
 * refreshes the unread count and puts any post stored through savePublishMessage at the top. Post
 * changes reported through updateData either reload one row, which updateAdapterData swaps in at
 * modifyDataPosition, or refresh the whole feed.
 */
package com.dorlarex.mvp.ui.activity.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.customview.circle.CircleItemListenerImp;
import com.dorlarex.design.obverse.CircleEventObserableImpl;
import com.dorlarex.design.obverse.CircleEventObserver;
import com.dorlarex.di.component.circle.DaggerCircleComponent;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.model.entity.circle.CircleItemBean;
import com.dorlarex.mvp.model.entity.circle.CircleItemHelpModel;
import com.dorlarex.mvp.model.entity.circle.CircleUnreadBean;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.adapter.circle.CircleMainAdapter;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 朋友圈: paged feed with pull-to-refresh, praise/comment/delete through the item listener, the unread
 * count in the toolbar (opens CircleListActivity) and "add new" (pick images, then ShareLifeActivity).
 */
public class CircleMainActivity extends NormalActivity<TanWinCirclePresenter<TanWinCircleContract.MainView>>
        implements TanWinCircleContract.MainView, CircleEventObserver {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshView;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.ll_add_new)
    LinearLayout llAddNew;
    /**
     * Injected, then wired to this activity, view and adapter in initData before
     * adapter.setListener.
     */
    @Inject
    CircleItemListenerImp listenerImp;
    private CircleMainAdapter adapter;
    /**
     * Created in initData by onCreateRightDescription; getUnreadMessage needs it to be set.
     */
    private TextView tvMessage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCircleComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_circle_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleConfig = new TitleConfig.builder()
                .setTitle("朋友圈")
                .setRightDescription("消息")
                .setRightDescriptionColor(R.color.title_tv_color)
                .setRightClick(() -> startActivity(new Intent(this, CircleListActivity.class)))
                .build();
        onCreateBar(toolBar);
        tvMessage = onCreateRightDescription(toolBar, 16);
        adapter = new CircleMainAdapter(this);
        listenerImp.setmActivity(this);
        listenerImp.setmRootView(this);
        listenerImp.setCircleMainAdapter(adapter);
        adapter.setListener(listenerImp);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // pageNo is raised before the request, and loadError lowers it again if the request fails.
        adapter.setOnLoadMoreListener(() -> {
            mPresenter.pageNo++;
            mPresenter.getCircleItem();
        }, recyclerView);
        refreshView.setOnRefreshListener(this::onRefresh);
        // The picked images come back in onActivityResult.
        llAddNew.setOnClickListener(v -> new PopupOpenImagePickerHelp().openPickerView(this, 9).show(root));
        // Removed again in onDestroy.
        CircleEventObserableImpl.getInstance().add(this);
        // a post saved by an earlier session must not be put on top of the fresh feed
        mPresenter.savePublishMessage(null);
        // Shows the spinner for the first load; refresh and loadError stop it.
        refreshView.setRefreshing(true);
        onRefresh();
    }

    private void onRefresh() {
        // Resets paging, then loads page 1 and the unread items together.
        mPresenter.pageNo = 1;
        mPresenter.getCircleItem();
        mPresenter.getDisreadCircleItem();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so the count shown follows whatever was stored in the
        // meantime.
        getUnreadMessage();
        CircleItemBean.RowsBean published = mPresenter.getPublishMessage();
        if (published != null) {
            // Cleared before inserting, so returning to the screen again does not add the same
            // post twice.
            mPresenter.savePublishMessage(null);
            CircleItemHelpModel helpModel = new CircleItemHelpModel();
            helpModel.addData(published);
            // CircleItemHelpModel turns the one post into its rows, which go in at the top.
            addToAdapterPosition(0, helpModel);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with result code 1004, this request code and non-null data starts
        // the share screen.
        if (resultCode == 1004 && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT && data != null) {
            Bundle bundle = new Bundle();
            // The image list is wrapped in a Bundle under the same key, so ShareLifeActivity gets
            // a Bundle extra, not the list itself.
            bundle.putSerializable("extra_result_items", (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items"));
            startActivity(new Intent(this, ShareLifeActivity.class).putExtra("extra_result_items", bundle));
        }
    }

    @Override
    public void getUnreadMessage() {
        CircleUnreadBean bean = mPresenter.getUnreadMessageFromSP();
        // A null bean or null lists count as 0. For example, 2 comments and 3 praises give 5 and
        // the text "消息(5)", while 0 gives plain "消息".
        int count = bean == null ? 0 : (bean.getComms() == null ? 0 : bean.getComms().size())
                + (bean.getZans() == null ? 0 : bean.getZans().size());
        tvMessage.setText(count > 0 ? "消息(" + count + ")" : "消息");
    }

    @Override
    public void addToAdapterPosition(int position, CircleItemHelpModel helpModel) {
        // Inserts straight into the adapter's list and reports only that range, so rows already
        // shown are not rebuilt.
        adapter.getData().addAll(position, helpModel.getLocalHelpData());
        adapter.notifyItemRangeInserted(position, helpModel.getLocalHelpData().size());
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void loadError() {
        refreshView.setRefreshing(false);
        // Undoes the load-more increment. For example, a failed load of page 3 sets pageNo back to
        // 2, so the next load-more asks for 3 again. A failed refresh leaves it at 1.
        if (mPresenter.pageNo > 1) mPresenter.pageNo--;
        // Called after both a failed refresh and a failed load-more.
        adapter.loadMoreComplete();
    }

    @Override
    public void loadMore(CircleItemHelpModel helpModel) {
        // Appends to the rows already shown, whereas refresh replaces them.
        adapter.addData(helpModel.getLocalHelpData());
        endPage();
    }

    @Override
    public void refresh(CircleItemHelpModel helpModel) {
        refreshView.setRefreshing(false);
        adapter.setNewData(helpModel.getLocalHelpData());
        endPage();
    }

    // pagesize from the server is the number of pages
    private void endPage() {
        // For example, with pageSize 4, pageNo 4 shows the end footer, while pageNo 3 leaves
        // load-more open.
        if (mPresenter.pageNo >= mPresenter.pageSize) adapter.loadMoreEnd();
        else adapter.loadMoreComplete();
    }

    @Override
    public void updateAdapterData(CircleItemHelpModel helpModel) {
        // Set by updateData before the detail request. It is checked against the current list size
        // because the list may have changed in the meantime.
        int position = mPresenter.modifyDataPosition;
        if (position >= 0 && position < adapter.getData().size() && !helpModel.getLocalHelpData().isEmpty()) {
            // Only the first row of the returned data replaces the row at that position; an empty
            // result changes nothing.
            adapter.getData().set(position, helpModel.getLocalHelpData().get(0));
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * A praise or comment at a position reloads that post; -1 (a post deleted) reloads the feed.
     */
    @Override
    public void updateData(int position) {
        if (position >= 0 && position < adapter.getData().size()) {
            mPresenter.modifyDataPosition = position;
            // The post's id comes from the row at that position. updateAdapterData later puts the
            // reloaded row back at modifyDataPosition.
            mPresenter.getCircleDetail(adapter.getItem(position).getData().getId());
        } else {
            // Any out-of-range position, including -1, reloads the feed from page 1.
            onRefresh();
        }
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
        // Removed before super.onDestroy, so the shared instance does not keep this finished
        // activity.
        CircleEventObserableImpl.getInstance().remove(this);
        super.onDestroy();
    }
}
