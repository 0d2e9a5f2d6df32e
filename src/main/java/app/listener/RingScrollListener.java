/*
 * Fades RingFragment's view_alpha in as the scroll view moves toward flag_view.
 */
package app.listener;

import android.view.View;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.fragment.RingFragment;
import app.screen.core.util.ScreenUtils;

public class RingScrollListener implements View.OnScrollChangeListener {
    public final RingFragment fragment;

    public RingScrollListener(RingFragment ringFragment) {
        this.fragment = ringFragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        RingFragment ringFragment = this.fragment;
        // top is flag_view's offset minus the status bar height. Alpha is scrollY / top, so with
        // top 400 and scrollY 100 it is 0.25.
        int top = ringFragment.flag_view.getTop() - ((int) ScreenUtils.getStatusBarHeight(MyApplication.appContext()));
        if (scrollY <= 0) {
            ringFragment.view_alpha.setAlpha(0.0f);
        } else if (scrollY > 0 && scrollY < top) {
            ringFragment.view_alpha.setAlpha(((float) scrollY) / ((float) top));
        } else {
            ringFragment.view_alpha.setAlpha(1.0f);
        }
    }
}
