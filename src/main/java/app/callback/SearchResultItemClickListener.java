/*
 * Opens the player on the tapped search result and also passes the adapter's whole data list, cast
 * to a raw ArrayList.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.PlayMusicActivity;
import com.alrolix.ldmfls.activity.SearchActivity;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;

import java.util.ArrayList;

public class SearchResultItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchActivity activity;

    public SearchResultItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the adapter's data to be an ArrayList; any other List type throws
        // ClassCastException here.
        PlayMusicActivity.start(activity, activity.rankAdapter.data.get(position), (ArrayList) activity.rankAdapter.data);
    }
}
