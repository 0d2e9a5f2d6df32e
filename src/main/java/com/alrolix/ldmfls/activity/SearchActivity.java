/*
 * Runs a search screen with two states: a scroll view holding saved history, fixed hot words and a
 * recommended list, and a result pane with a tabbed pager of music and video results. onCreate
 * reads fromType from the intent extras, loads the comma-joined history from shared preferences,
 * fills the three adapters and asks the server for the recommended list. showSearchResults
 * switches to the result pane, building the pager and tabs on its first call and re-running the
 * current tab's search on later calls. The back key and the back button both go through
 * onBackRequested, which leaves the result pane before it finishes the activity. onSetOperation
 * hands resource requests to a lazily created ResourceApplier.
 */
package com.alrolix.ldmfls.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.SearchRankMusicAdapter;
import com.alrolix.ldmfls.adapter.SearchResultAdapter;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.alrolix.ldmfls.fragment.SearchMusicFragment;
import com.alrolix.ldmfls.fragment.SearchVideoFragment;
import com.alrolix.ldmfls.net.ServerApi;

import app.adapter.SearchHistoryAdapter;
import app.adapter.SearchHotAdapter;
import app.main.core.util.AdManager;
import app.callback.SearchEditorActionListener;
import app.callback.SearchHistoryItemClickListener;
import app.callback.SearchResultCallback;
import app.callback.SearchResultItemClickListener;
import app.callback.SearchResultListener;
import app.callback.SearchSuggestionClickListener;
import app.callback.SearchTabSelectionListener;
import app.main.core.host.OperationHost;
import app.wallpaper.ResourceApplier;
import app.screen.core.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class SearchActivity extends AppCompatActivity implements OperationHost {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.editText)
    public EditText editText;
    @BindView(R.id.gv_history)
    public GridView gv_history;
    @BindView(R.id.gv_hot)
    public GridView gv_hot;
    @BindView(R.id.rv_rank)
    public RecyclerView rv_rank;
    @BindView(R.id.img_back)
    public AppCompatImageView imgBack;
    @BindView(R.id.ll_result)
    public LinearLayout ll_result;

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Stays null, not empty, when no history is saved, and is passed to SearchHistoryAdapter that
     * way.
     */
    public ArrayList<String> historyList;
    /**
     * Fixed words shown in gv_hot through SearchHotAdapter; they are not loaded from anywhere.
     */
    public String[] hotWords = new String[]{"可能", "人间烟火", "簇拥烈日的花", "小城夏天", "深海回响", "给你一瓶魔法药水", "缺氧", "故事终章"};
    public SearchHistoryAdapter historyAdapter;
    public SearchHotAdapter hotAdapter;
    public SearchRankMusicAdapter rankAdapter;

    /**
     * Defaults to 2 when the intent has no extras. A value of 2 picks the music hint and opens the
     * result pager on tab 0; any other value picks the video hint and opens tab 1.
     */
    public int fromType = 2;
    /**
     * Holds the ad position last passed to operationHelper.request. onSetOperation sets it to 21.
     */
    public int adPosition = 1;
    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires
     * registration before the activity is started. Results go to SearchResultCallback, and the
     * launcher is passed to ResourceApplier.request.
     */
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SearchResultCallback(this));

    /**
     * Static, so the activity is passed in explicitly. showingResults is set first so that a back
     * press from here returns to the scroll view.
     */
    public static void showSearchResults(SearchActivity activity) {
        activity.showingResults = true;
        activity.scrollView.setVisibility(View.GONE);
        activity.ll_result.setVisibility(View.VISIBLE);

        // resultAdapter is null only before the first call, so the pager and tabs are built once
        // per activity instance.
        if (activity.resultAdapter == null) {
            ArrayList<String> titles = new ArrayList<>();
            titles.add("铃声");
            titles.add("来电视频·壁纸");
            // This list holds one entry per tab, in the same order as titles.
            ArrayList<Integer> itemTypes = new ArrayList<>(Arrays.asList(2, 0));
            // The adapter gets the two parallel lists: tab 0 is titled 铃声 with item type 2, and
            // tab 1 is titled 来电视频·壁纸 with item type 0.
            activity.resultAdapter = new SearchResultAdapter(activity.getSupportFragmentManager(), itemTypes, titles);
            activity.viewPager.setAdapter(activity.resultAdapter);
            activity.tabLayout.setupWithViewPager(activity.viewPager);
            // setupWithViewPager has made one tab per adapter page, so getTabAt returns a tab for
            // each i. Tab 0 starts in the selected style and the rest in the unselected one; later
            // selection changes go to SearchTabSelectionListener.
            for (int i = 0; i < activity.resultAdapter.getCount(); i++) {
                TabLayout.Tab tab = activity.tabLayout.getTabAt(i);
                tab.setCustomView(R.layout.view_tab_search);
                TextView tabText = tab.getCustomView().findViewById(R.id.tv_name);
                if (i == 0) {
                    tabText.setTextAppearance(activity, R.style.headerSelect);
                } else {
                    tabText.setTextAppearance(activity, R.style.headerUnSelect);
                }
                tabText.setText(activity.resultAdapter.getPageTitle(i));
            }
            activity.tabLayout.addOnTabSelectedListener(new SearchTabSelectionListener(activity));
            // With two pages and a limit of 1, the page beside the current one is kept as well, so
            // both tabs stay created.
            activity.viewPager.setOffscreenPageLimit(1);
            // fromType 2 opens tab 0 (ringtones); for example, fromType 0 opens tab 1 (video and
            // wallpaper).
            activity.viewPager.setCurrentItem((activity.fromType == 2) ? 0 : 1);
        } else if (activity.viewPager.getCurrentItem() == 0) {
            SearchMusicFragment searchMusicFragment = (SearchMusicFragment) activity.resultAdapter.fragments.get(0);
            if (searchMusicFragment != null) {
                searchMusicFragment.searchMusic();
            }
        } else {
            SearchVideoFragment searchVideoFragment = (SearchVideoFragment) activity.resultAdapter.fragments.get(1);
            if (searchVideoFragment != null) {
                searchVideoFragment.searchVideos();
            }
        }
    }

    @Override
    public void onSetOperation(SetOperationBean operation) {
        if (operationHelper == null) {
            operationHelper = new ResourceApplier(this);
        }
        // adPosition records the same value 21 that is passed to request on the next line.
        adPosition = 21;
        operationHelper.request(operation.resourceId, operation.path, operation.operationType, operation.mediaType, 21, activityLauncher);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens, and
        // STATE_HIDDEN keeps the keyboard closed when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The content is drawn under a transparent status bar, so after binding the back button's
        // top margin is set to the status bar height to keep it clear of that bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        setContentView(R.layout.ac_search);
        // Binding has to follow setContentView, because the views are looked up in the content
        // just set.
        ButterKnife.bind(this);

        ((ConstraintLayout.LayoutParams) imgBack.getLayoutParams()).topMargin = (int) ScreenUtils.getStatusBarHeight(MyApplication.appContext());

        // The hint changes only when extras exist. The cast unboxes the extra, so extras without a
        // fromType key throw NullPointerException, and a non-Integer value throws
        // ClassCastException.
        if (getIntent().getExtras() != null) {
            fromType = (int) getIntent().getExtras().get("fromType");
            if (fromType == 2) {
                editText.setHint("搜一搜 搜索更多音乐~");
            } else {
                editText.setHint("输入关键词，探寻更多优质视频...");
            }
        }
        editText.setOnEditorActionListener(new SearchEditorActionListener(this));
        // History is stored as one comma-joined string: "a,b" becomes the list [a, b], and the
        // default empty string gives a null list.
        String history = getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", MODE_PRIVATE).getString("SearchHistory", "");
        historyList = history.isEmpty() ? null : new ArrayList<>(Arrays.asList(history.split(",")));
        historyAdapter = new SearchHistoryAdapter(this, historyList);
        gv_history.setAdapter(historyAdapter);
        gv_history.setOnItemClickListener(new SearchHistoryItemClickListener(this));
        hotAdapter = new SearchHotAdapter(this, hotWords);
        gv_hot.setAdapter(hotAdapter);
        gv_hot.setOnItemClickListener(new SearchSuggestionClickListener(this));

        // The recommended list starts empty; the server reply to getRecommendMusicList goes to
        // SearchResultListener.
        rankAdapter = new SearchRankMusicAdapter(new ArrayList<>());
        rv_rank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_rank.setAdapter(rankAdapter);
        rankAdapter.onItemClickListener = new SearchResultItemClickListener(this);
        ServerApi.getRecommendMusicList(new SearchResultListener(this));
        // Shows the interstitial for ad slot 15 each time the screen is created.
        AdManager.getInstance().showInterstitial(this, 15, "搜索页插屏", null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackRequested();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This is a two-step back: from the result pane it goes back to the scroll view and clears
     * showingResults, and only from the scroll view does it finish.
     */
    public void onBackRequested() {
        if (showingResults) {
            showingResults = false;
            scrollView.setVisibility(View.VISIBLE);
            ll_result.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Null until the first showSearchResults call builds it.
     */
    public SearchResultAdapter resultAdapter = null;
    /**
     * True while the result pane is shown; onBackRequested reads it to choose between leaving the
     * pane and finishing.
     */
    public boolean showingResults = false;
    /**
     * Created on the first onSetOperation call and reused after that.
     */
    public ResourceApplier operationHelper = null;
}
