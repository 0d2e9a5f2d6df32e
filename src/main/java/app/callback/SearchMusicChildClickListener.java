package app.callback;

import android.view.View;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.SearchMusicActivity;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.EB_SetRing;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.alrolix.ldmfls.net.ServerApi;

import org.greenrobot.eventbus.EventBus;

import app.main.core.util.DataUtils;

/**
 * Dispatches taps on buttons inside a search-result row by view id. Ring saves the track and, with
 * all three permissions, posts an EB_SetRing event; download passes a SetOperationBean to the
 * activity; collect sends a like toggle to the server. Every branch returns false.
 */
public class SearchMusicChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final SearchMusicActivity activity;

    public SearchMusicChildClickListener(SearchMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.ll_ring) {
            // The track is saved before the permission check, so it is stored even when no event
            // is posted.
            DataUtils.saveMusic(activity, activity.musicAdapter.data.get(position));
            boolean permitted = activity.hasStoragePermission() && activity.hasSettingsPermission() && activity.hasPhonePermission();
            if (permitted) {
                EventBus.getDefault().post(new EB_SetRing(activity.musicAdapter.data.get(position).getId(), activity.musicAdapter.data.get(position).getAudioUrl()));
            }
        } else if (id == R.id.ll_download) {
            // The id and audio URL come from the tapped row, and the codes 5 and 2 are passed to
            // SetOperationBean as they are.
            activity.onSetOperation(new SetOperationBean(activity.musicAdapter.data.get(position).getId(), activity.musicAdapter.data.get(position).getAudioUrl(), 5, 2));
        } else if (id == R.id.ll_collect) {
            // The requested state is the opposite of the current flag; the row's flag itself
            // changes only in LikeToggleResponseListener after the server reports success.
            ServerApi.addOperation(activity.musicAdapter.data.get(position).getId(), !activity.musicAdapter.data.get(position).isLike(),
                    2, new LikeToggleResponseListener(activity, position));
        }
        return false;
    }
}
