/*
 * Result callback for an activity launched from wallpaper details. When operationHelper exists, it
 * sets adPosition to 8 and then calls retryWithPosition(8). Otherwise the result is ignored.
 */
package app.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alrolix.ldmfls.activity.WallpaperDetailsActivity;

public final class WallpaperResultCallback implements ActivityResultCallback {
  public final WallpaperDetailsActivity activity;

  public WallpaperResultCallback(WallpaperDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object obj) {
    ActivityResult activityResult = (ActivityResult) obj;
    if (activity.operationHelper != null) {
      // adPosition is stored before the retry starts, so the activity already holds 8 when the
      // helper runs.
      activity.adPosition = 8;
      activity.operationHelper.retryWithPosition(8);
    }
  }
}
