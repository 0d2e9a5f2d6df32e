package app.main.call.foreground;

import com.alrolix.ldmfls.call.activity.ForegroundActivity;

/**
 * Runs 500ms after ForegroundActivity has handed its intent to the call service, and closes the
 * activity.
 */
public class NextStepRunnable implements Runnable {
    public final ForegroundActivity activity;

    public NextStepRunnable(ForegroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
