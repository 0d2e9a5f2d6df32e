/*
 * Confirming the two-button dialog starts two separate requests, each with its own listener:
 * deleting the user through the imported SDK and unregistering with the server. Cancel does
 * nothing.
 */
package app.callback;

import com.hhjz.adlib.HHADSDK;
import com.alrolix.ldmfls.activity.SettingActivity;
import com.alrolix.ldmfls.net.ServerApi;

import app.ringtone.dialog.TwoButtonDialog;

public class SettingActionListener implements TwoButtonDialog.TwoButtonDialogListener {
    public final SettingActivity activity;

    public SettingActionListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        HHADSDK.deleteUser(activity, new SettingNoopRequestListener(activity));
        // This request is sent right away, not after the first one finishes.
        ServerApi.unregister(new SettingLogoutResponseListener(activity));
    }

    @Override
    public void onCancel() {
    }
}
