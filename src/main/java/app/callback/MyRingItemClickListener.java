/*
 * Opens ring list details for the tapped entry of the activity's ring list and then finishes the
 * ring screen, so pressing back does not return to it.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.MyRingActivity;
import com.alrolix.ldmfls.activity.RingListDetailsActivity;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;

public final class MyRingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MyRingActivity activity;

    public MyRingItemClickListener(MyRingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RingListDetailsActivity.start(activity, activity.ringList.get(position));
        activity.finish();
    }
}
