/*
 * Reward-ad button of UserInfoDialog. The dialog's listener must be a
 * ResourceApplier.RingtoneControllerHolder, whose applier loads the reward ad before the dialog is
 * dismissed.
 */
package app.ringtone.dialog;

import android.view.View;

import app.wallpaper.ResourceApplier;

public class RewardAdClickListener implements View.OnClickListener {

    private final UserInfoDialog owner;

    public RewardAdClickListener(UserInfoDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ResourceApplier applier = ((ResourceApplier.RingtoneControllerHolder) this.owner.listener).applier;
        applier.loadRewardAd();
        this.owner.dialog.dismiss();
    }
}
