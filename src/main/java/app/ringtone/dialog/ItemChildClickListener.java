/*
 * Handles taps on child views inside rows of the music-list popup. The add button of a row opens a
 * ring-list dialog for that row's song, and other children do nothing.
 */
package app.ringtone.dialog;

import android.view.View;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.MusicBean;

public final class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final MusicListPopup popup;

    public ItemChildClickListener(MusicListPopup popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onItemChildClick(BaseQuickAdapter adapter, View childView, int position) {
        switch (childView.getId()) {
            // add button of a list item
            case R.id.cl:
                // The AddMusicCallback carries the same adapter and position, so a successful add
                // marks this row.
                new RingListDialog(popup.context, (MusicBean) adapter.data.get(position), new AddMusicCallback(popup, adapter, position));
                break;
            default:
                break;
        }
        return false;
    }
}
