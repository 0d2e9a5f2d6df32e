/*
 * When a launched activity returns to ring list details, retries the operation helper with
 * position code 5 and does nothing if there is no helper; the returned result object is not read.
 */
package app.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alrolix.ldmfls.activity.RingListDetailsActivity;

public final class RingListDetailsResultCallback implements ActivityResultCallback {
    public final RingListDetailsActivity activity;

    public RingListDetailsResultCallback(RingListDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        if (activity.operationHelper != null) {
            // adPosition takes the same code 5 that is passed to the retry below.
            activity.adPosition = 5;
            activity.operationHelper.retryWithPosition(5);
        }
    }
}
