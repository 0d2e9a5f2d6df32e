package app.ringtone.dialog;

import android.view.View;

/**
 * Opens a ConfirmDialog whose callbacks do nothing.
 */
public class ShowDialogClickListener implements View.OnClickListener {

    private final RingListDialog owner;

    public ShowDialogClickListener(RingListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // ConfirmDialog shows itself from its constructor, so no reference is kept.
        new ConfirmDialog(this.owner.context, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCreated() {
            }

            @Override
            public void onClear() {
            }
        });
    }
}
