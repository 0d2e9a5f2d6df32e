package app.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alrolix.ldmfls.activity.MediaDetailsActivity;

/**
 * When the launched screen returns, retries the pending media operation with code 2, whatever the
 * result was.
 */
public final class MediaDetailsResultCallback implements ActivityResultCallback {
    public final MediaDetailsActivity activity;

    public MediaDetailsResultCallback(MediaDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        MediaDetailsActivity act = activity;
        ActivityResult result = (ActivityResult) o;
        // With no operation helper there is nothing to retry, and the returned result is ignored.
        if (act.operationHelper != null) {
            // The stored operation code is set to match the code passed to the retry.
            act.operation = 2;
            act.operationHelper.retryWithPosition(2);
        }
    }
}
