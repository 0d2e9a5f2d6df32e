/*
 * After a user-info request succeeds, fills the login screen's phone field with the current user's
 * phone number; an error leaves the field as it was.
 */
package app.callback;

import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.activity.LoginMobileAfterActivity;

public class LoginPhoneLoadListener implements RequestResultListener {
    public final LoginMobileAfterActivity activity;

    public LoginPhoneLoadListener(LoginMobileAfterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        activity.et_phone.setText(MyApplication.currentUserInfo().getPhoneNum());
    }

    @Override
    public void error(String msg) {
    }
}
