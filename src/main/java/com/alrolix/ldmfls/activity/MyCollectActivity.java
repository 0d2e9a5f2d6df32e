/*
 * Shows a pager with two tabs that list either collected or downloaded items, picked by the
 * isFromHistory extra, and keeps the tab styling in step with the page whether the user swipes or
 * taps a tab header. initData reads the launch extras, registers a receiver for two play-state
 * broadcast actions and builds the pager. That receiver then highlights the playing item in the
 * first page's list. Operations arrive through onSetOperation, which creates one ResourceApplier
 * on first use and hands it the result launcher registered when the activity is built. For request
 * code 10001, a granted permission result resumes the pending operation through
 * onPermissionGranted, so onSetOperation must have run before that.
 */
package com.alrolix.ldmfls.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.MyCollectAdapter;
import com.alrolix.ldmfls.adapter.MyCollectMusicListAdapter;
import com.alrolix.ldmfls.base.BaseActivity;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.alrolix.ldmfls.fragment.MyCollectRingFragment;

import app.main.core.util.AdManager;
import app.callback.MyCollectBackListener;
import app.callback.MyCollectPermissionCallback;
import app.callback.MyCollectResultCallback;
import app.screen.core.util.ScreenUtils;
import app.main.core.host.OperationHost;
import app.wallpaper.ResourceApplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCollectActivity extends BaseActivity implements OperationHost {
    // ===== Tab 索引 =====
    public static final int defaultIndex = 0;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.back_1)
    public View back_1;
    @BindView(R.id.back_2)
    public View back_2;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_title_out)
    public TextView tv_title_out;
    /**
     * Tab index from the "index" extra; stays 0 when the activity starts without extras.
     */
    public int currentIndex = 0;
    public boolean isFromHistory = false;  // 是否从下载记录进入

    // ===== 下载辅助 =====
    public ResourceApplier downloadHelper = null;
    /**
     * Replaced by 14 each time onSetOperation runs, before the value reaches the downloader.
     */
    public int adPosition = 1;
    /**
     * Registered in a field initializer so registration happens while the activity is being built,
     * before it is started, as registerForActivityResult requires; results go to
     * MyCollectResultCallback.
     */
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new MyCollectResultCallback(this)
    );

    /**
     * Built in initData; the receiver reads its fragmentCache to reach the first page's fragment.
     */
    public MyCollectAdapter adapter;
    public PlayerReceiver receiver;

    /**
     * 启动收藏页
     *
     * @param context 上下文
     * @param index   初始 Tab 索引
     */
    public static void start(Context context, int index, boolean isFromHistory) {
        // The extra keys must match the ones initData reads back ("index" and "isFromHistory").
        context.startActivity(new Intent(context, MyCollectActivity.class)
                .putExtra("index", index)
                .putExtra("isFromHistory", isFromHistory));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initData() {

        // 状态栏高度适配
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) iv_back.getLayoutParams();
        // Adds a top margin of the status bar height to the back button's existing layout params.
        params.topMargin = (int) ScreenUtils.getStatusBarHeight(this);

        iv_back.setOnClickListener(new MyCollectBackListener(this));

        // 读取传入的 Tab 索引
        if (getIntent().getExtras() != null) {
            // getInt and getBoolean fall back to 0 and false when a key is missing, which means
            // the first tab and the collection titles.
            currentIndex = getIntent().getExtras().getInt("index");
            isFromHistory = getIntent().getExtras().getBoolean("isFromHistory");
        }

        // The title and both tab labels switch together between the download and collection
        // wording.
        tv_title_out.setText(isFromHistory ? "我的下载" : "我的收藏");

        tv_1.setText(isFromHistory ? "下载的铃声" : "收藏的铃声");
        tv_2.setText(isFromHistory ? "下载的视频" : "收藏的视频");


        // 注册播放状态广播接收器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MUSIC_AUTO_PLAY_NEW");
        intentFilter.addAction("MUSIC_CONTROL_PLAY_NEW");
        receiver = new PlayerReceiver();
        // Registered on every initData and unregistered only in onDestroy, so the two calls must
        // stay paired one to one. NOT_EXPORTED limits delivery to broadcasts from this app.
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

        // Tab 页数据
        ArrayList<Integer> itemTypes = new ArrayList<>(Arrays.asList(2, 0));

        // 初始化 ViewPager 和适配器
        adapter = new MyCollectAdapter(getSupportFragmentManager(), itemTypes, isFromHistory);
        viewPager.setAdapter(adapter);

        // 默认选中第一个
        selectTab(defaultIndex);

        // 监听页面切换以更新 Tab 样式
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A limit of 2 covers both pages, so the first page's fragment stays attached while the
        // second page shows and can still receive highlight updates.
        viewPager.setOffscreenPageLimit(2);

        // 显示指定的收藏 Tab
        viewPager.setCurrentItem(currentIndex);

        // 展示插屏广告
        AdManager.getInstance().showInterstitial(this, 13, "我的收藏列表插屏", null);
    }

    /**
     * Tab 点击事件
     *
     * @param view 点击的视图
     */
    @OnClick({R.id.part_1, R.id.part_2})
    public void onClick(View view) {
        // Maps each header to its tab; clicks from any other id fall through and do nothing.
        switch (view.getId()) {
            case R.id.part_1:
                selectTab(0);
                break;
            case R.id.part_2:
                selectTab(1);
                break;
        }
    }

    /**
     * 切换 Tab 并更新选中样式
     *
     * @param index 选中的 Tab 索引 (0 或 1)
     */
    public final void selectTab(int index) {
        // Only 0 selects the first tab; any other value, not just 1, styles the second tab.
        if (index == 0) {
            back_1.setSelected(true);
            back_2.setSelected(false);
            tv_1.setSelected(true);
            tv_2.setSelected(false);
        } else {
            back_1.setSelected(false);
            back_2.setSelected(true);
            tv_1.setSelected(false);
            tv_2.setSelected(true);
        }
        // When the pager is already on this page, ViewPager returns without a new selection
        // callback, so the onPageSelected to selectTab loop runs only once.
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onSetOperation(SetOperationBean setOperationBean) {
        // Creates the helper and its permission callback once; later calls reuse both.
        if (downloadHelper == null) {
            downloadHelper = new ResourceApplier(this);
            downloadHelper.callback = new MyCollectPermissionCallback(this);
        }
        adPosition = 14;
        // Passes the bean's fields, the ad position and the shared launcher so the helper can
        // start activities whose results reach MyCollectResultCallback.
        downloadHelper.request(setOperationBean.resourceId, setOperationBean.path, setOperationBean.operationType,
                setOperationBean.mediaType, adPosition, activityLauncher);
    }

    /**
     * From Android 11 on, saving needs all-files access; while it is missing its settings page
     * opens and false stops the operation.
     */
    public boolean ensureStorageAccess() {
        // Below Android 11 the check is skipped and the method returns true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && !android.os.Environment.isExternalStorageManager()) {
            startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            return false;
        }
        return true;
    }

    /**
     * Shared storage must be mounted for writing.
     */
    public boolean ensureStorageWritable() {
        // Any state other than MEDIA_MOUNTED, including a read-only mount, gives false.
        return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
    }

    /**
     * Storage was granted after the request: the pending operation goes on.
     */
    public void onPermissionGranted() {
        // Relies on onSetOperation having created downloadHelper and set its callback.
        downloadHelper.callback.onGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 10001, an empty permissions array, meaning the request was cancelled,
        // does nothing. Only an explicit denial shows the toast.
        if (requestCode == 10001) {
            // Only the first grant result is checked, so the first requested permission decides
            // between the toast and resuming.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
            } else if (permissions.length != 0) {
                onPermissionGranted();
            }
        } else if (requestCode == 100) {
            // For code 100 a denial shows the same toast, but a grant does not resume any
            // operation.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 播放状态广播接收器，用于同步收藏列表的播放高亮
     */
    public class PlayerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("MUSIC_AUTO_PLAY_NEW".equals(action)
                    || "MUSIC_CONTROL_PLAY_NEW".equals(action)) {
                // Reads the MusicBean that is now playing from the broadcast extras; any guard
                // that fails ends the handling without touching the list.
                MusicBean musicBean = (MusicBean) intent.getExtras().get("MUSIC_PARAMS_CURRENT_DATA");
                if (musicBean == null) return;
                if (adapter == null) return;
                if (adapter.fragmentCache.get(0) == null) return;
                // Page 0 of the adapter is taken to be the ring list fragment, matching the first
                // entry of itemTypes.
                MyCollectRingFragment collectRingFragment = (MyCollectRingFragment) adapter.fragmentCache.get(0);
                if (TextUtils.isEmpty(musicBean.getId()) || !collectRingFragment.isAdded()
                        || collectRingFragment.getContext() == null) return;
                MyCollectMusicListAdapter listAdapter = collectRingFragment.collectAdapter;
                if (listAdapter == null) return;
                // 在列表中查找正在播放的歌曲并高亮，找不到则清除高亮
                boolean found = false;
                // Example: list ids [a, b, c], playing b, playingPosition -1, so position becomes
                // 1 and the list refreshes; the same broadcast again finds b at 1 and skips the
                // refresh.
                List<MusicBean> dataList = listAdapter.data;
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        MusicBean item = dataList.get(i);
                        if (item != null && !TextUtils.isEmpty(item.getId())
                                && item.getId().equals(musicBean.getId())) {
                            if (listAdapter.playingPosition != i) {
                                listAdapter.playingPosition = i;
                                listAdapter.notifyDataSetChanged();
                            }
                            found = true;
                            break;
                        }
                    }
                }
                // If the playing id is not in the list, a highlighted row is cleared by setting
                // -1; when it is already -1 nothing is refreshed.
                if (!found && listAdapter.playingPosition != -1) {
                    listAdapter.playingPosition = -1;
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; the null check covers a destroy before initData
        // has run.
        if (receiver != null) unregisterReceiver(receiver);
    }
}
