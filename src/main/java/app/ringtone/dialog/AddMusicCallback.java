/*
 * Marks one song of the popup's music list as added once the ring-list dialog reports success,
 * then saves the whole list and redraws it. The adapter and position are fixed when the callback
 * is built, so that position must still index the same song when onAdded runs.
 */
package app.ringtone.dialog;

import android.annotation.SuppressLint;

import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.MusicBean;

import java.util.ArrayList;

import app.main.core.util.DataUtils;

public class AddMusicCallback implements RingListDialog.RingListDialogListener {

    public final MusicListPopup popup;
    public final BaseQuickAdapter adapter;
    public final int position;

    public AddMusicCallback(MusicListPopup popup, BaseQuickAdapter adapter, int position) {
        this.popup = popup;
        this.adapter = adapter;
        this.position = position;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void onAdded() {
        ((MusicBean) this.adapter.data.get(this.position)).setAdd(true);
        // The flag is set before saving, so the stored play list carries the added mark.
        DataUtils.savePlayList(this.popup.context, (ArrayList) this.adapter.data);
        this.adapter.notifyDataSetChanged();
    }
}
