/*
 * Switches a search tab's label between the selected and normal text styles as tabs gain and lose
 * selection; reselecting a tab changes nothing.
 */
package app.callback;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.SearchActivity;

public class SearchTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final SearchActivity activity;

    public SearchTabSelectionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View v = tab.getCustomView();
        // Each tab needs a custom view that contains a tv_tab TextView, otherwise this lookup
        // fails with a null pointer.
        TextView t = v.findViewById(R.id.tv_tab);
        t.setTextAppearance(activity, R.style.tabLayoutTextSelectedFont);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View v = tab.getCustomView();
        TextView t = v.findViewById(R.id.tv_tab);
        // The normal style is applied the same way, so leaving a tab undoes the selected style.
        t.setTextAppearance(activity, R.style.tabLayoutTextFont);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
