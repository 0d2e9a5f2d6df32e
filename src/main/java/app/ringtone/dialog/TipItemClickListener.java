/*
 * Records the tapped row as the selected position in RingtoneMorePopup's adapter, then redraws
 * every row so they all render against the new selection.
 */
package app.ringtone.dialog;

import android.view.View;

import com.alrolix.ldmfls.adapter.SetRingMoreTipAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;

public class TipItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    public final RingtoneMorePopup owner;

    public TipItemClickListener(RingtoneMorePopup owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SetRingMoreTipAdapter tipAdapter = owner.adapter;
        tipAdapter.selectedPosition = position;
        tipAdapter.notifyDataSetChanged();
    }
}
