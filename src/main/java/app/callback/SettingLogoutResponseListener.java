/*
 * Handles the account-cancellation response from settings. On success it clears cached network
 * state and stored authorization, opens LoginByWxActivity and closes settings. On error it only
 * shows a failure toast.
 */
package app.callback;

import android.content.Intent;

import app.main.core.util.DataUtils;
import app.main.core.util.ToastUtils;
import com.alrolix.ldmfls.activity.LoginByWxActivity;
import com.alrolix.ldmfls.activity.SettingActivity;
import com.alrolix.ldmfls.net.Net;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

public class SettingLogoutResponseListener implements OnResponseListener {
    public final SettingActivity activity;

    public SettingLogoutResponseListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // Credentials are cleared before the login screen starts, so no old authorization is saved
        // when it opens.
        Net.get().clear();
        DataUtils.saveAuthorization(activity, null);
        activity.startActivity(new Intent(activity, LoginByWxActivity.class));
        activity.finish();
    }

    @Override
    public void onError(String code, String message, String data) {
        ToastUtils.showToast(activity, "注销账号失败");
    }
}
