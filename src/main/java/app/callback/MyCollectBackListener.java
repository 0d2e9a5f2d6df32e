/*
 * Click handler that closes the collection screen by finishing its activity; it does not look at
 * which view was clicked.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.MyCollectActivity;

public final class MyCollectBackListener implements View.OnClickListener {
    public final MyCollectActivity activity;

    public MyCollectBackListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
