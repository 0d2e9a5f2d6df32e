/*
 * Click handler on the settings screen that opens TeenagerActivity. The settings screen stays open
 * underneath.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.alrolix.ldmfls.activity.SettingActivity;
import com.alrolix.ldmfls.activity.TeenagerActivity;

public final class TeenagerClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public TeenagerClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, TeenagerActivity.class));
    }
}
