/*
 * Tapping a row in the music search list toggles that row's selection in the adapter instead of
 * opening anything; the adapter decides how selection looks.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.SearchMusicActivity;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;

public class SearchMusicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchMusicActivity activity;

    public SearchMusicItemClickListener(SearchMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.musicAdapter.toggleSelection(position);
    }
}
