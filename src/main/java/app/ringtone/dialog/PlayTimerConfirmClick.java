/*
 * Confirm handler for the sleep-timer popup: reads the duration at the adapter's selected
 * position, stores whether the countdown is switched on, broadcasts that duration to the music
 * player, and dismisses the popup. The holder's listener must be
 * PlayMusicActivity.SleepTimerListener, whose owner activity supplies the context.
 */
package app.ringtone.dialog;

import android.content.Intent;
import android.view.View;

import app.main.core.util.DataUtils;
import com.alrolix.ldmfls.activity.PlayMusicActivity;

public class PlayTimerConfirmClick implements View.OnClickListener {
    public final SleepTimerDialog holder;

    public PlayTimerConfirmClick(SleepTimerDialog holder) {
        this.holder = holder;

    }

    @Override
    public void onClick(View view) {
        long selectedDuration;
        if (this.holder.listener != null) {
            selectedDuration = this.holder.durations.get(this.holder.adapter.selectedPosition);
            PlayMusicActivity.SleepTimerListener timerListener = (PlayMusicActivity.SleepTimerListener) this.holder.listener;
            // A duration of 0 turns the countdown switch off; any other value turns it on.
            DataUtils.setTimeCountDownSwitch(timerListener.owner, selectedDuration != 0L);
            //广播出去
            Intent intent = new Intent();
            intent.setAction("MUSIC_CONTROL_SET_AUTO_CLOSE");
            intent.putExtra("MUSIC_PARAMS_AUTO_CLOSE", selectedDuration);
            timerListener.owner.sendBroadcast(intent);
        }
        // Runs even with no listener set, closing the popup without changing anything.
        this.holder.popup.dismiss();
    }
}
