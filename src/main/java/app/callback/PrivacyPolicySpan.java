/*
 * Clickable span that opens the web view screen with code 1 through the activity's stored context;
 * UserAgreementSpan opens the same screen with code 0.
 */
package app.callback;

import android.text.style.ClickableSpan;
import android.view.View;

import com.alrolix.ldmfls.activity.LoginMobileAfterActivity;
import com.alrolix.ldmfls.activity.WebViewActivity;

public class PrivacyPolicySpan extends ClickableSpan {
    public final LoginMobileAfterActivity activity;

    public PrivacyPolicySpan(LoginMobileAfterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.start(activity.context, 1);
    }
}
