/*
 * Keeps ImageDetailsActivity's position field in step with the page the snap helper settles on.
 * Nothing happens while the list is moving. Only when scrolling goes idle is the snapped view
 * looked up through the activity's layoutManager and its adapter position stored.
 */
package app.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.activity.ImageDetailsActivity;

public class ImageDetailsScrollListener extends RecyclerView.OnScrollListener {
    public final ImageDetailsActivity activity;

    public ImageDetailsScrollListener(ImageDetailsActivity imageDetailsActivity) {
        this.activity = imageDetailsActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // If findSnapView gives null, getChildAdapterPosition is not guarded here.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) when the view's
            // position is unknown, so position can end up as -1.
            this.activity.position = recyclerView.getChildAdapterPosition(this.activity.snapHelper.findSnapView(this.activity.layoutManager));
        }
    }
}
