/*
 * Supplies one RingChildFragment per tab of a pager, with the tab count and titles taken from the
 * two lists given to the constructor. getItem builds a page's fragment only the first time its
 * position is asked for, passes that position's item type as the "type" argument, and caches it in
 * fragments. Later calls for that position, and getFragment, return the cached instance.
 * getFragment returns null for a position the pager has not requested yet.
 */
package com.alrolix.ldmfls.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alrolix.ldmfls.fragment.RingChildFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class RingPageAdapter extends FragmentPagerAdapter {
    public ArrayList<Integer> itemTypes = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * Fixed at construction from itemTypes.size(). getPageTitle reads titles by the same
     * positions, so titles needs at least this many entries.
     */
    public int count = 0;
    public HashMap<Integer, Fragment> fragments = new HashMap<>();

    public RingPageAdapter(FragmentManager fm, ArrayList<Integer> itemTypes, ArrayList<String> titles) {
        super(fm);
        this.count = itemTypes.size();
        this.itemTypes = itemTypes;
        this.titles = titles;
    }

    public Fragment getFragment(int pos) {
        return fragments.get(pos);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("type", itemTypes.get(position));
        if (fragment == null) {
            fragment = new RingChildFragment();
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
