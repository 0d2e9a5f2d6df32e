/*
 * Shows a three-tab pager and carries out resource operations that the tabs hand in through
 * OperationHost. One ResourceApplier is built on the first onSetOperation and reused; its request
 * is given resultLauncher, whose result calls retryWithPosition with the same value 20 passed to
 * request.
 */
package com.alrolix.ldmfls.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.MyUploadAdapter;
import com.alrolix.ldmfls.base.BaseActivity;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.google.android.material.tabs.TabLayout;

import app.main.core.host.OperationHost;
import app.permission.PermissionCallback;
import app.wallpaper.ResourceApplier;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * My uploads: tabs for video wallpapers, image wallpapers and ringtones (MyUploadAdapter); the
 * ringtone tab's row buttons run their operations here.
 */
public class MyUploadActivity extends BaseActivity implements OperationHost {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Null until the first onSetOperation, which is why the launcher callback checks it.
     */
    public ResourceApplier operationHelper;
    /**
     * Back from login or the VIP page, the pending operation is asked for again.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Any returned result retries, whatever its result code.
            if (operationHelper != null) {
                operationHelper.retryWithPosition(20);
            }
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_upload;
    }

    @Override
    public void initData() {
        setPageTitle("我的上传");
        // Keys 0, 1 and 2 go to the adapter as a new list, one per tab.
        viewPager.setAdapter(new MyUploadAdapter(getSupportFragmentManager(), new ArrayList<>(Arrays.asList(0, 1, 2))));
        // TabLayout takes the tab titles from the pager adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onSetOperation(SetOperationBean operationBean) {
        // Built once, so later operations reuse the same helper, callback and launcher.
        if (operationHelper == null) {
            operationHelper = new ResourceApplier(this);
            operationHelper.callback = new PermissionCallback() {
                @Override
                public void success() {
                }

                @Override
                public void onGranted() {
                    // Download and apply start only from onGranted; success does nothing.
                    operationHelper.downloadAndApply();
                }
            };
        }
        operationHelper.request(operationBean.resourceId, operationBean.path, operationBean.operationType, operationBean.mediaType, 20, resultLauncher);
    }
}
