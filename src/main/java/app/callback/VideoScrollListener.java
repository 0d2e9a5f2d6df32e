/*
 * Keeps exactly one video playing in the vertical video pager. When scrolling stops, it finds the
 * item the snap helper settled on. If that item differs from currentPosition, it releases all
 * players and starts the one in the snapped view holder.
 */
package app.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.alrolix.ldmfls.activity.VideoDetailsActivity;

public class VideoScrollListener extends RecyclerView.OnScrollListener {
    public final VideoDetailsActivity activity;
    
    public VideoScrollListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
    
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state matters, so mid-fling positions never start or stop playback.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
        final View snapView = activity.snapHelper.findSnapView(activity.layoutManager);
        final int newPos = recyclerView.getChildAdapterPosition(snapView);
        // For example, moving from item 2 to item 3 releases and restarts playback. Settling back
        // on item 2 leaves the running video alone.
        if (activity.currentPosition != newPos) {
            Jzvd.releaseAllVideos();
            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(snapView);
            if (vh != null && vh instanceof VideoDetailsActivity.VideoViewHolder) {
                ((VideoDetailsActivity.VideoViewHolder) vh).player.startVideo();
            }
        }
        // Updated on every idle, so the next comparison uses the item now on screen.
        activity.currentPosition = newPos;
    }
}
