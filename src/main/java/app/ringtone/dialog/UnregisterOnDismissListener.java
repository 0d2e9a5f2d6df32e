/*
 * Ties the UserInfoDialog's default EventBus subscription to the dialog's lifetime, so the owner
 * stops receiving events once any dismiss path closes it.
 */
package app.ringtone.dialog;

import android.content.DialogInterface;

/**
 * Unregisters the given UserInfoDialog from the bus on dismiss.
 */
public class UnregisterOnDismissListener implements DialogInterface.OnDismissListener {

    private final UserInfoDialog owner;

    public UnregisterOnDismissListener(UserInfoDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(owner);
    }
}
