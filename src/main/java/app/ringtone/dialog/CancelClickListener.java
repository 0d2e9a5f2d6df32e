/*
 * Cancel button handler for EditNameDialog: it tells the listener about the cancel first, so
 * onCancel runs while the dialog is still showing.
 */
package app.ringtone.dialog;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    private final EditNameDialog dialog;

    public CancelClickListener(EditNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.listener.onCancel();
        this.dialog.dialog.dismiss();
    }
}
