/*
 * Load-more handler for RingListDetailsActivity's ring list. Unless the activity's isLoaded flag
 * is set, it requests the next page of this list by its id and hands the answer to a new
 * RingListResponseListener.
 */
package app.callback;

import com.alrolix.ldmfls.activity.RingListDetailsActivity;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.net.ServerApi;

public class RingListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final RingListDetailsActivity activity;

    public RingListLoadMoreListener(RingListDetailsActivity ringListDetailsActivity) {
        this.activity = ringListDetailsActivity;
    }

    @Override // com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter.RequestLoadMoreListener
    public void onLoadMoreRequested() {
        // isLoaded is set from the server's isLastPage flag by RingListResponseListener, so no
        // request is made once the last page has arrived.
        if (this.activity.isLoaded) {
            return;
        }
        // The page number is increased before the request; RingListResponseListener rolls it
        // back if the request fails.
        this.activity.pageNum++;
        ServerApi.getRingListDetails(this.activity.ringListDetails.getId(), this.activity.pageNum, new RingListResponseListener(this.activity));
    }
}
