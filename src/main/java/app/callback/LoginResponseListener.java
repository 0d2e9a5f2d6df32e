/*
 * Handles the fresh login that SettingLogoutAction requests after signing out. On success it
 * replaces the stored credentials, updates the user id, broadcasts a user-info refresh and closes
 * the settings screen.
 */
package app.callback;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.activity.SettingActivity;
import com.alrolix.ldmfls.bean.EB_UpdateUserInfo;
import com.alrolix.ldmfls.bean.LoginNewBean;
import com.alrolix.ldmfls.net.Net;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.DataUtils;
import app.main.core.util.ToastUtils;

public class LoginResponseListener implements OnResponseListener {

    public final SettingActivity activity;

    public LoginResponseListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String message, String data) {
        ToastUtils.showToast(activity, "退出登录失败");
    }

    @Override
    public void onSuccess(Object data) {
        LoginNewBean response = (LoginNewBean) data;
        // A null response does nothing: no toast, no credential change, and the activity stays
        // open.
        if (response != null) {
            // Cached network state is cleared before the new authorization is saved, so later
            // requests start from the new credentials.
            Net.get().clear();
            DataUtils.saveAuthorization(activity, response.getAuthorization());
            MyApplication.Companion.setUserId(response.getUserId());
            org.greenrobot.eventbus.EventBus.getDefault().post(new EB_UpdateUserInfo(true));
            activity.finish();
        }
    }
}
