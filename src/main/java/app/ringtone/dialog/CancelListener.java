/*
 * Closes a ConfirmDialog when its cancel button is tapped, after checking that its listener is a
 * non-null EditRingListActivity.DeleteConfirmListener; nothing is deleted.
 */
package app.ringtone.dialog;

import android.view.View;

import com.alrolix.ldmfls.activity.EditRingListActivity;

import java.util.Objects;

public class CancelListener implements View.OnClickListener {
    public final ConfirmDialog owner;

    public CancelListener(ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull((EditRingListActivity.DeleteConfirmListener) owner.callback);
        owner.dialog.dismiss();
    }
}
