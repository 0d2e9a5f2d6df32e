/*
 * Receives the splash screen's login response. A success runs LoginSuccessRunnable with the
 * response data on the activity's UI thread. An error only asks the user to check the network.
 */
package app.callback;

import app.main.core.util.ToastUtils;
import com.alrolix.ldmfls.activity.HomeSplashCustomActivity;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

/**
 * 登录回调实现类
 */
public class HomeSplashLoginListener implements OnResponseListener {
    public final HomeSplashCustomActivity activity;

    public HomeSplashLoginListener(HomeSplashCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.runOnUiThread(new LoginSuccessRunnable(this, data));
    }

    @Override
    public void onError(String code, String message, String data) {
        ToastUtils.showToast(activity, "请先检查网络");
    }
}
