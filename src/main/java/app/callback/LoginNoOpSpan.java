/*
 * Clickable text span whose click does nothing; the activity given to the constructor is not kept.
 */
package app.callback;

import android.text.style.ClickableSpan;
import android.view.View;

import com.alrolix.ldmfls.activity.LoginMobileAfterActivity;

public class LoginNoOpSpan extends ClickableSpan {
    public LoginNoOpSpan(LoginMobileAfterActivity activity) {
    }

    @Override
    public void onClick(View widget) {
    }
}
