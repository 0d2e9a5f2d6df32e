package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.VideoDetailsActivity;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

/**
 * Click handler for a button on an item in VideoDetailsActivity's video list adapter. A click only
 * calls the owning activity's checkStoragePermission; the stored MediaDetailsInfo is not read
 * here.
 */
public class VideoDetailsClickListener implements View.OnClickListener {
    public final VideoDetailsActivity.VideoListAdapter owner;
    public final MediaDetailsInfo info;

    public VideoDetailsClickListener(VideoDetailsActivity.VideoListAdapter owner, MediaDetailsInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        owner.activity.checkStoragePermission();
    }
}
