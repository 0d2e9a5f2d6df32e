/*
 * Close-icon handler for RingtoneTypeDialog that dismisses it without reading the selected type or
 * calling its listener.
 */
package app.ringtone.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    private final RingtoneTypeDialog dialog;

    public DismissClickListener(RingtoneTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dialog.dismiss();
    }
}
