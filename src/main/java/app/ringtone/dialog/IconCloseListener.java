/*
 * Closes a ConfirmDialog when its close icon is tapped, after checking that its listener is a
 * non-null EditRingListActivity.DeleteConfirmListener; no delete runs.
 */
package app.ringtone.dialog;

import android.view.View;

import com.alrolix.ldmfls.activity.EditRingListActivity;

import java.util.Objects;

public class IconCloseListener implements View.OnClickListener {
    public final ConfirmDialog owner;

    public IconCloseListener(ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull((EditRingListActivity.DeleteConfirmListener) owner.callback);
        owner.dialog.dismiss();
    }
}
