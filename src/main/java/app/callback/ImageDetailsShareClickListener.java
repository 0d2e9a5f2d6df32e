package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.ImageDetailsActivity;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

/**
 * Share button of an image page; it only starts the owner's permission check, and info is not read.
 */
public class ImageDetailsShareClickListener implements View.OnClickListener {
    public final ImageDetailsActivity.ImageAdapter owner;
    public final MediaDetailsInfo info;

    public ImageDetailsShareClickListener(ImageDetailsActivity.ImageAdapter imageAdapter, MediaDetailsInfo mediaDetailsInfo) {
        this.owner = imageAdapter;
        this.info = mediaDetailsInfo;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.owner.activity.checkPermissions();
    }
}
