/*
 * Shows wallpaper items handed in by the intent in a vertical ViewPager2, and can fetch more from
 * the server when a page number is supplied. initData reads the extras and attaches the adapter.
 * On each page selection it records currentPosition, asks for the next server page at the last
 * item, and preloads the following item's movUrl through the app proxy. It also shows the desktop
 * and lock buttons only for layout-type 0 items. Button clicks and onSetOperation both pass
 * storage and overlay checks before a ResourceApplier request that carries an ad position and
 * resultLauncher.
 */
package com.alrolix.ldmfls.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.HomeViewPager2Adapter;
import com.alrolix.ldmfls.base.BaseActivity;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.alrolix.ldmfls.net.ServerApi;

import app.callback.WallpaperListResponseListener;
import app.callback.WallpaperResultCallback;
import app.wallpaper.ResourceApplier;
import app.main.core.util.ToastUtils;
import app.main.core.host.OperationHost;
import app.permission.PermissionCallback;

import java.util.ArrayList;

public class WallpaperDetailsActivity extends BaseActivity implements OperationHost {

    @BindView(R.id.viewPager2)
    public ViewPager2 viewPager2;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_setDesktop)
    public RelativeLayout rl_setDesktop;
    @BindView(R.id.rl_setLock)
    public RelativeLayout rl_setLock;
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    public int currentPosition = 0;
    /**
     * -1 means no paging: refresh only stops the spinner and load-more is skipped. Otherwise it
     * holds the last page requested.
     */
    public int page = -1;
    /**
     * Load-more is skipped while this is true; within this class it is only reset to false on
     * refresh.
     */
    public boolean isLoading = false;
    public HomeViewPager2Adapter pagerAdapter;
    public int type;
    public int categoryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallpaper_details;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            // These casts unbox directly, so extras missing "type" or "position" throw.
            type = (int) getIntent().getExtras().get("type");
            mediaList = (ArrayList<MediaDetailsInfo>) getIntent().getExtras().get("list");
            currentPosition = (int) getIntent().getExtras().get("position");
            // Defaults to -1, which keeps paging off when the caller passes no page.
            page = getIntent().getExtras().getInt("page", -1);
            categoryId = getIntent().getExtras().getInt("categoryId");
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (page == -1) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                isLoading = false;
                // A refresh restarts from page 1 with an emptied list.
                mediaList.clear();
                page = 1;
                ServerApi.getResourceListByCategoryId(type, 1, categoryId, new WallpaperListResponseListener(WallpaperDetailsActivity.this));
            }
        });

        pagerAdapter = new HomeViewPager2Adapter(this, mediaList, type);
        viewPager2.setAdapter(pagerAdapter);
        // Keeps three pages built on each side of the visible one.
        viewPager2.setOffscreenPageLimit(3);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                // Pushes the new index into the adapter and rebinds that item, so it binds with
                // the updated position.
                pagerAdapter.currentPosition = position;
                pagerAdapter.notifyItemChanged(position);
                System.out.println("onPageSelected===" + position);
                // Load-more example: with 20 items, landing on index 19 raises page from 1 to 2
                // and requests page 2. It is skipped when page is -1 or while isLoading is true.
                if (!isLoading && page != -1) {
                    if (position == pagerAdapter.items.size() - 1) {
                        page++;
                        ServerApi.getResourceListByCategoryId(type, page, categoryId, new WallpaperListResponseListener(WallpaperDetailsActivity.this));
                    }
                }
                // 预加载相邻一个视频
                if (position + 1 < pagerAdapter.items.size()) {
                    // Within this method, layout type 0 items are the ones whose movUrl is
                    // preloaded, that are reported through postServerWatch and that get the set
                    // buttons.
                    if (pagerAdapter.items.get(position + 1).getLayoutType() == 0) {
                        String movUrl = pagerAdapter.items.get(position + 1).getMovUrl();
                        if (!TextUtils.isEmpty(movUrl)) {
                            // startsWith("http") also accepts https; any other non-empty string is
                            // not preloaded.
                            if (movUrl.startsWith("http")) {
                                MyApplication.getProxy(WallpaperDetailsActivity.this)
                                        .preload(pagerAdapter.items.get(position + 1).getMovUrl(), 10);
                            }
                        }
                    }
                }
                if (pagerAdapter.items.get(position).getLayoutType() == 0) {
                    ServerApi.postServerWatch(type+"",pagerAdapter.items.get(position).getId());
                }
                // Both set buttons show only for layout type 0 items and are hidden for every
                // other type.
                rl_setLock.setVisibility(pagerAdapter.items.get(position).getLayoutType()==0?View.VISIBLE:View.GONE);
                rl_setDesktop.setVisibility(pagerAdapter.items.get(position).getLayoutType()==0?View.VISIBLE:View.GONE);
            }
        });

        pagerAdapter.listener = new WallpaperClickListener();
        // Moves to the intent's start index after the page callback and click listener are in
        // place.
        viewPager2.setCurrentItem(currentPosition);

    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                //如果请求被取消了，那么结果数组就是空的
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    // After a grant this branch only checks overlay permission; it does not rerun
                    // the operation, so the user taps the button again.
                    boolean hasOverlayPermission = ToastUtils.canDrawOverlays(WallpaperDetailsActivity.this);
                    if (!hasOverlayPermission) {
                        Toast.makeText(WallpaperDetailsActivity.this, "请打开悬浮窗权限", Toast.LENGTH_LONG).show();
                        ToastUtils.requestOverlayPermission(WallpaperDetailsActivity.this, 0);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return the adapter is given the stored index again and that page is rebound.
        pagerAdapter.currentPosition = currentPosition;
        pagerAdapter.notifyItemChanged(currentPosition);
    }

    /**
     * Both ids run startOperation on the current item: the first with operation type 2, the second
     * with type 3.
     */
    @OnClick({2131297859, 2131297860})
    public void clickView(View view) {
        switch (view.getId()) {
            case 2131297859:
                startOperation(pagerAdapter.items.get(currentPosition),2, type);
                break;
            case 2131297860:
                startOperation(pagerAdapter.items.get(currentPosition),3, type);
                break;
            default:
                break;
        }
    }

    /**
     * If read or write is missing it requests both with code 0, handled in
     * onRequestPermissionsResult. With both held and overlay allowed, it builds a fresh applier on
     * every call and sends ad position 24. onSetOperation instead reuses one applier and sends 23.
     */
    public final void startOperation(MediaDetailsInfo item, int operationType, int mediaType) {
        //检测是否有写的权限
        boolean hasOverlayPermission = ToastUtils.canDrawOverlays(this);
        int readPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            requestPermissions(new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    0);
        } else {
            if (hasOverlayPermission) {
                ResourceApplier operationHelper = newOperationHelper();
                adPosition = 24;
                operationHelper.request(item.getId(), item.getImgUrl(), operationType, mediaType, adPosition, resultLauncher);
            } else {
                Toast.makeText(WallpaperDetailsActivity.this, "请打开悬浮窗权限", Toast.LENGTH_LONG).show();
                ToastUtils.requestOverlayPermission(WallpaperDetailsActivity.this, 1001);
            }
        }
    }

    /**
     * 设置操作
     */
    public ResourceApplier operationHelper = null;

    @Override
    public void onSetOperation(SetOperationBean operationBean) {
        if (operationHelper == null) {
            operationHelper = newOperationHelper();
        }
        adPosition = 23;
        // The request's arguments come straight from the SetOperationBean fields.
        operationHelper.request(operationBean.resourceId, operationBean.path, operationBean.operationType, operationBean.mediaType, adPosition, resultLauncher);
    }

    /**
     * An applier whose granted path runs its operation.
     */
    private ResourceApplier newOperationHelper() {
        // The helper refers to itself inside its callback: onGranted runs downloadAndApply on the
        // same instance, and success does nothing.
        ResourceApplier helper = new ResourceApplier(this);
        helper.callback = new PermissionCallback() {
            @Override
            public void onGranted() {
                helper.downloadAndApply();
            }

            @Override
            public void success() {
            }
        };
        return helper;
    }

    /**
     * Overwritten before each request: 24 for the button path and 23 for onSetOperation.
     */
    public int adPosition = 1;
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WallpaperResultCallback(this));

    /**
     * The pager's click listener: the adapter runs each button's operation on this activity.
     */
    public class WallpaperClickListener implements HomeViewPager2Adapter.ItemClickListener {
        /**
         * Gives the adapter access to this activity.
         */
        public WallpaperDetailsActivity getActivity() {
            return WallpaperDetailsActivity.this;
        }
    }
}
