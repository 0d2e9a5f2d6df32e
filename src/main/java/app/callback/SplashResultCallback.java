package app.callback;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.activity.SplashActivity;

/**
 * Result callback for an activity launched from the splash screen. Whatever the result, it opens
 * MainActivity and closes the splash. The ActivityResult and its result code are not checked.
 */
public final class SplashResultCallback implements ActivityResultCallback {
    public final SplashActivity activity;

    public SplashResultCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
