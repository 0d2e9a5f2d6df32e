/*
 * Adapts a fixed array of hot words to a grid. The row count is the array length and item ids are
 * the positions. getView inflates item_search_word only when no recycled row is passed, then sets
 * that row's text, cast to TextView, to the word.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.SearchActivity;

/**
 * The hot-word grid, showing the words in the order given.
 */
public class SearchHotAdapter extends BaseAdapter {
    public final SearchActivity activity;
    public final String[] words;

    public SearchHotAdapter(SearchActivity activity, String[] words) {
        this.activity = activity;
        this.words = words;
    }

    @Override
    public int getCount() {
        // words must not be null, because unlike the history adapter there is no empty fallback.
        return words.length;
    }

    @Override
    public Object getItem(int position) {
        return words[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_search_word, parent, false);
        }
        ((TextView) convertView).setText(words[position]);
        return convertView;
    }
}
