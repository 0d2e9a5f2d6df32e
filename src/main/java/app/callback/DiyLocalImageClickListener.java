/*
 * Opens LocalFileActivity from DiyActivity for a result, with the isOnlyImage extra set to true to
 * limit the choice to images. The picked file comes back to DiyActivity's result handling under
 * DiyActivity.REQUEST_CODE.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.alrolix.ldmfls.activity.DiyActivity;
import com.alrolix.ldmfls.activity.LocalFileActivity;

public final class DiyLocalImageClickListener implements View.OnClickListener {
    public final DiyActivity activity;

    public DiyLocalImageClickListener(DiyActivity diyActivity) {
        this.activity = diyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, LocalFileActivity.class).putExtra("isOnlyImage", true), DiyActivity.REQUEST_CODE);
    }
}
