/*
 * Supplies one CategoryChildFragment page per CategoryBean to a FragmentPagerAdapter, with the
 * bean's name as the tab title. Pages are kept in fragmentCache by position. Each getItem call
 * builds a new argument Bundle with the shared type and that position's category id, so even a
 * cached fragment gets fresh arguments.
 */
package com.alrolix.ldmfls.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alrolix.ldmfls.bean.CategoryBean;
import com.alrolix.ldmfls.fragment.CategoryChildFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryAdapter extends FragmentPagerAdapter {

    public ArrayList<CategoryBean> categories;

    public CategoryAdapter(FragmentManager fm, ArrayList<CategoryBean>  categories, int type) {
        super(fm);
        this.type=type;
        this.categories=categories;
    }

public int type;

    @Override
    public int getCount() {
        return categories.size();
    }


    /**
     * Fragment缓存
     */
    public HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    @Override
    public Fragment getItem(int position) {
        // A cache miss leaves fragment null. The default branch below then creates one, so every
        // position has a fragment before setArguments runs.
        Fragment fragment = fragmentCache.get(position);
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("categoryId",categories.get(position).getId());
        switch (position) {
            default:
                if (fragment == null) {
                    fragment = new CategoryChildFragment();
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
        return categories.get(position).getName();
    }
}
