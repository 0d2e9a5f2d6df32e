/*
 * Receives the login API result. On success it stores the returned data in a static field on the
 * application class, shows a confirmation toast, opens the payment screen if asked and then closes
 * the login screen.
 */
package app.callback;

import android.content.Intent;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.activity.LoginActivity;
import com.alrolix.ldmfls.activity.PayActivity;
import com.alrolix.ldmfls.bean.LoginBean;
import com.alrolix.ldmfls.net.ApiObserver;
import com.alrolix.ldmfls.net.Response;

import app.main.core.util.ToastUtils;

public class LoginObserver extends ApiObserver<LoginBean> {
    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<LoginBean> response) {
        MyApplication.loginBean = response.getData();
        ToastUtils.showToast(activity, "登录成功！");
        // When goBuyFlag is set, the payment screen starts before finish(), so it takes the login
        // screen's place instead of the user returning to the screen below.
        if (activity.goBuyFlag) {
            activity.startActivity(new Intent(activity, PayActivity.class));
        }
        activity.finish();
    }

    @Override
    public void onFailure(int errorCode, String error) {
    }
}
