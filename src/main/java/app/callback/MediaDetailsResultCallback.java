/*
 * When a launched activity returns, retries the media details operation with position code 2 if
 * the activity has an operation helper; the returned result object is not read.
 */
package app.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alrolix.ldmfls.activity.MediaDetailsActivity;

public final class MediaDetailsResultCallback implements ActivityResultCallback {
    public final MediaDetailsActivity activity;

    public MediaDetailsResultCallback(MediaDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // Without a helper, the return is ignored and adPosition keeps its old value.
        if (activity.operationHelper != null) {
            // The stored adPosition is set to match the code passed to the retry.
            activity.adPosition = 2;
            activity.operationHelper.retryWithPosition(2);
        }
    }
}
