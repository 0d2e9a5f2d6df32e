/*
 * When a launched activity returns to the player, sets adPosition to 4 and retries the ringtone
 * setter with that same code; if there is no setter, the result is ignored.
 */
package app.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alrolix.ldmfls.activity.PlayMusicActivity;

public final class PlayMusicResultCallback implements ActivityResultCallback {
    public final PlayMusicActivity activity;

    public PlayMusicResultCallback(PlayMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        if (activity.ringtoneSetter != null) {
            activity.adPosition = 4;
            activity.ringtoneSetter.retryWithPosition(4);
        }
    }
}
