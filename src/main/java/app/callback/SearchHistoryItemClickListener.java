package app.callback;

import android.view.View;
import android.widget.AdapterView;

import com.alrolix.ldmfls.activity.SearchActivity;

/**
 * Fills the search box with the tapped history entry and runs that search.
 */
public class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchActivity activity;

    public SearchHistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes historyList directly, so the list shown must be that same list in
        // the same order.
        activity.editText.setText(activity.historyList.get(position));
        SearchActivity.showSearchResults(activity);
    }
}
