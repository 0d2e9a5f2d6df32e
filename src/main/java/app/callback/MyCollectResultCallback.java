/*
 * When a launched activity returns to the collection screen, sets adPosition to 3 and retries the
 * download helper with that same code; with no helper, nothing happens.
 */
package app.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alrolix.ldmfls.activity.MyCollectActivity;

public final class MyCollectResultCallback implements ActivityResultCallback {
    public final MyCollectActivity activity;

    public MyCollectResultCallback(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        if (activity.downloadHelper != null) {
            activity.adPosition = 3;
            activity.downloadHelper.retryWithPosition(3);
        }
    }
}
