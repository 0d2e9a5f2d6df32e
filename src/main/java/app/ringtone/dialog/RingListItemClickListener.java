/*
 * Row-tap handler for RingListDialog that stores the tapped position as the selection that
 * AddToRingListClickListener later reads. It then redraws every row to reflect the new selection.
 */
package app.ringtone.dialog;

import android.view.View;

import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;

public class RingListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final RingListDialog owner;

    public RingListItemClickListener(RingListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        owner.adapter.selectedPosition = position;
        owner.adapter.notifyDataSetChanged();
    }
}
