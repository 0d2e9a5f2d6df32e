/*
 * A shared, stateless ActivityResultCallback that accepts any activity result and does nothing
 * with it; INSTANCE is the single instance this class creates.
 */
package app.callback;

import androidx.activity.result.ActivityResultCallback;

public final class BecomeVipResultCallback implements ActivityResultCallback {
    public static final BecomeVipResultCallback INSTANCE = new BecomeVipResultCallback();

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The returned result is not used.
    }
}
