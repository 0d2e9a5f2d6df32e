/*
 * Links LocalFileActivity's tab bar to its view pager and restyles the tab labels. Selecting a tab
 * moves the pager to the same index and applies one text appearance to the tab's label;
 * unselecting applies another; reselecting does nothing.
 */
package app.callback;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.alrolix.ldmfls.activity.LocalFileActivity;

public class LocalFileTabListener implements TabLayout.OnTabSelectedListener {
    public final LocalFileActivity activity;

    public LocalFileTabListener(LocalFileActivity localFileActivity) {
        this.activity = localFileActivity;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab index and pager index must match one to one. Every tab needs a custom view holding
        // the label, or getCustomView() returns null and the lookup throws.
        this.activity.binding.viewPager.setCurrentItem(tab.getPosition());
        ((TextView) tab.getCustomView().findViewById(2131297678)).setTextAppearance(this.activity, 2131886641);
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public void onTabUnselected(TabLayout.Tab tab) {
        ((TextView) tab.getCustomView().findViewById(2131297678)).setTextAppearance(this.activity, 2131886640);
    }
}
