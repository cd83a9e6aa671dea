/*
 * Shows a list of image items in a RecyclerView and, while the list is below maxImgCount or
 * maxImgCount is 0, appends one blank ImageItem that is drawn as an add cell. mData holds the real
 * images, followed by that placeholder when isAdded is true, so every method that inserts, removes
 * or reads images has to respect that trailing entry, and getImages strips it. Each bound cell
 * loads its image through GlideCore. A tap on the image goes to the item click listener with the
 * cell position, or -1 for the placeholder. A tap on the cancel icon goes to the delete listener
 * or, without one, removes the image in place.
 */
package com.dorlarex.mvp.ui.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.dorlarex.R;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 可删除图片的图片适配器
 */
public class ImagePickerWithDeleteAdapter extends RecyclerView.Adapter<ImagePickerWithDeleteAdapter.SelectedPicViewHolder> {


    private Context mContext;
    private LayoutInflater mInflater;
    private List<ImageItem> mData;
    private int maxImgCount = 0;                //允许选择图片最大数
    /**
     * True exactly when the last entry of mData is the placeholder rather than a real image.
     */
    private boolean isAdded; //是否额外添加了最后一个图片
    //删除图片的点击事件监听
    private OnRecyclerViewItemDeleteListener deleteListener;


    private OnRecyclerViewItemClickListener listener;                               //监听

    public ImagePickerWithDeleteAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    public void setDeleteListener(OnRecyclerViewItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
        // A disabled OnDisableRecyclerViewItemClickListener is also installed as the delete
        // listener, replacing any set earlier, so cancel taps reach its onItemDeleteClick, which
        // calls onDisable, instead of removing the image; the outer class may read its private
        // isEnable because both are nested in the same top-level class.
        if (listener instanceof OnDisableRecyclerViewItemClickListener) {
            if (!((OnDisableRecyclerViewItemClickListener) listener).isEnable) {
                if (listener instanceof OnRecyclerViewItemDeleteListener) {
                    deleteListener = (OnRecyclerViewItemDeleteListener) listener;
                }
            }
        }
    }

    public void setImages(List<ImageItem> data) {
        // Copies the incoming list, so later changes to the caller's list don't show here;
        // getItemCount at this point counts only real images, e.g. maxImgCount 9 with 9 images
        // adds no placeholder, 3 images give 4 cells, and maxImgCount 0 always adds one.
        mData = new ArrayList<>(data);
        if (getItemCount() >= maxImgCount && maxImgCount != 0) {
            isAdded = false;
        } else {
            mData.add(new ImageItem());
            isAdded = true;
        }
        notifyDataSetChanged();
    }

    public void addAllImages(List<ImageItem> data) {
        // Inserts at size-1, ahead of the trailing placeholder when there is one; isAdded and
        // maxImgCount are not re-evaluated here.
        mData.addAll(mData.size() > 0 ? mData.size() - 1 : 0, data);
        notifyDataSetChanged();
    }

    public void addImages(ImageItem item) {
        // Puts the new image just before the placeholder when present, otherwise at the end.
        mData.add(isAdded ? mData.size() - 1 : mData.size(), item);
        notifyDataSetChanged();
    }

    /**
     * With a placeholder, returns a new list of every entry but the last; without one, returns
     * mData itself, so changes to the result change the adapter's data.
     */
    public List<ImageItem> getImages() {
        //由于图片未选满时，最后一张显示添加图片，因此这个方法返回真正的已选图片
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        else return mData;
    }

    public List<String> getImageUrls() {
        List<String> urls = new ArrayList<>();

        // Collects the path of each real image in order, skipping the placeholder.
        for (int i = 0; i < getImages().size(); i++) {
            urls.add(getImages().get(i).path);
        }
        return urls;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.item_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img, iv_cancel;
        /**
         * Position captured at bind time for the click handler; -1 marks the placeholder cell.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_cancel = itemView.findViewById(R.id.iv_cancel);
        }

        public void bind(int position) {
            // A tap on the row itself reaches onClick with the row's id, which matches neither
            // case below, so only iv_img and iv_cancel act.
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(position);
            if (isAdded && position == getItemCount() - 1) {
                //最后一个显示添加图片
                iv_img.setImageResource(R.mipmap.image_add);
                clickPosition = -1;
                iv_cancel.setVisibility(View.GONE);
            } else {
                // skipMemoryCache(true) makes Glide bypass its memory cache for this load.
                GlideCore.with(mContext).load(item.path).skipMemoryCache(true).into(iv_img);
                clickPosition = position;
                iv_cancel.setVisibility(View.VISIBLE);
            }
            iv_img.setOnClickListener(this);
            iv_cancel.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no item click listener set, neither image taps nor cancel taps do anything,
            // even when a delete listener exists.
            if (listener != null) {
                switch (v.getId()) {
                    case R.id.iv_img:
                        listener.onItemClick(v, clickPosition);
                        break;
                    case R.id.iv_cancel:
                        //更新数据器以及item
                        if (deleteListener != null) {
                            deleteListener.onItemDeleteClick(v, clickPosition);
                        } else {
                            // Example of this fallback: maxImgCount 3 with 3 images and no
                            // placeholder; removing one leaves 2, so setImages copies them, finds
                            // 2 below 3, appends a placeholder and sets isAdded. When a
                            // placeholder is already present, a redraw is enough.
                            mData.remove(clickPosition);
                            if (isAdded) notifyDataSetChanged();
                            else setImages(mData);
                        }
                        break;
                }
            }
        }
    }

    /**
     * 对外的一个接口，用于区分item点击事件
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 对外的一个接口，用于区分item的删除点击事件
     */
    public interface OnRecyclerViewItemDeleteListener {
        void onItemDeleteClick(View view, int position);
    }


    /**
     * 点击事件是否可以响应的而外实现类
     */
    public static abstract class OnDisableRecyclerViewItemClickListener implements OnRecyclerViewItemClickListener, OnRecyclerViewItemDeleteListener {
        /**
         * Decides whether a tap goes to onItemClickEnable or to onDisable.
         */
        private boolean isEnable = false;

        /**
         * @param isEnable 是否可以点击事件
         */
        public OnDisableRecyclerViewItemClickListener(boolean isEnable) {
            this.isEnable = isEnable;
        }

        public abstract void onItemClickEnable(View view, int position);

        public void onDisable(View view, int position) {
            //失能执行的事件
        }

        @Override
        public void onItemClick(View view, int position) {
            if (isEnable) {
                onItemClickEnable(view, position);
            } else {
                onDisable(view, position);
            }
        }

        @Override
        public void onItemDeleteClick(View view, int position) {
            // When enabled a delete tap does nothing here; the adapter only uses this object as
            // delete listener when it was set while disabled.
            if (!isEnable) {
                onDisable(view, position);
            }
        }
    }
}
