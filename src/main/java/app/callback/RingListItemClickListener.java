/*
 * Opens PlayMusicActivity for the tapped ring in RingListDetailsActivity. It passes both the
 * tapped item and the adapter's whole current list, so the player receives the list the item came
 * from, including every page loaded so far.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.PlayMusicActivity;
import com.alrolix.ldmfls.activity.RingListDetailsActivity;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;

import java.util.ArrayList;

public class RingListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RingListDetailsActivity activity;

    public RingListItemClickListener(RingListDetailsActivity ringListDetailsActivity) {
        this.activity = ringListDetailsActivity;
    }

    @Override // com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter data is an ArrayList; position must be within its range.
        PlayMusicActivity.start(this.activity, this.activity.musicAdapter.data.get(position), (ArrayList) this.activity.musicAdapter.data);
    }
}
