/*
 * Toggles teenager mode from TeenagerActivity. It saves the flipped flag to shared preferences,
 * rebuilds content on the main screen when a refresh listener is registered, updates the switch
 * text and closes the screen.
 */
package app.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.activity.TeenagerActivity;
import com.alrolix.ldmfls.fragment.CategoryFragment;
import com.alrolix.ldmfls.fragment.CategoryMiddleFragment;

import app.main.core.util.DataUtils;

public final class TeenagerToggleListener implements View.OnClickListener {
    public final TeenagerActivity activity;

    public TeenagerToggleListener(TeenagerActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The new value is the opposite of what DataUtils currently reports, so each click turns
        // the mode on or off.
        boolean newStatus = !DataUtils.isTeenagerMode(activity);
        SharedPreferences.Editor edit = activity.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE).edit();
        edit.putBoolean("isOpen", newStatus);
        // commit() writes synchronously, so the new flag is stored before the fragments below are
        // rebuilt.
        edit.commit();
        if (DataUtils.refreshListener != null) {
            DataUtils.RefreshListener listener = DataUtils.refreshListener;
            // The registered listener must be a MainActivity.RefreshCallback, or this cast throws
            // ClassCastException.
            MainActivity mainActivity = ((MainActivity.RefreshCallback) listener).mainActivity;
            if (mainActivity.ringFragment != null) {
                mainActivity.ringFragment.initTabsAndRecommend();
            }
            if (mainActivity.categoryFragment != null) {
                CategoryMiddleFragment categoryFragment = mainActivity.categoryFragment;
                // Only the page cached at index 0 is rebuilt. Nothing happens if the adapter or
                // that page does not exist yet.
                if (categoryFragment.pagerAdapter != null && categoryFragment.pagerAdapter.fragmentCache.get(0) != null) {
                    ((CategoryFragment) categoryFragment.pagerAdapter.fragmentCache.get(0)).setupPager();
                }
            }
        }
        activity.refreshSwitchText();
        activity.finish();
    }
}
