package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.BecomeVipActivity;
import com.alrolix.ldmfls.adapter.VipAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;

/**
 * Marks the tapped plan as selected and stores it as the current plan.
 */
public final class VipItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BecomeVipActivity activity;

    public VipItemClickListener(BecomeVipActivity becomeVipActivity) {
        this.activity = becomeVipActivity;
    }

    @Override // com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VipAdapter vipAdapter = this.activity.vipAdapter;
        vipAdapter.selectedPosition = position;
        // A full refresh is used so the previously selected row also loses its highlight.
        vipAdapter.notifyDataSetChanged();
        // vipList and the adapter data must share the same order, so that position selects the same
        // plan in both.
        this.activity.currentVip = this.activity.vipList.get(position);
    }
}
