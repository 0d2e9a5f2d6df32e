/*
 * Tells a TwoButtonDialog's listener that cancel was chosen, then closes the dialog; the listener
 * is called before the dismiss.
 */
package app.ringtone.dialog;

import android.view.View;

public class ConfirmCancelListener implements View.OnClickListener {
    public final TwoButtonDialog owner;

    public ConfirmCancelListener(TwoButtonDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onCancel();
        owner.dialog.dismiss();
    }
}
