/*
 * Closes the UserInfoDialog's window on tap without calling any listener, unlike its login and
 * reward-ad buttons.
 */
package app.ringtone.dialog;

import android.view.View;

public class CancelDialogClickListener implements View.OnClickListener {

    private final UserInfoDialog dialog;

    public CancelDialogClickListener(UserInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dialog.dismiss();
    }
}
