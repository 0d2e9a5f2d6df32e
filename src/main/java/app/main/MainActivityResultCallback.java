package app.main;

import androidx.activity.result.ActivityResultCallback;

import app.wallpaper.ResourceApplier;
import com.alrolix.ldmfls.MainActivity;

/**
 * When a launched activity returns, this reapplies the pending resource with ad position 1; the
 * result object is ignored.
 */
public final class MainActivityResultCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public MainActivityResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ResourceApplier applier = activity.mediaHelper;
        // With no applier set, the result is dropped and adPosition stays unchanged.
        if (applier != null) {
            activity.adPosition = 1;
            applier.retryWithPosition(1);
        }
    }
}
