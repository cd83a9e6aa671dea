/*
 * Shows picked images in a RecyclerView, each with a delete button, plus a trailing placeholder
 * item that shows an add icon while there is room and the click listener allows it. setImages
 * copies the caller's list and decides whether to append the placeholder, tracking that in
 * isAdded; addImages and getImages rely on that flag to insert before the placeholder or strip it
 * off. The view holder binds each row and maps the placeholder to RecyclerView.NO_POSITION for
 * clicks. On delete it removes the item, restores the placeholder when a slot frees up, and then
 * calls the delete listener.
 */
package com.dorlarex.mvp.ui.adapter.projectx;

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
 * 可以删除图片的adapter
 */
public class ImagePickerWithDeleteXAdapter extends RecyclerView.Adapter<ImagePickerWithDeleteXAdapter.SelectedPicViewHolder> {

    private LayoutInflater mInflater;
    private List<ImageItem> mData;
    private OnRecyclerViewItemClickListener listener;
    private OnRecyclerViewItemDeleteListener deleteListener;
    /**
     * A maxImgCount of 0 means no limit: both setImages and the delete path treat 0 as always
     * having room.
     */
    private int maxImgCount = 0;
    /**
     * True while the last element of mData is the empty placeholder ImageItem; addImages,
     * getImages and bind all depend on this matching mData.
     */
    private boolean isAdded;
    private Context mContext;

    public ImagePickerWithDeleteXAdapter(Context context,List<ImageItem> data,int maxImgCount) {
        mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        setImages(data);
    }

    public void setDeleteListener(OnRecyclerViewItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * A listener that also implements the delete callback, such as
     * OnDisableRecyclerViewItemClickListener, becomes the delete listener too, replacing one set
     * earlier through setDeleteListener.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
        if (listener instanceof OnRecyclerViewItemDeleteListener) {
            deleteListener = (OnRecyclerViewItemDeleteListener) listener;
        }
    }

    /**
     * 设置数据集
     */
    public void setImages(List<ImageItem> data) {
        // Copies the given list so appending the placeholder does not alter the caller's list.
        mData = new ArrayList<>(data);
        // The size checked is the copy before the placeholder is added; with maxImgCount 9 and 3
        // images, 3 < 9 gives 4 rows, while 9 images get no placeholder.
        if (getItemCount() < maxImgCount || maxImgCount == 0) {
            // In the constructor the listener is still null, so the placeholder is added there; a
            // disabled listener only hides it when setImages runs again after
            // setOnItemClickListener.
            if (listener == null||listener.isEnable()) {
                mData.add(new ImageItem());
                isAdded = true;
            }else {
                isAdded = false;
            }
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * 在数据集开头添加图片
     */
    public void addAllImages(List<ImageItem> data) {
        // Inserts at the front without checking maxImgCount or isAdded, so a trailing placeholder
        // stays last.
        mData.addAll(0,data);
        notifyDataSetChanged();
    }
    public void addImages(ImageItem data) {
        // With a placeholder present the new image goes just before it, keeping the add item last.
        if (isAdded) mData.add(mData.size() - 1, data);
        else mData.add(data);
        notifyDataSetChanged();
    }

    /**
     * 获取最终的数据
     */
    public List<ImageItem> getImages() {
        //因为图片的实体类是ImageItem,如果用户没有选择图片，这里返回的是一个空数据
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        else return mData;
    }

    public List<String> getImageUrls(){
        List<String> copyList = new ArrayList<>();
        // Reads paths through getImages, so the placeholder's path is never included.
        for (int i = 0; i < getImages().size(); i++) {
            copyList.add(getImages().get(i).path);
        }
        return copyList;
    }

    /**
     * 点击事件回调
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
        /**
         * The adapter reads this to decide whether delete buttons and the add placeholder appear,
         * and whether a delete brings the placeholder back.
         */
        boolean isEnable();
    }

    /**
     * 删除点击事件回调
     */
    public interface OnRecyclerViewItemDeleteListener {
        void onItemDeleteClick(View view, int position);
    }

    /**
     * 可禁用的点击回调
     */
    public static abstract class OnDisableRecyclerViewItemClickListener implements OnRecyclerViewItemClickListener,OnRecyclerViewItemDeleteListener{
        private boolean isEnable;

        public OnDisableRecyclerViewItemClickListener(boolean isEnable) {
            this.isEnable = isEnable;
        }

        /**
         * Empty by default, so subclasses override it only to react after the adapter has already
         * removed the item.
         */
        @Override
        public void onItemDeleteClick(View view, int position) {
        }

        @Override
        public boolean isEnable() {
            return isEnable;
        }

        @Override
        public void onItemClick(View view, int position) {
            if(isEnable){
                onItemClickEnable(view,position);
            }else {
                onDisable(view,position);
            }
        }

        public abstract void onItemClickEnable(View view, int position);

        public void onDisable(View view, int position){};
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

    /**
     * 用于显示图片的ViewHolder
     */
    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iv_img;
        private ImageView iv_cancel;
        /**
         * Position reported to listeners, or NO_POSITION for the add placeholder; it is set on
         * every bind because holders are reused.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_cancel = itemView.findViewById(R.id.iv_cancel);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(position);
            //最后一个item需要显示+,其他情况显示单独的图片,并给图片添加删除按钮
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.mipmap.image_add);
                // Tapping the add item reports NO_POSITION, so the listener can tell it apart from
                // a real image.
                clickPosition = RecyclerView.NO_POSITION;
                iv_cancel.setVisibility(View.GONE);
            } else {
                // Bypasses Glide's memory cache, so the image is decoded again from its path on
                // each bind.
                GlideCore.with(mContext).load(item.path).skipMemoryCache(true).into(iv_img);
                clickPosition = position;
                iv_cancel.setVisibility(listener==null||listener.isEnable()?View.VISIBLE:View.GONE);
            }
            iv_img.setOnClickListener(this);
            iv_cancel.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are acted on only when a click listener is set; a delete listener alone does
            // not enable deletion.
            if (listener != null) {
                switch (v.getId()) {
                    case R.id.iv_cancel:
                        // Removes by the bound position; the delete button is hidden on the
                        // placeholder, so this is a real image index.
                        mData.remove(clickPosition);
                        // Re-adds the placeholder when a delete frees a slot; with maxImgCount 3
                        // and 3 images, deleting one leaves 2 < 3, so the add item returns.
                        if (!isAdded && (mData.size() < maxImgCount || maxImgCount == 0) && listener.isEnable()) {
                            mData.add(new ImageItem());
                            isAdded = true;
                        }
                        notifyDataSetChanged();
                        if (deleteListener != null) {
                            // The delete listener gets the removed item's former position, after
                            // the list has already changed.
                            deleteListener.onItemDeleteClick(v, clickPosition);
                        }
                        break;
                    case R.id.iv_img:
                        listener.onItemClick(v, clickPosition);
                        break;
                }
            }
        }
    }

}
