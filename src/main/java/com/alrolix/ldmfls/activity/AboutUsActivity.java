/*
 * A screen that shows the about-us layout and sets its page title through BaseActivity.
 */
package com.alrolix.ldmfls.activity;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity;

/**
 * About us: the app's name.
 */
public class AboutUsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        setPageTitle("关于我们");
    }
}
