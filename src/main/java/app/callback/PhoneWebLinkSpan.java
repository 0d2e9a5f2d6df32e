/*
 * Clickable span that checks the typed phone number and, if it passes, opens the in-app web view
 * with a page address that carries the number and the app's package name.
 */
package app.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alrolix.ldmfls.activity.LoginMobileAfterActivity;
import com.alrolix.ldmfls.activity.WebViewActivity;

import app.main.core.util.ToastUtils;

public class PhoneWebLinkSpan extends ClickableSpan {
    public final LoginMobileAfterActivity activity;

    public PhoneWebLinkSpan(LoginMobileAfterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // An empty field or any length other than 11 characters stops here with a toast; only
        // emptiness and length are checked.
        if (TextUtils.isEmpty(activity.et_phone.getText().toString())) {
            ToastUtils.showToast(activity, "请填写手机号！");
        } else if (activity.et_phone.getText().toString().length() != 11) {
            ToastUtils.showToast(activity, "手机号码有误！");
        } else {
            String url = "https://m.portal.example/app/#/?phone=" + activity.et_phone.getText().toString() + "&packageName=" + "com.alrolix.ldmfls";
            // The built address goes under "url" and the value 5 under "type", and the stored
            // context is used to start the screen.
            activity.context.startActivity(new Intent(activity.context, WebViewActivity.class).putExtra("type", 5).putExtra("url", url));
        }
    }
}
