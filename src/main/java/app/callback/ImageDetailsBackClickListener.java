/*
 * Back button of an image page in ImageDetailsActivity's adapter. A click goes straight to the
 * owning activity's onBackPressed.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.ImageDetailsActivity;

public class ImageDetailsBackClickListener implements View.OnClickListener {
    public final ImageDetailsActivity.ImageAdapter owner;

    public ImageDetailsBackClickListener(ImageDetailsActivity.ImageAdapter imageAdapter) {
        this.owner = imageAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View it) {
        this.owner.activity.onBackPressed();
    }
}
