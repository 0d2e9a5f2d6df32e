/*
 * Applies one page of ring-list results to RingListDetailsActivity. It records whether the last
 * page was reached, appends the page to the adapter, turns load-more on or off, and switches
 * between the list and the empty image. On error it undoes the page-number step taken by
 * RingListLoadMoreListener.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.RingListDetailsActivity;
import com.alrolix.ldmfls.bean.MusicListBean;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

public class RingListResponseListener implements OnResponseListener {
    public final RingListDetailsActivity activity;

    public RingListResponseListener(RingListDetailsActivity ringListDetailsActivity) {
        this.activity = ringListDetailsActivity;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        MusicListBean musicListBean = (MusicListBean) data;
        if (musicListBean != null) {
            // A null body leaves isLoaded unchanged, so load-more keeps its previous enabled
            // state.
            this.activity.isLoaded = musicListBean.isLastPage();
        }
        // loadMoreComplete runs on both the success and the error path, whatever the page holds.
        this.activity.musicAdapter.loadMoreComplete();
        if (musicListBean != null && musicListBean.getList() != null) {
            this.activity.musicAdapter.addData(musicListBean.getList());
        }
        // Example: a page with isLastPage true sets isLoaded, and load-more is switched off here.
        this.activity.musicAdapter.setEnableLoadMore(!this.activity.isLoaded);
        // Visibility is based on the total data, not this page.
        if (this.activity.musicAdapter.data.size() > 0) {
            this.activity.rv_ring.setVisibility(View.VISIBLE);
            this.activity.iv_empty.setVisibility(View.GONE);
        } else {
            this.activity.rv_ring.setVisibility(View.GONE);
            this.activity.iv_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
        // A failed load-more ends, and its page is asked for again by the next one.
        if (this.activity.pageNum > 1) this.activity.pageNum--;
        this.activity.musicAdapter.loadMoreComplete();
    }
}
