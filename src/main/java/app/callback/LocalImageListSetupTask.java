/*
 * Sets up the local image list. It builds an adapter over the activity's media list, shows it in a
 * three-column grid and opens the details screen for a tapped item. The adapter is stored back on
 * the activity, so later code reaches it through that field.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alrolix.ldmfls.activity.ImageDetailsActivity;
import com.alrolix.ldmfls.activity.LocalImageListActivity;
import com.alrolix.ldmfls.adapter.LocalImageListAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;

public class LocalImageListSetupTask implements Runnable {
    public final LocalImageListActivity activity;

    public LocalImageListSetupTask(LocalImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter = new LocalImageListAdapter(activity.mediaList);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        activity.recyclerView.setLayoutManager(layoutManager);
        activity.recyclerView.setAdapter(activity.adapter);

        activity.adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole media list goes under "videos" and the tapped index under "position",
                // so the details screen gets both the list and where in it the tap landed.
                Intent intent = new Intent(activity, ImageDetailsActivity.class).putExtra("videos", activity.mediaList)
                        .putExtra("position", position);
                activity.startActivity(intent);
            }
        };
    }
}
