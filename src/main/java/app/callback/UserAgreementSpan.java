/*
 * Clickable span that opens the web view screen with code 0 through the activity's stored context;
 * PrivacyPolicySpan does the same with code 1.
 */
package app.callback;

import android.text.style.ClickableSpan;
import android.view.View;

import com.alrolix.ldmfls.activity.LoginMobileAfterActivity;
import com.alrolix.ldmfls.activity.WebViewActivity;

public class UserAgreementSpan extends ClickableSpan {
    public final LoginMobileAfterActivity activity;

    public UserAgreementSpan(LoginMobileAfterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.start(activity.context, 0);
    }
}
