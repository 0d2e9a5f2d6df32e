package app.ringtone.dialog;

import android.view.View;

/**
 * Opens a CreateRingListDialog whose callbacks do nothing.
 */
public class ShowDialogClickListener implements View.OnClickListener {

    private final RingListDialog owner;

    public ShowDialogClickListener(RingListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // CreateRingListDialog shows itself from its constructor, so no reference is kept.
        new CreateRingListDialog(this.owner.context, new CreateRingListDialog.Listener() {
            @Override
            public void onCreated() {
            }

            @Override
            public void onClear() {
            }
        });
    }
}
