/*
 * Click handler that builds the create-ring-list dialog for this activity and hands it a new
 * RingListLoader bound to the same activity.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.MyRingActivity;

import app.ringtone.dialog.CreateRingListDialog;

public final class MyRingMenuClickListener implements View.OnClickListener {
    public final MyRingActivity activity;

    public MyRingMenuClickListener(MyRingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new CreateRingListDialog(activity, new RingListLoader(activity));
    }
}
