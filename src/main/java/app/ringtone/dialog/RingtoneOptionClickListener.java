/*
 * Confirm handler for RingtoneTypeDialog that applies the current PlayMusicActivity track as the
 * ringtone type picked in the list. The listener is cast to PlayMusicActivity.ClickCallback to
 * reach the activity, and the adapter's selectedPosition chooses the branch. Positions 0 to 2 pass
 * the track id, audio URL, a per-type code and an ad position to activity.ringtoneSetter, while
 * position 3 goes to DataUtils.setChargingRingtone. The dialog is dismissed in every case, even
 * with no listener.
 */
package app.ringtone.dialog;

import android.view.View;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.activity.PlayMusicActivity;
import com.alrolix.ldmfls.adapter.SetRingMoreTipAdapter;

import app.main.core.util.DataUtils;
import app.util.LoginNavigator;

public class RingtoneOptionClickListener implements View.OnClickListener {
    private final RingtoneTypeDialog dialog;
    private final SetRingMoreTipAdapter adapter;

    public RingtoneOptionClickListener(RingtoneTypeDialog dialog, SetRingMoreTipAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        RingtoneTypeDialog.RingtoneTypeListener listener = this.dialog.listener;
        if (listener != null) {
            // The position follows the order of RingtoneTypeDialog.types
            int position = this.adapter.selectedPosition;
            // This throws ClassCastException if the listener is any other RingtoneTypeListener.
            PlayMusicActivity activity = ((PlayMusicActivity.ClickCallback) listener).activity;
            switch (position) {
                // Non-VIP users only get the parameters stored with setParams and are sent to
                // login through resultLauncher. VIP users reach request only when both permission
                // checks pass; otherwise nothing is set here.
                case 0:
                    if (!MyApplication.getInstance().isVip(activity)) {
                        // Type 0 uses code 7 with ad position 26 before login and 15 for VIP
                        // users. Types 1 and 2 follow with codes 10 and 11 and ad positions 27/16
                        // and 28/17.
                        activity.adPosition = 26;
                        activity.ringtoneSetter.setParams(activity.currentMusic.getId(), activity.currentMusic.getAudioUrl(), 7, 2, activity.adPosition);
                        LoginNavigator.start(activity, activity.resultLauncher);
                    } else if (activity.checkPermission() && activity.checkWriteSettings()) {
                        activity.adPosition = 15;
                        activity.ringtoneSetter.request(activity.currentMusic.getId(), activity.currentMusic.getAudioUrl(), 7, 2, activity.adPosition, activity.resultLauncher);
                    }
                    break;
                case 1:
                    if (!MyApplication.getInstance().isVip(activity)) {
                        activity.adPosition = 27;
                        activity.ringtoneSetter.setParams(activity.currentMusic.getId(), activity.currentMusic.getAudioUrl(), 10, 2, activity.adPosition);
                        LoginNavigator.start(activity, activity.resultLauncher);
                    } else if (activity.checkPermission() && activity.checkWriteSettings()) {
                        activity.adPosition = 16;
                        activity.ringtoneSetter.request(activity.currentMusic.getId(), activity.currentMusic.getAudioUrl(), 10, 2, activity.adPosition, activity.resultLauncher);
                    }
                    break;
                case 2:
                    if (!MyApplication.getInstance().isVip(activity)) {
                        activity.adPosition = 28;
                        activity.ringtoneSetter.setParams(activity.currentMusic.getId(), activity.currentMusic.getAudioUrl(), 11, 2, activity.adPosition);
                        LoginNavigator.start(activity, activity.resultLauncher);
                    } else if (activity.checkPermission() && activity.checkWriteSettings()) {
                        activity.adPosition = 17;
                        activity.ringtoneSetter.request(activity.currentMusic.getId(), activity.currentMusic.getAudioUrl(), 11, 2, activity.adPosition, activity.resultLauncher);
                    }
                    break;
                case 3:
                    DataUtils.setChargingRingtone(activity, activity.currentMusic);
                    break;
                // Any position outside 0 to 3 sets nothing and only closes the dialog.
                default:
                    break;
            }
        }
        this.dialog.dialog.dismiss();
    }
}
