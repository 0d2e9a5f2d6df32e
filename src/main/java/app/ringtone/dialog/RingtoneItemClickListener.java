/*
 * Row-tap handler for RingtoneTypeDialog that stores the tapped position, an index into
 * RingtoneTypeDialog.types, in the shared adapter. RingtoneOptionClickListener reads it on
 * confirm, and all rows are redrawn.
 */
package app.ringtone.dialog;

import android.view.View;

import com.alrolix.ldmfls.adapter.SetRingMoreTipAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;

public class RingtoneItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SetRingMoreTipAdapter adapter;

    public RingtoneItemClickListener(RingtoneTypeDialog dialog, SetRingMoreTipAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        this.adapter.selectedPosition = position;
        this.adapter.notifyDataSetChanged();
    }
}
