package app.main;

import androidx.activity.result.ActivityResultCallback;

import app.wallpaper.ResourceApplier;
import com.alrolix.ldmfls.MainActivity;

/**
 * When a launched activity returns, this reapplies the pending resource with operation type 1; the
 * result object is ignored.
 */
public final class MainActivityResultCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public MainActivityResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        ResourceApplier applier = mainActivity.mediaHelper;
        // With no applier set, the result is dropped and operationType stays unchanged.
        if (applier != null) {
            mainActivity.operationType = 1;
            applier.retryWithPosition(1);
        }
    }
}
