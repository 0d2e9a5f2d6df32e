/*
 * More button of an image page in ImageDetailsActivity's adapter. A click only calls the owning
 * activity's checkPermissions, and the stored MediaDetailsInfo is not read by this class.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.ImageDetailsActivity;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

public class ImageDetailsMoreClickListener implements View.OnClickListener {
    public final ImageDetailsActivity.ImageAdapter owner;
    public final MediaDetailsInfo info;

    public ImageDetailsMoreClickListener(ImageDetailsActivity.ImageAdapter owner, MediaDetailsInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        owner.activity.checkPermissions();
    }
}
