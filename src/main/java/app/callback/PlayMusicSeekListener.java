/*
 * Lets the player's SeekBar request a seek by broadcast. Only the end of a drag acts, so a drag
 * sends one seek request, not one per progress step.
 */
package app.callback;

import android.content.Intent;
import android.widget.SeekBar;

import com.alrolix.ldmfls.activity.PlayMusicActivity;

public class PlayMusicSeekListener implements SeekBar.OnSeekBarChangeListener {

    public PlayMusicSeekListener(PlayMusicActivity activity) {
        this.activity = activity;
    }

    public final PlayMusicActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The released position is kept in pendingState and is also the value sent with the
        // broadcast.
        activity.pendingState = seekBar.getProgress();
        Intent intent = new Intent();
        intent.setAction("MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS");
        intent.putExtra("MUSIC_PARAMS_SET_PROGRESS", activity.pendingState);
        activity.sendBroadcast(intent);
    }
}
