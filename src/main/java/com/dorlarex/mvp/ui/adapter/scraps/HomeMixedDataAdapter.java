/*
 * Feeds a mixed RecyclerView of articles and videos, choosing each row's layout from the item's
 * article type string. Types "1" and "2" share an article row with a title, a rounded image and a
 * click callback. Type "3" becomes a RecyclerVideoHolder that receives the shared video helper,
 * the builder and this adapter before binding. Any other type gets an empty view. setData must be
 * called before addData, because the list is held by reference and addData appends to it.
 */
package com.dorlarex.mvp.ui.adapter.scraps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.scraps.VideoListBean;
import com.dorlarex.utils.videoplayer.helper.MyGSYVideoHelper;
import com.dorlarex.utils.videoplayer.holder.RecyclerVideoHolder;

import java.util.List;

public class HomeMixedDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied; null until setData, which getItemCount treats as an empty
     * list.
     */
    private List<VideoListBean.ListBean> list;
    private OnClickCallBack onClickCallBack;
    private MyGSYVideoHelper smallVideoHelper;
    private MyGSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    public void setData(List<VideoListBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<VideoListBean.ListBean> list) {
        // setData must have been called first, since this appends into the held list, which is
        // also the list the caller passed to setData.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public HomeMixedDataAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 3 matches getItemViewType's result for article type "3".
        if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homedata_video, parent, false);
            return new RecyclerVideoHolder(context, view);
        } else if (viewType == 1 || viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homedata, parent, false);
            return new ArticleRecyclerViewHolder(view);
        }

        // Any other view type, including 0, gets an empty View in an anonymous holder, which
        // onBindViewHolder leaves untouched because it matches neither holder class.
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's article type must be non-null for these equals calls; for example "3" maps
        // to 3 and "5" to 0.
        if (list.get(position).getArticleType().equals("1")) {
            return 1;
        } else if (list.get(position).getArticleType().equals("2")) {
            return 2;
        } else if (list.get(position).getArticleType().equals("3")) {
            return 3;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ArticleRecyclerViewHolder) {
            ArticleRecyclerViewHolder articleRecyclerViewHolder = (ArticleRecyclerViewHolder) holder;
            articleRecyclerViewHolder.article_title.setText(list.get(position).getArticleTitle());
            // The corner radius is 5 dp converted to pixels, matching the rows of HomeDataAdapter.
            GlideCore.with(context).load(list.get(position).getMainPic())
                    .transform(new RoundedCorners(CoreUtils.dip2px(context,5))).into(articleRecyclerViewHolder.article_image);
            articleRecyclerViewHolder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; onClickCallBack must be set before
                    // any tap, since it is called without a null check.
                    onClickCallBack.onClick(position, list.get(position));
                }
            });
        } else if (holder instanceof RecyclerVideoHolder) {
            RecyclerVideoHolder recyclerVideoHolder = (RecyclerVideoHolder) holder;
            // The holder gets the helper, builder and adapter before onBind, so setVideoHelper
            // must be called before video rows are bound.
            recyclerVideoHolder.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);
            recyclerVideoHolder.setRecyclerBaseAdapter(this);
            recyclerVideoHolder.onBind(position, list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ArticleRecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView article_title;
        public ImageView article_image;
        public LinearLayout root_view;

        public ArticleRecyclerViewHolder(View itemView) {
            super(itemView);
            article_title = itemView.findViewById(R.id.article_title);
            article_image = itemView.findViewById(R.id.article_image);
            root_view = itemView.findViewById(R.id.root_view);
        }
    }

    /**
     * 点击
     */
    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

    public MyGSYVideoHelper getVideoHelper() {
        return smallVideoHelper;
    }

    public void setVideoHelper(MyGSYVideoHelper smallVideoHelper, MyGSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    public interface OnClickCallBack {

        /**
         * Receives the bind-time position and the tapped article item.
         */
        void onClick(int Position, VideoListBean.ListBean item);
    }
}
