/*
 * Login button of UserInfoDialog. It casts the dialog's listener to
 * ResourceApplier.RingtoneControllerHolder, marks the applier to skip its ad, starts login with
 * the applier's launcher, then closes the dialog.
 */
package app.ringtone.dialog;

import android.app.Activity;
import android.view.View;

import app.wallpaper.ResourceApplier;

import app.util.LoginNavigator;

public class LoginClickListener implements View.OnClickListener {

    private final UserInfoDialog dialog;

    public LoginClickListener(UserInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ResourceApplier applier = ((ResourceApplier.RingtoneControllerHolder) this.dialog.listener).applier;
        applier.skipAd = true;
        LoginNavigator.start((Activity) applier.context, applier.loginLauncher);
        this.dialog.dialog.dismiss();
    }
}
