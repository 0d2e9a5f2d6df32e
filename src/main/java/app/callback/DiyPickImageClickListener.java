package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.DiyActivity;

import app.wallpaper.ResourceApplier;
import app.util.ToastUtils;

/**
 * Opens the save or apply flow for the chosen image, or asks the user to pick one first.
 */
public final class DiyPickImageClickListener implements View.OnClickListener {
    public final DiyActivity activity;

    public DiyPickImageClickListener(DiyActivity diyActivity) {
        this.activity = diyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DiyActivity diyActivity = this.activity;
        if (diyActivity.selectedImage == null) {
            ToastUtils.show(diyActivity, "请选择本地图片");
        } else {
            ResourceApplier applier = new ResourceApplier(diyActivity);
            // The listener is set before show so the save result is delivered to DiySaveListener.
            applier.listener = new DiySaveListener(diyActivity);
            applier.show();
        }
    }
}
