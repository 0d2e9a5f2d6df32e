/*
 * On the sure button of a ConfirmDialog, runs EditRingListActivity's delete for the activity held
 * by the dialog's listener, then closes the dialog. The listener must be a DeleteConfirmListener.
 */
package app.ringtone.dialog;

import android.view.View;

import com.alrolix.ldmfls.activity.EditRingListActivity;

public class EditRingSureListener implements View.OnClickListener {
    public final ConfirmDialog owner;

    public EditRingSureListener(ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        EditRingListActivity.triggerDelete(((EditRingListActivity.DeleteConfirmListener) owner.callback).activity);
        owner.dialog.dismiss();
    }
}
