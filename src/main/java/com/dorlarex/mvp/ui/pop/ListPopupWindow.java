/*
 * Shows a bottom-anchored list popup with a cancel row, built on CommonPopupWindow and filled from
 * a caller-supplied list. The constructor creates the window: initView binds the list to a
 * ListPopupAdapter, and initEvent sends item taps to the OnRecycleCallBack and makes the cancel
 * row dismiss the popup. show dims the activity before displaying the popup, and the dismiss
 * listener set in initWindow removes that dim. Subclasses only supply the popup width and height.
 */
package com.dorlarex.mvp.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlarex.R;

import java.util.List;

/**
 * popupwindow 基类
 */
public abstract class ListPopupWindow {
    private Activity mActivity;
    private TextView tvCancel;
    private ListView listView;
    private CommonPopupWindow.LayoutGravity layoutGravity;

    private CommonPopupWindow window;
    /**
     * Read at tap time, not at construction, so setCallBack may be called after the constructor;
     * until it is, item taps do nothing.
     */
    private OnRecycleCallBack callBack;
    private ListPopupAdapter adapter;

    public interface OnRecycleCallBack {
        void onClick(View view, int index);
    }

    /**
     * Both size methods are called inside this constructor, before any subclass fields are
     * initialised, so overrides should return constants or captured values, as the helpers in this
     * package do.
     */
    public ListPopupWindow(Activity mActivity, List data) {
        this.mActivity = mActivity;
        window = new CommonPopupWindow(mActivity, R.layout.popup_list, getPopupWidth(), getPopupHeight()) {

            @Override
            protected void initView() {
                View view = getContentView();
                listView = view.findViewById(R.id.popup_list);
                tvCancel = view.findViewById(R.id.tv_cancel);
                adapter = new ListPopupAdapter(data, mActivity);
                listView.setAdapter(adapter);
            }

            @Override
            protected void initEvent() {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (callBack != null) {
                            callBack.onClick(view, i);
                            // Dismissal comes after the callback, so the caller's handler runs
                            // while the popup is still showing.
                            window.getPopupWindow().dismiss();
                        }
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        window.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full opacity and clears the dim flag that show added, so the
                        // activity is not left greyed however the popup closes, including through
                        // the cancel row.
                        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mActivity.getWindow().setAttributes(lp);                }
                });

            }

        };
        layoutGravity = new CommonPopupWindow.LayoutGravity(128);
    }

    /*获取窗口宽高*/
    public DisplayMetrics setDisplayMetrics() {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /*popupwindow 宽高  -2代表 wrap_content  -1代表 match_parent*/
    public abstract int getPopupWidth();

    public abstract int getPopupHeight();

    public void setCallBack(OnRecycleCallBack callBack) {
        this.callBack = callBack;
    }

    /*控制window显示在activity的底部*/
    public void show(View view) {
        // Lowers the activity window to 0.3 alpha and sets FLAG_DIM_BEHIND before showing; the
        // dismiss listener reverses both.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.3f; //0.0-1.0
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /*适配器*/
    class ListPopupAdapter extends BaseAdapter {

        /**
         * Holds the caller's list by reference, so changes to that list appear after the adapter
         * is notified.
         */
        private List<Object> mDatas;
        private LayoutInflater mInflater;

        public ListPopupAdapter(List<Object> data, Context context) {
            mDatas = data;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int i) {
            return mDatas.get(i);
        }

        public List<Object> getItemList() {
            return mDatas;
        }

        /**
         * Non-String items yield an empty string rather than their toString, so such rows show
         * blank.
         */
        public String getMyItem(int i) {
            if (mDatas.get(i) instanceof String) {
                return (String) mDatas.get(i);
            }
            return "";
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Holder pattern: a fresh row is inflated once and its TextView cached in the tag,
            // while a recycled row reuses the cached holder instead of calling findViewById again.
            ViewHolder holder = null;
            if (view == null) {
                view = mInflater.inflate(R.layout.item_popup_list, null);
                holder = new ViewHolder();
                holder.tv_mobile = view.findViewById(R.id.item_tx);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tv_mobile.setText(getMyItem(i));
            return view;
        }

    }

    /*缓存view*/
    class ViewHolder {
        TextView tv_mobile;
    }

}
