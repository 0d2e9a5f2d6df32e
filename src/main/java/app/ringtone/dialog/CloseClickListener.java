/*
 * Close-button handler for RingListDialog that only dismisses its dialog, with no selection check
 * or server call.
 */
package app.ringtone.dialog;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {

    private final RingListDialog owner;

    public CloseClickListener(RingListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
