/*
 * Clickable text span with no click effect, like LoginNoOpSpan; the constructor ignores its
 * activity argument.
 */
package app.callback;

import android.text.style.ClickableSpan;
import android.view.View;

import com.alrolix.ldmfls.activity.LoginMobileAfterActivity;

public class LoginNoOpSpanAlt extends ClickableSpan {
    public LoginNoOpSpanAlt(LoginMobileAfterActivity activity) {
    }

    @Override
    public void onClick(View widget) {
    }
}
