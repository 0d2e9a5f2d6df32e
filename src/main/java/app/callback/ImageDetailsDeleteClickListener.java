package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.ImageDetailsActivity;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

/**
 * Click on an image detail item; it only starts the owner's permission check, and info is not
 * read.
 */
public class ImageDetailsDeleteClickListener implements View.OnClickListener {
    public final ImageDetailsActivity.VideoAdapter owner;
    public final MediaDetailsInfo info;

    public ImageDetailsDeleteClickListener(ImageDetailsActivity.VideoAdapter videoAdapter, MediaDetailsInfo mediaDetailsInfo) {
        this.owner = videoAdapter;
        this.info = mediaDetailsInfo;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.activity.checkPermissions();
    }
}
