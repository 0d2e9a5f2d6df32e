/*
 * A click listener that calls the CreateRingListDialog's callback onClear and then dismisses that
 * dialog.
 */
package app.ringtone.dialog;

import android.view.View;

public class ClearClickListener implements View.OnClickListener {
    public final CreateRingListDialog dialog;

    public ClearClickListener(CreateRingListDialog holder) {
        this.dialog = holder;
        
    }

    @Override
    public void onClick(View view) {
        // onClear runs first, while the dialog is still showing.
        dialog.callback.onClear();
        dialog.dialog.dismiss();
        
    }
}
