/*
 * A screen that shows the contact-us layout and sets its page title through BaseActivity.
 */
package com.alrolix.ldmfls.activity;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity;

/**
 * Contact us: the service phone number.
 */
public class ContactUsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView() {
        setPageTitle("联系我们");
    }
}
