/*
 * Sizes RingFragment's viewPager to the height left in the scroll view after the bottom bar and
 * the status bar.
 */
package app.listener;

import android.view.ViewGroup;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.fragment.RingFragment;
import app.screen.core.util.ScreenUtils;

public final class RingLayoutRunnable implements Runnable {
    public final RingFragment fragment;

    public RingLayoutRunnable(RingFragment ringFragment) {
        this.fragment = ringFragment;
    }

    @Override
    public final void run() {
        RingFragment ringFragment = this.fragment;
        ringFragment.viewPager.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // For example, 2000 − 200 − 80 gives 1720 px. Measured heights are zero before layout, so
        // this has to run after the views are measured.
        ringFragment.viewPager.getLayoutParams().height = ringFragment.scroll_view.getMeasuredHeight() - ringFragment.lin_bottom.getMeasuredHeight() - ((int) ScreenUtils.getStatusBarHeight(MyApplication.appContext()));
        ringFragment.viewPager.requestLayout();
    }
}
