package app.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alrolix.ldmfls.activity.SearchMusicActivity;

/**
 * Forwards an activity result to the search screen's operation helper, so the pending operation is
 * retried after the user returns.
 */
public final class SearchMusicResultCallback implements ActivityResultCallback {
    public final SearchMusicActivity activity;

    public SearchMusicResultCallback(SearchMusicActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // With no operation helper there is nothing to retry, and the result is dropped.
        if (activity.operationHelper != null) {
            // The ad position is stored before the retry so the helper and activity agree on
            // which operation (7) is running.
            activity.adPosition = 7;
            activity.operationHelper.retryWithPosition(7);
        }
    }
}
