/*
 * Closes the sleep-timer popup on click without touching the timer switch or sending any
 * broadcast.
 */
package app.ringtone.dialog;

import android.view.View;

public class PopupDismissClick implements View.OnClickListener {
    public final SleepTimerDialog holder;

    public PopupDismissClick(SleepTimerDialog holder) {
        this.holder = holder;
        
    }

    @Override
    public void onClick(View view) {
        this.holder.popup.dismiss();
        
    }
}
