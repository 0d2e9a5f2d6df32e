/*
 * Builds a screen with a scrollable tab strip and a two-column recommendation grid inside a nested
 * scroll view. The tab pages come from RingPageAdapter, which receives category ids and titles.
 * onCreateView binds views with ButterKnife, pushes the top image below the status bar and posts
 * RingLayoutRunnable. It then builds the tabs and grid and attaches RingScrollListener. These
 * helpers all receive this fragment and reach its public view fields. Teenager mode cuts the
 * categories from eleven to two.
 */
package com.alrolix.ldmfls.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.activity.PlayMusicActivity;
import com.alrolix.ldmfls.adapter.MusicRecommendAdapter;
import com.alrolix.ldmfls.adapter.RingPageAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.widget.UserNestedScrollView;

import app.screen.core.util.ScreenUtils;
import app.listener.RingLayoutRunnable;
import app.listener.RingScrollListener;
import app.listener.RingMusicResponseListener;
import app.main.core.util.DataUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class RingFragment extends Fragment {

    public Unbinder unbinder;
    @BindView(2131297656)
    public TabLayout tabLayout;
    @BindView(2131299146)
    public ViewPager viewPager;
    /**
     * Created again on every initTabsAndRecommend call.
     */
    public RingPageAdapter pageAdapter;

    @BindView(2131297579)
    public RecyclerView rv_recommend;
    /**
     * Starts with an empty list. Its data is requested only at the end of initTabsAndRecommend.
     */
    public MusicRecommendAdapter recommendAdapter;

    @BindView(2131297729)
    public AppCompatImageView tv_1;

    @BindView(2131297346)
    public LinearLayout lin_bottom;
    @BindView(2131297594)
    public UserNestedScrollView scroll_view;
    @BindView(2131296564)
    public View flag_view;
    @BindView(2131299152)
    public View view_alpha;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131493031, null);
        // Binding must come before any use of the @BindView fields; the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(RingFragment.this, view);

        // 获取当前界面的状态栏高度
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_1.getLayoutParams();
        int curStatusBarHeight = (int) ScreenUtils.getStatusBarHeight(MyApplication.appContext());
        // Top margin = status bar height + 22dp in pixels. For example, a 24px bar at density 2
        // gives 24 + 44 = 68px.
        layoutParams.topMargin = curStatusBarHeight + ScreenUtils.dp2px(MyApplication.appContext(), 22f);

        // Posted to the pager's queue, so the runnable runs after the current pass, once the view
        // is attached.
        viewPager.post(new RingLayoutRunnable(RingFragment.this));

        initTabsAndRecommend();
        scroll_view.setOnScrollChangeListener(new RingScrollListener(RingFragment.this));

        return view;
    }

    /**
     * 加载类目和推荐列表的内容
     */
    public void initTabsAndRecommend() {
        ArrayList<String> list_tab_title = new ArrayList<>();
        // Category ids 0 to 10 match the eleven full-mode titles by index. RingPageAdapter pairs
        // the two lists, so their orders must stay in step.
        ArrayList<Integer> musicTypes = new ArrayList<>(Arrays.asList(
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        );

        // Teenager mode keeps ids 2 and 6. Their titles are the same strings as positions 2 and 6
        // of the full list.
        if (DataUtils.isTeenagerMode(requireContext())) {
            list_tab_title.add("\u641e\u7b11\u6765\u7535");
            list_tab_title.add("\u8d77\u5e8a\u94c3");

            musicTypes.clear();
            musicTypes.add(2);
            musicTypes.add(6);
        } else {
            list_tab_title.add("\u6700\u70ed");
            list_tab_title.add("\u6296\u97f3\u70ed\u6b4c");
            list_tab_title.add("\u641e\u7b11\u6765\u7535");
            list_tab_title.add("\u53e4\u98ce");
            list_tab_title.add("\u5e7f\u573a\u821e\u66f2");
            list_tab_title.add("\u6b27\u7f8e\u65e5\u97e9");
            list_tab_title.add("\u8d77\u5e8a\u94c3");
            list_tab_title.add("\u60c5\u4fa3");
            list_tab_title.add("\u70ed\u64ad\u5f71\u89c6");
            list_tab_title.add("\u6e38\u620f\u52a8\u6f2b");
            list_tab_title.add("\u7ca4\u8bed");
        }

        pageAdapter = new RingPageAdapter(getChildFragmentManager(), musicTypes, list_tab_title);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Every tab gets a custom layout. Tab 0 is styled as selected and bold here because the
        // selection listener is added only afterwards and does not fire for the starting
        // selection.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(2131493308);
            TextView tabView = tab.getCustomView().findViewById(2131297678);
            if (i == 0) {
                tabView.setSelected(true);
                tabView.getPaint().setFakeBoldText(true);
            } else {
                tabView.setSelected(false);
                tabView.getPaint().setFakeBoldText(false);
            }
            // The title is read back from the page adapter, so tab text follows its order.
            tabView.setText((pageAdapter.getPageTitle(i)));
        }
        // 选项卡选择监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // 经过自定义 tab 布局的，选中时不是粗体。重写 onTabSelected 和 onTabUnselected 使选中的为粗体。
                if (tab.getCustomView() != null) {
                    TextView tabView = tab.getCustomView().findViewById(2131297678);
                    tabView.setSelected(true);
                    tabView.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tabView = tab.getCustomView().findViewById(2131297678);
                    tabView.setSelected(false);
                    tabView.getPaint().setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//可滚动
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A limit of count minus 1 keeps every page alive once it is created. For example, 11 tabs
        // give a limit of 10 and teenager mode gives 1. A single tab keeps the pager's default.
        if (list_tab_title.size() > 1) {
            viewPager.setOffscreenPageLimit(list_tab_title.size() - 1);
        }

        // 推荐列表
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_recommend.setLayoutManager(staggeredGridLayoutManager);
        recommendAdapter = new MusicRecommendAdapter(new ArrayList<>());
        rv_recommend.setAdapter(recommendAdapter);

        // 点击整项
        recommendAdapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the player with the tapped track and the whole recommendation list.
                PlayMusicActivity.start(
                        getActivity(),
                        recommendAdapter.data.get(position),
                        (ArrayList<MusicBean>) recommendAdapter.data
                );
            }
        };
        // A fresh recommendation request is sent every time the tabs are built.
        ServerApi.getRecommendMusicList(new RingMusicResponseListener(RingFragment.this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view, so a view made again by onCreateView binds afresh.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
