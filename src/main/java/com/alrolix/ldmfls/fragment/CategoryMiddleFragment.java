/*
 * Hosts a ViewPager of category pages, one per entry in pageTypes, with a search button and a
 * top-left image placed below the status bar. onCreateView inflates the layout, moves the image
 * down, routes search taps to SearchActivity and installs a CategoryPagerAdapter. That adapter
 * makes a CategoryFragment for each page and passes it the page's type as the "type" argument.
 * refresh is called once at creation and again on each page selection.
 */
package com.alrolix.ldmfls.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.SearchActivity;

import app.screen.core.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class CategoryMiddleFragment extends Fragment {
    public static final int DEFAULT_TYPE = 0;

    public ViewPager viewPager;
    public TextView searchButton;
    public CategoryPagerAdapter pagerAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_middle_catagory, null);
        viewPager = root.findViewById(2131299146);
        searchButton = root.findViewById(R.id.switchText);
        ImageView topLeftButton = root.findViewById(R.id.topLeftButton);
        // The cast needs the image's parent to be a ConstraintLayout, or it throws
        // ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)topLeftButton.getLayoutParams();
        final int statusBarHeight = (int) ScreenUtils.getStatusBarHeight(MyApplication.appContext());
        final int extraTop = ScreenUtils.dp2px(MyApplication.appContext(), 22.0F);
        // The top margin is the status bar height plus 22dp in pixels; for example, a 72px status
        // bar and a 66px conversion give 138px.
        layoutParams.topMargin = statusBarHeight + extraTop;
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search with "fromType" set to 0.
                getActivity().startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("fromType", 0));
            }
        });

        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        refresh();
        return root;
    }

    public final void refresh() {
    }

    /**
     * The page count is the size of pageTypes; each position keeps one fragment in fragmentCache,
     * which getItem returns again.
     */
    public class CategoryPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<Integer> pageTypes = new ArrayList<Integer>(Arrays.asList(
                0
        ));
        /**
         * Keyed by page position, not by type.
         */
        public HashMap<Integer, Fragment> fragmentCache = new HashMap<>();

        public CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageTypes.size();
        }

        @Override
        public Fragment getItem(int position) {
            // 复用fragment、默认传入壁纸fragment
            Fragment cacheFragment = fragmentCache.get(position);
            // Each call sets a new bundle holding the type for that position, on both new and
            // cached fragments; position 0 gets type 0, which CategoryFragment treats as
            // wallpaper.
            Bundle args = new Bundle();
            args.putInt("type", pageTypes.get(position));
            if (cacheFragment == null) {
                cacheFragment = new CategoryFragment();
            }
            cacheFragment.setArguments(args);
            fragmentCache.put(position, cacheFragment);
            return cacheFragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The title is just the position as text, such as "0".
            return position + "";
        }
    }
}
