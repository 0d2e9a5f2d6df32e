/*
 * Builds one LocalFileListFragment page per entry in types, passing that entry as the fragment's
 * type argument and using it to pick the tab title. Pages are cached by position in fragmentCache,
 * and each getItem call gives them fresh arguments.
 */
package com.alrolix.ldmfls.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alrolix.ldmfls.fragment.LocalFileListFragment;

import java.util.HashMap;

public class LocalFileAdapter extends FragmentPagerAdapter {

    public int[] types=null;

    public LocalFileAdapter(FragmentManager fm,int[] types) {
        super(fm);
        this.types=types;

    }


    @Override
    public int getCount() {
        // types must be non-null by the time the pager asks for a count, or this throws
        // NullPointerException.
        return types.length;
    }


    /**
     * Fragment缓存
     */
    public HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentCache.get(position);
        Bundle bundle=new Bundle();
        bundle.putInt("type",types[position]);
        switch (position) {

            default:
                if (fragment == null) {
                    fragment = new LocalFileListFragment();
                }
                break;
        }
        fragment.setArguments(bundle);
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Type 0 gets the video-picking title and any other value gets the image-picking title. So
        // types {0, 1} gives a video tab, then an image tab.
        return types[position]==0?"选择视频":"选择图片";
    }
}
