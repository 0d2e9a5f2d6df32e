/*
 * Sets up a screen with one text button whose label reflects the teenager mode flag read from
 * DataUtils. Clicks go to TeenagerToggleListener, and an interstitial is requested on entry.
 */
package com.alrolix.ldmfls.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.alrolix.ldmfls.base.BaseActivity;

import app.callback.TeenagerToggleListener;
import app.main.core.util.AdManager;
import app.main.core.util.DataUtils;

public class TeenagerActivity extends BaseActivity {
    @BindView(2131297869)
    public TextView tv_switch;

    @Override
    public int getLayoutId() {
        return 2131492927;
    }

    @Override
    public void initView() {
        setPageTitle("青少年模式");
        refreshSwitchText();

        tv_switch.setOnClickListener(new TeenagerToggleListener(this));

        AdManager.getInstance().showInterstitial(this, 19,"青少年设置页插屏",null);
    }

    /**
     * Reads the flag afresh on each call, so it must be called again after the mode changes for
     * the label to match.
     */
    public final void refreshSwitchText(){
        if (DataUtils.isTeenagerMode(this)){
            tv_switch.setText("关闭青少年模式");
        } else {
            tv_switch.setText("开启青少年模式");
        }
    }
}
