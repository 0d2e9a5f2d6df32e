/*
 * Handles EditNameDialog's close icon the same way CancelClickListener handles the cancel button:
 * listener.onCancel first, then dismiss.
 */
package app.ringtone.dialog;

import android.view.View;

public class CloseIconClickListener implements View.OnClickListener {

    private final EditNameDialog dialog;

    public CloseIconClickListener(EditNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.listener.onCancel();
        this.dialog.dialog.dismiss();
    }
}
