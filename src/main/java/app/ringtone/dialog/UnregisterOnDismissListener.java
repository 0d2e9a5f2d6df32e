package app.ringtone.dialog;

import android.content.DialogInterface;

/**
 * Unregisters this listener from that bus on dismiss; the constructor argument is unused.
 */
public class UnregisterOnDismissListener implements DialogInterface.OnDismissListener {

    public UnregisterOnDismissListener(UserInfoDialog dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
