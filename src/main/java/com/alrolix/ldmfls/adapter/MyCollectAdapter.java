/*
 * Pages for the collect or history screen, one tab per entry of the type list given to the
 * constructor, with the ring fragment first and wallpaper fragments after it. Each fragment gets
 * its tab's type and the fromHistory flag through its arguments bundle.
 */
package com.alrolix.ldmfls.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alrolix.ldmfls.fragment.MyCollectRingFragment;
import com.alrolix.ldmfls.fragment.MyCollectWallpaperFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 操作记录。收藏
 */
public class MyCollectAdapter extends FragmentPagerAdapter {
    /**
     * Fixed from the list size at construction; later changes to types do not change the page
     * count.
     */
    public int count;
    public boolean fromHistory = false;
    public ArrayList<Integer> types = new ArrayList<>();
    /**
     * Two blank titles, so tabs show empty labels unless a caller fills this list.
     */
    public ArrayList<String> titles = new ArrayList<>(Arrays.asList("", ""));
    public HashMap<Integer, Fragment> fragmentCache = new HashMap<>();

    public MyCollectAdapter(FragmentManager fm, ArrayList<Integer> collectTypes, boolean fromHistory) {
        super(fm);
        this.fromHistory = fromHistory;
        count = collectTypes.size();
        types = collectTypes;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // A cached fragment is never returned; each call builds a new fragment for the position's
        // tab and overwrites the cache entry.
        Fragment fragment = fragmentCache.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("type", types.get(position));
        bundle.putBoolean("isFromHistory", fromHistory);
        // Position 0 gets MyCollectRingFragment; positions 1 and up get
        // MyCollectWallpaperFragment.
        if (position < 1) {
            fragment = new MyCollectRingFragment();
            fragment.setArguments(bundle);
        } else {
            fragment = new MyCollectWallpaperFragment();
            fragment.setArguments(bundle);
        }
        //将最新的fragment存入缓存
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public @Nullable
    CharSequence getPageTitle(int position) {
        return titles.get(position) + "";
    }
}
