package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.ImageDetailsActivity;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

/**
 * Click on an image detail item; it only starts the owner's permission check, and info is not
 * read.
 */
public class ImageDetailsShareClickListener implements View.OnClickListener {
    public final ImageDetailsActivity.VideoAdapter owner;
    public final MediaDetailsInfo info;

    public ImageDetailsShareClickListener(ImageDetailsActivity.VideoAdapter videoAdapter, MediaDetailsInfo mediaDetailsInfo) {
        this.owner = videoAdapter;
        this.info = mediaDetailsInfo;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.owner.activity.checkPermissions();
    }
}
