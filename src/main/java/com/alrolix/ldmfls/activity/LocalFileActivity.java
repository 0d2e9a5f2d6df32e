/*
 * Shows local files in the tabs of a ViewPager, built from the isOnlyImage extra. onCreate styles
 * the window, inflates the view binding and reads that extra. onResume builds the
 * LocalFileAdapter, links the TabLayout and gives each tab a custom title view, but only once
 * storage permission is held and only the first time, as tracked by adapterReady. An answer to
 * request code 100 can also read the extra again.
 */
package com.alrolix.ldmfls.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.google.android.material.tabs.TabLayout;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.adapter.LocalFileAdapter;
import com.alrolix.ldmfls.databinding.ActivityLocalFileBinding;

import app.callback.LocalFileTabListener;

public class LocalFileActivity extends PermissionActivity {
    public ActivityLocalFileBinding binding;
    public LocalFileAdapter adapter;

    //是否只展示的是图片;
    public boolean onlyImage = false;

    /**
     * Set once the pager adapter is built, so later resumes neither rebuild the tabs nor add more
     * listeners.
     */
    public boolean adapterReady = false;

    public void initView() {
        if (getIntent().getExtras() != null) {
            onlyImage = getIntent().getExtras().getBoolean("isOnlyImage", false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //布局延伸到状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //设置透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        super.onCreate(savedInstanceState);
        this.binding = ActivityLocalFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request made with code 100 is handled here.
        if (requestCode != 100) {
            return;
        }
        if (permissions.length == 0 || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initView();
            return;
        }
        Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (checkStoragePermission() && !adapterReady) {
            adapterReady = true;
            // The adapter gets {1} when only images are shown and {0, 1} otherwise; this array
            // decides the pages it is built for.
            adapter = new LocalFileAdapter(getSupportFragmentManager(), onlyImage ? new int[]{1} : new int[]{0, 1});
            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            /*Adding custom view*/
            for (int i = 0; i < adapter.getCount(); i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                tab.setCustomView(R.layout.layout_home_tab_item);
                TextView title = tab.getCustomView().findViewById(R.id.tv_title);
                // The first tab, which is selected after setup, gets the bold text style, and the
                // other tabs get the regular style.
                if (i == 0) {
                    title.setTextAppearance(this, R.style.MontserratFontBoldStyle);
                } else {
                    title.setTextAppearance(this, R.style.MontserratFontStyle);
                }
                title.setText(adapter.getPageTitle(i));
            }
            binding.tabLayout.addOnTabSelectedListener(new LocalFileTabListener(this));
        }
    }

}
