/*
 * When a launched activity returns to the search screen, sets adPosition to 6 and retries the
 * operation helper with that code; without a helper the result is ignored.
 */
package app.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alrolix.ldmfls.activity.SearchActivity;

public final class SearchResultCallback implements ActivityResultCallback {
    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        if (activity.operationHelper != null) {
            activity.adPosition = 6;
            activity.operationHelper.retryWithPosition(6);
        }
    }
}
