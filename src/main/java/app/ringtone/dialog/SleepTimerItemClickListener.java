/*
 * An item click listener for the sleep timer list that marks the tapped row as selected in the
 * dialog's adapter and redraws the list.
 */
package app.ringtone.dialog;

import android.view.View;

import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;

public class SleepTimerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SleepTimerDialog holder;

    public SleepTimerItemClickListener(SleepTimerDialog holder) {
        this.holder = holder;
        
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.holder.adapter.selectedPosition = position;
        // A full refresh redraws both the old and the new selected row, because the old position
        // is not kept here.
        this.holder.adapter.notifyDataSetChanged();
        
    }
}
