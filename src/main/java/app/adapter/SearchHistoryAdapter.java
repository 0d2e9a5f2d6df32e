/*
 * Backs the search-history grid with a list that can be swapped out. getCount reports nothing for
 * a null list, and getView reuses a recycled row when one is passed, else inflates
 * item_search_word, then writes the word at that position into it as a TextView.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.SearchActivity;

import java.util.ArrayList;

/**
 * The search history grid. SearchEditorActionListener replaces list and notifies; a null list
 * shows nothing.
 */
public class SearchHistoryAdapter extends BaseAdapter {
    public final SearchActivity activity;
    public ArrayList<String> list;

    public SearchHistoryAdapter(SearchActivity activity, ArrayList<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The null check is made only here: getItem and getView read list directly, so they depend
        // on this count being zero.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its view and only has its text replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_search_word, parent, false);
        }
        ((TextView) convertView).setText(list.get(position));
        return convertView;
    }
}
