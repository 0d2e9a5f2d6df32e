/*
 * Confirm-button handler of the logout dialog. It signs out through HHADSDK first. If that
 * succeeds, it drops cached network state and the stored authorization, then logs in again with
 * LoginResponseListener, which stores the new credentials and closes settings.
 */
package app.callback;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.alrolix.ldmfls.activity.SettingActivity;
import com.alrolix.ldmfls.net.Net;
import com.alrolix.ldmfls.net.ServerApi;

import app.main.core.util.DataUtils;
import app.ringtone.dialog.TwoButtonDialog;
import app.main.core.util.ToastUtils;

import java.util.Objects;

public class SettingLogoutAction implements TwoButtonDialog.TwoButtonDialogListener {
    public final SettingActivity activity;

    public SettingLogoutAction(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        HHADSDK.loginOut(activity, new RequestResultListener() {
            @Override
            public void success() {
                Objects.requireNonNull(activity);
                Net.get().clear();
                // Saving null removes the old authorization before the new login's result is
                // stored.
                DataUtils.saveAuthorization(activity, null);
                ServerApi.login(new LoginResponseListener(activity));
            }

            @Override
            public void error(String msg) {
                // If the SDK sign-out fails, the local credentials are left untouched.
                ToastUtils.showToast(activity, "退出登陆失败,请稍后重试");
            }
        });
    }

    /**
     * Cancelling the dialog does nothing.
     */
    @Override
    public void onCancel() {
    }
}
