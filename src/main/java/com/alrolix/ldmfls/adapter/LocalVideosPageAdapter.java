/*
 * Reports zero pages, so a pager built on it has no items. getItem and getPageTitle throw
 * NullPointerException if called, and the protected constructor passes a null FragmentManager to
 * the base class.
 */
package com.alrolix.ldmfls.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class LocalVideosPageAdapter extends FragmentPagerAdapter {
    protected LocalVideosPageAdapter() {
        super(null);
    }

    @Override
    public Fragment getItem(int position) {
        throw null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        throw null;
    }
}
