/*
 * Handles the save button in DiyActivity. With no selected image it shows a toast asking the user
 * to pick a local image. Otherwise it builds a new ResourceApplier for the activity, gives it a
 * DiyWallpaperSaver as its callback and starts its reward ad.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.DiyActivity;

import app.wallpaper.ResourceApplier;
import app.main.core.util.ToastUtils;

public final class DiySaveClickListener implements View.OnClickListener {
    public final DiyActivity activity;

    public DiySaveClickListener(DiyActivity diyActivity) {
        this.activity = diyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // selectedImage being non-null is the only condition checked before the ad flow starts.
        if (activity.selectedImage == null) {
            ToastUtils.showToast(activity, "请选择本地图片");
        } else {
            ResourceApplier applier = new ResourceApplier(activity);
            // The callback is set before the reward ad so its result is delivered to DiyWallpaperSaver.
            applier.callback = new DiyWallpaperSaver(activity);
            applier.loadRewardAd();
        }
    }
}
