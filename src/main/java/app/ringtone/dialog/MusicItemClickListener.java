/*
 * Plays the tapped song of the music-list popup. It marks the row as playing, makes the song
 * PlayMusicActivity's current one, refreshes that activity and broadcasts a play-new request
 * carrying the song. Nothing happens when the popup has no listener, and that listener must be a
 * PlayMusicActivity.MusicListListener.
 */
package app.ringtone.dialog;

import android.content.Intent;
import android.view.View;

import com.alrolix.ldmfls.activity.PlayMusicActivity;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.MusicBean;

public final class MusicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MusicListPopup owner;

    public MusicItemClickListener(MusicListPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MusicListPopup popup = this.owner;
        if (popup.callback != null) {
            // Uses the popup's own adapter for both the playing mark and the song lookup, not the
            // adapter argument.
            popup.adapter.setPlayingPosition(position);
            MusicBean music = popup.adapter.data.get(position);
            PlayMusicActivity.MusicListListener listener = (PlayMusicActivity.MusicListListener) popup.callback;
            PlayMusicActivity activity = listener.activity;
            activity.currentMusic = music;
            activity.updateUi();
            // The song sent is read back from the activity's currentMusic after updateUi, so it is
            // the one just set.
            Intent intent = new Intent();
            intent.setAction("MUSIC_CONTROL_PLAY_NEW");
            intent.putExtra("MUSIC_PARAMS_CURRENT_DATA",
                    listener.activity.currentMusic);
            listener.activity.sendBroadcast(intent);
        }
    }
}
