/*
 * Opens the ring list details screen for the tapped entry of the user's ring list, reading the
 * item from the activity's adapter data at the clicked position.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.MineRingListActivity;
import com.alrolix.ldmfls.activity.RingListDetailsActivity;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;

public class MineRingListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MineRingListActivity activity;

    public MineRingListItemClickListener(MineRingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This screen stays open underneath, unlike MyRingItemClickListener, which finishes its
        // screen after opening details.
        RingListDetailsActivity.start(activity, activity.adapter.data.get(position));
    }
}
