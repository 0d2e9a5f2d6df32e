/*
 * Reruns the music search after each edit of the search box. Of the three TextWatcher callbacks
 * only afterTextChanged acts, calling performSearch once per change, so typing five letters runs
 * five searches.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.alrolix.ldmfls.activity.SearchMusicActivity;

/**
 * Searches again whenever the text in the search box changes.
 */
public class SearchTextWatcher implements TextWatcher {
    public final SearchMusicActivity activity;

    public SearchTextWatcher(SearchMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.performSearch();
    }
}
