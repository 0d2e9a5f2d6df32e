/*
 * Click handler that closes the ring screen by finishing its activity, whichever view was clicked.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.MyRingActivity;

public final class MyRingBackListener implements View.OnClickListener {
    public final MyRingActivity activity;

    public MyRingBackListener(MyRingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
