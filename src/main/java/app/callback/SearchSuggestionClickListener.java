/*
 * Tapping a suggested word copies the matching entry of the activity's hotWords array into the
 * search box and shows results; the position must fall inside that array.
 */
package app.callback;

import android.view.View;
import android.widget.AdapterView;

import com.alrolix.ldmfls.activity.SearchActivity;

public class SearchSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final SearchActivity activity;

    public SearchSuggestionClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.editText.setText(activity.hotWords[position]);
        SearchActivity.showSearchResults(activity);
    }
}
