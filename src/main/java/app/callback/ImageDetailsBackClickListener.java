package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.ImageDetailsActivity;

/**
 * Click handler that forwards to the owning activity's back handling.
 */
public class ImageDetailsBackClickListener implements View.OnClickListener {
    public final ImageDetailsActivity.VideoAdapter owner;

    public ImageDetailsBackClickListener(ImageDetailsActivity.VideoAdapter videoAdapter) {
        this.owner = videoAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View it) {
        this.owner.activity.onBackPressed();
    }
}
