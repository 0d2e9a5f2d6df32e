/*
 * Clickable span that opens the phone dialer with the number given at construction already filled
 * in.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alrolix.ldmfls.activity.LoginMobileAfterActivity;

public class PhoneDialSpan extends ClickableSpan {
    public final LoginMobileAfterActivity activity;
    public final String phone;

    public PhoneDialSpan(LoginMobileAfterActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_DIAL);//跳转到拨号界面，同时传递电话号码
        // ACTION_DIAL with a tel: URI only fills in the number; the user still places the call, so
        // no call permission is needed.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        activity.startActivity(intent);
    }
}
