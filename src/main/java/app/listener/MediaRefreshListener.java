/*
 * Pull-to-refresh handler for MediaFragment that restarts the feed from page 1.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolix.ldmfls.fragment.MediaFragment;

public class MediaRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MediaFragment fragment;

    public MediaRefreshListener(MediaFragment mediaFragment) {
        this.fragment = mediaFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        MediaFragment mediaFragment = this.fragment;
        // page -1 marks a feed that cannot refresh, so the spinner is simply stopped.
        if (mediaFragment.page == -1) {
            mediaFragment.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Clearing the list and resetting isLastPage before loadMore lets the response listener
        // start a fresh list and lets paging resume.
        mediaFragment.isLastPage = false;
        mediaFragment.mediaList.clear();
        mediaFragment.page = 1;
        MediaFragment.loadMore(mediaFragment);
    }
}
