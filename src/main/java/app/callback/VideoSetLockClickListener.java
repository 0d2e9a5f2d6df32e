package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.VideoDetailsActivity;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

/**
 * Set-lock button (tv_setLock) handler that also checks storage permission for the current video.
 */
public class VideoSetLockClickListener implements View.OnClickListener {
    public final VideoDetailsActivity activity;
    
    public VideoSetLockClickListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // Throws if currentPosition is outside the video list.
        MediaDetailsInfo currentVideo = activity.videos.get(activity.currentPosition);
        activity.checkStoragePermission();
    }
}
