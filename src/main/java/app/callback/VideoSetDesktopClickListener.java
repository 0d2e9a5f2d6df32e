/*
 * Click handler for the set-desktop button. It reads the video at currentPosition and then calls
 * the activity's checkStoragePermission.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.VideoDetailsActivity;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

/**
 * Set-desktop button (tv_setDesktop) handler: storage permission is checked for the current video.
 */
public class VideoSetDesktopClickListener implements View.OnClickListener {
    public final VideoDetailsActivity activity;
    
    public VideoSetDesktopClickListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        MediaDetailsInfo currentVideo = activity.videos.get(activity.currentPosition);
        activity.checkStoragePermission();
    }
}
