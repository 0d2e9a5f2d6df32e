/*
 * Click listener for a VideoListAdapter item that sends the tap to the adapter's activity as if
 * the system back button were pressed.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.VideoDetailsActivity;

public class BackClickListener implements View.OnClickListener {
    public final VideoDetailsActivity.VideoListAdapter owner;

    public BackClickListener(VideoDetailsActivity.VideoListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.onBackPressed();
    }
}
