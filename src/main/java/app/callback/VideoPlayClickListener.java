package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.VideoDetailsActivity;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

/**
 * Play button handler: storage permission is checked for the current video.
 */
public class VideoPlayClickListener implements View.OnClickListener {
    public final VideoDetailsActivity activity;
    
    public VideoPlayClickListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // The lookup throws if currentPosition is outside the video list, even though the value is
        // unused.
        MediaDetailsInfo currentVideo = activity.videos.get(activity.currentPosition);
        activity.checkStoragePermission();
    }
}
