/*
 * Feeds full-page items to a RecyclerView. Each MediaDetailsInfo becomes either a media page or a
 * feed ad page, chosen by its layout type. A media page holds a video player when viewType is 0
 * and a cover image otherwise. Items are copied into the adapter's own list at construction.
 * Button clicks on media pages go to the WallpaperDetailsActivity that the listener returns, and
 * act on that activity's pagerAdapter items at the bound position. currentPosition marks the page
 * whose video starts when bound.
 */
package com.alrolix.ldmfls.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.WallpaperDetailsActivity;
import com.alrolix.ldmfls.activity.WallpaperDetailsActivity.WallpaperClickListener;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.widget.MyVideoPlayer;

import cn.jzvd.Jzvd;

import app.callback.WallpaperLikeResponseListener;
import app.main.core.util.ToastUtils;
import app.main.core.util.AdManager;

import java.util.ArrayList;
import java.util.List;

public class HomeViewPager2Adapter extends RecyclerView.Adapter {


    /**
     * Filled by copying the constructor argument, so later changes to the caller's list do not
     * show up here.
     */
    public List<MediaDetailsInfo> items = new ArrayList<>();
    /**
     * The holder most recently made in onCreateViewHolder, read only for a log line when the
     * adapter leaves its RecyclerView.
     */
    public ViewHolder lastViewHolder;

    /**
     * The position whose video starts when bound; -1 matches no position.
     */
    public int currentPosition = -1;


    public Context context;
    /**
     * An adapter-wide mode. 0 inflates the video layout and binds the player; any other value
     * inflates the image layout. It is separate from the viewType that RecyclerView passes to
     * onCreateViewHolder.
     */
    public int viewType;

    public HomeViewPager2Adapter(Context context, List<MediaDetailsInfo> mediaDetailsInfos, int viewType) {
        this.context = context;
        // A null or empty argument leaves items empty instead of failing.
        if (null != mediaDetailsInfos && mediaDetailsInfos.size() > 0)
            items.addAll(mediaDetailsInfos);
        this.viewType = viewType;
    }


    /**
     * Declares no methods. Clicks only have an effect when listener holds an object that is also a
     * WallpaperClickListener.
     */
    public static interface ItemClickListener {
    }

    /**
     * Stays null until set from outside. While it is null, the handlers from bindClickListener do
     * nothing.
     */
    public ItemClickListener listener = null;



    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    public final View findView(ViewHolder holder, int id) {
        return holder.itemView.findViewById(id);
    }


    /**
     * Attaches a click handler to one child view, capturing position at bind time. Each click
     * reads the item at that position from the activity's pagerAdapter, not from this adapter's
     * items, so the two lists must match. tv_set_wallpaper sends the opposite of the item's
     * current isLike to the server. The other views call startOperation with a fixed operation
     * code.
     */
    public void bindClickListener(ViewHolder viewHolder, int viewId, final int position) {
        viewHolder.itemView.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // 点击事件交给详情页处理
                    WallpaperDetailsActivity activity = ((WallpaperClickListener) listener).getActivity();
                    switch (v.getId()) {
                        case R.id.tv_set_wallpaper:
                            ServerApi.addOperation(activity.pagerAdapter.items.get(position).getId(), !activity.pagerAdapter.items.get(position).isLike(),
                                    activity.type, new WallpaperLikeResponseListener(activity, position));
                            break;
                        case R.id.ll_download:
                            activity.startOperation(activity.pagerAdapter.items.get(position), 5, activity.type);
                            break;
                        case R.id.ll_set_video:
                            activity.startOperation(activity.pagerAdapter.items.get(position), 4, activity.type);
                            break;
                        case 2131297859:
                            activity.startOperation(activity.pagerAdapter.items.get(position), 2, activity.type);
                            break;
                        case 2131297860:
                            activity.startOperation(activity.pagerAdapter.items.get(position), 3, activity.type);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        MediaDetailsInfo info = items.get(position);
        // Layout type 0 is a media page. Any other value shows a feed ad in ad_container instead.
        if (info.getLayoutType() == 0) {

            // The container's visibility is set on both branches, because one holder can be reused
            // for media pages and ad pages.
            findView(viewHolder, R.id.ad_container).setVisibility(View.GONE);
            if (viewType == 0) {
                ((MyVideoPlayer) findView(viewHolder, R.id.player)).setCoverImageUrl(info.getVisitUrl());
                ((MyVideoPlayer) findView(viewHolder, R.id.player)).setUp(info.getMovUrl(), info.getTitle(), Jzvd.SCREEN_NORMAL);
                // Only the page at currentPosition starts playing. Other bound pages get only
                // their cover and video source.
                if (position == currentPosition) {
                    ((MyVideoPlayer) findView(viewHolder, R.id.player)).startVideo();
                }
            } else {
                // In image mode the cover loads from getImgUrl, while video mode uses getVisitUrl
                // as the player cover.
                ToastUtils.loadImage(context, info.getImgUrl(), (ImageView) findView(viewHolder, R.id.iv_cover));
            }


            // Empty author names clear the text, so a recycled holder keeps no old nickname.
            if (!TextUtils.isEmpty(info.getAuthorName())) {
                String name = new StringBuilder("@").append(info.getAuthorName()).toString();
                if (!TextUtils.isEmpty(name))
                    ((TextView) viewHolder.itemView.findViewById(R.id.nickname)).setText(name);
            } else {
                ((TextView) viewHolder.itemView.findViewById(R.id.nickname)).setText("");
            }

            // Empty titles likewise clear the title text the holder already had.
            if (!TextUtils.isEmpty(info.getTitle())) {
                String title = new StringBuilder("#").append(info.getTitle()).toString();
                if (!TextUtils.isEmpty(title))
                    ((TextView) viewHolder.itemView.findViewById(R.id.title)).setText(title);
            } else {
                ((TextView) viewHolder.itemView.findViewById(R.id.title)).setText("");
            }

            findView(viewHolder, R.id.iv_history_like).setSelected(info.isLike());
            // setOnClickListener replaces any earlier handler, so each rebind makes these views
            // capture the new position.
            bindClickListener(viewHolder, R.id.ll_set_video, position);
            bindClickListener(viewHolder, R.id.tv_set_wallpaper, position);
            bindClickListener(viewHolder, R.id.ll_download, position);
        } else {
            findView(viewHolder, R.id.ad_container).setVisibility(View.VISIBLE);
            System.out.println("加载POSITION:" + position);
            System.out.println("展示POSITION:" + currentPosition);
                AdManager.getInstance().showFeedAd(context, (FrameLayout) findView(viewHolder, R.id.ad_container),  1,"首页信息流",  null);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout comes from the adapter's viewType field, not the parameter, so all holders of
        // one adapter share one layout.
        View view = LayoutInflater.from(context).inflate(this.viewType == 0 ? R.layout.item_wallpaper_viewpager2 : R.layout.item_image_viewpager, parent, false);
        lastViewHolder = new ViewHolder(view);
        return lastViewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Logs the last created holder's layout position, or -1 if none was made.
        System.out.println(new StringBuilder("生命周期onDetachedFromRecyclerView:================").append(lastViewHolder == null ? -1 : lastViewHolder.getLayoutPosition()).toString());

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        System.out.println(new StringBuilder("生命周期onViewDetachedFromWindow:================").append(holder.getLayoutPosition()).toString());
    }


}
