/*
 * Pages for the user's uploads, one tab per entry of the type list from the constructor, titled
 * dynamic wallpaper, static wallpaper and ringtone in that order. Each page fragment receives its
 * tab's type under the key "type", and each built fragment is stored in fragmentCache by position.
 */
package com.alrolix.ldmfls.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alrolix.ldmfls.fragment.MyCollectRingFragment;
import com.alrolix.ldmfls.fragment.MyUploadResourcesFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

//动态壁纸、静态壁纸、铃声
public class MyUploadAdapter extends FragmentPagerAdapter {
    public ArrayList<Integer> types = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>(Arrays.asList("动态壁纸", "静态壁纸", "铃声"));
    public HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    /**
     * Taken from the list size at construction and not updated afterwards.
     */
    public int count;

    public MyUploadAdapter(FragmentManager fm, ArrayList<Integer> uploadTypes) {
        super(fm);
        count = uploadTypes.size();
        types = uploadTypes;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentCache.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("type", types.get(position));
        if (fragment == null && position < 2) {
            fragment = new MyUploadResourcesFragment();
            fragment.setArguments(bundle);
        } else {
            // Positions 2 and above always get MyCollectRingFragment with the type at that
            // position.
            fragment = new MyCollectRingFragment();
            fragment.setArguments(bundle);
        }
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public @Nullable
    CharSequence getPageTitle(int position) {
        return titles.get(position) + "";
    }
}
