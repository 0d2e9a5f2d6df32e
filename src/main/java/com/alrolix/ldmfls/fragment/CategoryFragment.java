/*
 * Builds a tabbed category screen: a TabLayout over a ViewPager whose pages come from
 * CategoryAdapter. onCreateView binds both views through ButterKnife, reads the "type" argument
 * and then calls setupPager, which picks the category list from the type and the teenager-mode
 * setting and gives it to the adapter. setupPager then gives each tab a custom title view and
 * keeps its selected and bold state in step with tab selection. Each page change asks AdManager
 * for an interstitial, and onDestroyView releases the bindings made in onCreateView.
 */
package com.alrolix.ldmfls.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.CategoryAdapter;
import com.alrolix.ldmfls.bean.CategoryBean;

import app.main.core.util.AdManager;
import app.main.core.util.DataUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class CategoryFragment extends Fragment {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Wallpaper tabs, used when type is 0 and teenager mode is off.
     */
    public ArrayList<CategoryBean> fullCategories = new ArrayList<CategoryBean>(Arrays.asList(
            new CategoryBean(1, "简约", 0),
            new CategoryBean(2, "炫酷", 0),
            new CategoryBean(3, "风景", 0),
            new CategoryBean(4, "美女", 0),
            new CategoryBean(5, "明星", 0),
            new CategoryBean(6, "动漫", 0),
            new CategoryBean(7, "宠物", 0),
            new CategoryBean(8, "游戏", 0)
    ));

    /**
     * Subset of fullCategories used in place of it when DataUtils.isTeenagerMode is true.
     */
    public ArrayList<CategoryBean> compactCategories = new ArrayList<CategoryBean>(Arrays.asList(
            new CategoryBean(1, "简约", 0),
            new CategoryBean(6, "动漫", 0),
            new CategoryBean(7, "宠物", 0)
    ));

    /**
     * Used for every non-zero type, with or without teenager mode; these beans use the
     * two-argument constructor.
     */
    public ArrayList<CategoryBean> photoCategories = new ArrayList<CategoryBean>(Arrays.asList(
            new CategoryBean(1, "头像"),
            new CategoryBean(2, "抽象"),
            new CategoryBean(3, "简约"),
            new CategoryBean(4, "动漫"),
            new CategoryBean(5, "可爱"),
            new CategoryBean(6, "美女"),
            new CategoryBean(7, "明星"),
            new CategoryBean(8, "影视"),
            new CategoryBean(9, "情侣")
    ));
    /**
     * 0 selects the wallpaper lists; any other value selects photoCategories.
     */
    public int type = 0;
    public CategoryAdapter pagerAdapter;
    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, null);
        // Kept so onDestroyView can clear the fields bound here.
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            // The bundle value is unboxed by the cast, so when arguments exist they must hold an
            // Integer under "type"; a missing key does not fall back to 0.
            type = (int) getArguments().get("type");
        }
        // Runs after bind because setupPager uses tabLayout and viewPager.
        setupPager();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view, so a view made again by onCreateView binds afresh.
        unbinder.unbind();
    }

    /**
     * Copies the chosen list into a new ArrayList, so the adapter never holds the field lists
     * themselves.
     */
    public void setupPager() {
        ArrayList<CategoryBean> categories = new ArrayList<>();
        // Teenager mode only narrows the wallpaper tabs; photo tabs stay the same either way.
        if (DataUtils.isTeenagerMode(requireContext())) {
            // With teenager mode on and type 0 this gives three tabs, with ids 1, 6 and 7.
            categories.addAll(type == 0 ? compactCategories : photoCategories);
        } else {
            categories.addAll(type == 0 ? fullCategories : photoCategories);
        }
        pagerAdapter = new CategoryAdapter(getChildFragmentManager(), categories, type);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager makes one tab per adapter page, so the loop below runs once per
        // category.
        tabLayout.setupWithViewPager(viewPager);
        // The custom view replaces the default tab look; tab 0 starts selected and bold to match
        // setCurrentItem(0) at the end.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_home_category);
            TextView tabView = tab.getCustomView().findViewById(R.id.tv_title);
            if (i == 0) {
                tabView.setSelected(true);
                tabView.getPaint().setFakeBoldText(true);
            } else {
                tabView.setSelected(false);
                tabView.getPaint().setFakeBoldText(false);
            }
            tabView.setText(pagerAdapter.getPageTitle(i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager when a tab is tapped; unselected tabs are reset in
                // onTabUnselected.
                viewPager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() != null) {
                    TextView tabView = tab.getCustomView().findViewById(R.id.tv_title);
                    tabView.setSelected(true);
                    tabView.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tabView = tab.getCustomView().findViewById(R.id.tv_title);
                    tabView.setSelected(false);
                    tabView.getPaint().setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires on every page change; requireContext would throw once the fragment is
                // detached, so the call is skipped then.
                if (isAdded() && getContext() != null) {
                    AdManager.getInstance().showInterstitial(requireContext(), 7, "壁纸分类弹窗", null);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Scrollable mode lets eight or nine tabs scroll sideways instead of being squeezed to fit
        // the width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setCurrentItem(0);
    }
}
