// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library): only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();
    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private OnItemClickListener itemClick;
    OnItemChildClickListener childClick;
    private RequestLoadMoreListener loadMore;
    private RecyclerView loadMoreView;
    private boolean loading, loadEnd;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        loading = loadEnd = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        // Inserted positions start at the old data size, since this stub has no header rows for
        // the library to add to that offset.
        notifyItemRangeInserted(start, newData.size());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    int layoutFor(int viewType) {
        return layoutResId;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K h = createHolder(LayoutInflater.from(mContext).inflate(layoutFor(viewType), parent, false));
        h.adapter = this;
        return h;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (itemClick != null) holder.itemView.setOnClickListener(v -> {
            int p = holder.getLayoutPosition();
            if (p != RecyclerView.NO_POSITION) itemClick.onItemClick(this, v, p);
        });
        convert(holder, mData.get(position));
        // Unlike the library, no loading footer row is added. The request fires, posted to the
        // RecyclerView, once the last data row is bound, and loadMoreEnd only stops further
        // requests without showing an end view.
        if (loadMore != null && !loading && !loadEnd && position == getItemCount() - 1) {
            loading = true;
            loadMoreView.post(loadMore::onLoadMoreRequested);
        }
    }

    // The holder class is the K argument of the first generic superclass that names one.
    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        try {
            for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
                Type t = c.getGenericSuperclass();
                if (!(t instanceof ParameterizedType)) continue;
                for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                    if (a instanceof ParameterizedType) a = ((ParameterizedType) a).getRawType();
                    if (!(a instanceof Class) || !BaseViewHolder.class.isAssignableFrom((Class<?>) a)) continue;
                    Class<?> k = (Class<?>) a;
                    if (k.isMemberClass() && !Modifier.isStatic(k.getModifiers())) {
                        Constructor<?> ctor = k.getDeclaredConstructor(k.getEnclosingClass(), View.class);
                        ctor.setAccessible(true);
                        return (K) ctor.newInstance(this, view);
                    }
                    Constructor<?> ctor = k.getDeclaredConstructor(View.class);
                    ctor.setAccessible(true);
                    return (K) ctor.newInstance(view);
                }
            }
        } catch (ReflectiveOperationException e) {
            // A holder class without a usable constructor fails here, whereas the library falls
            // back to a plain BaseViewHolder.
            throw new RuntimeException(e);
        }
        return (K) new BaseViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClick = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClick = listener;
    }

    /** Asks for the next page once the last row is bound; loadMoreComplete/loadMoreEnd/setNewData end the wait. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMore = listener;
        loadMoreView = recyclerView;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void loadMoreEnd() {
        loading = false;
        loadEnd = true;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
