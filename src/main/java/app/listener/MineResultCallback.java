/*
 * Shared, stateless ActivityResultCallback that casts the result to ActivityResult and ignores it.
 */
package app.listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MineResultCallback implements ActivityResultCallback {
    /**
     * One instance serves every launcher, since the callback keeps no state.
     */
    public static final MineResultCallback INSTANCE = new MineResultCallback();

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // The result itself is ignored
    }
}
