/*
 * Supplies the search result pages of a pager. The item type at each position picks the page
 * class: type 2 gets a SearchMusicFragment, and any other type gets a SearchVideoFragment. Each
 * fragment is created on first request, given its type as the "type" argument, and cached by
 * position so the same instance is returned afterwards. Tab titles come from the titles list, read
 * by the same positions.
 */
package com.alrolix.ldmfls.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alrolix.ldmfls.fragment.SearchMusicFragment;
import com.alrolix.ldmfls.fragment.SearchVideoFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchResultAdapter extends FragmentPagerAdapter {
    public ArrayList<Integer> itemTypes = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    public int count = 0;
    public HashMap<Integer, Fragment> fragments = new HashMap<>();

    public SearchResultAdapter(FragmentManager fm, ArrayList<Integer> itemTypes, ArrayList<String> titles) {
        super(fm);
        this.count = itemTypes.size();
        this.itemTypes = itemTypes;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        // The bundle is built on every call but attached only when a new fragment is made. A
        // cached fragment keeps the arguments it was created with.
        Bundle bundle = new Bundle();
        bundle.putInt("type", itemTypes.get(position));
        if (fragment == null) {
            // Example: itemTypes [1, 2] gives a video page at position 0 and a music page at
            // position 1.
            if (itemTypes.get(position) == 2) {
                fragment = new SearchMusicFragment();
            } else {
                fragment = new SearchVideoFragment();
            }
            fragment.setArguments(bundle);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        //要显示在当前ViewPage上的文字
        return titles.get(position) + "";
    }
}
