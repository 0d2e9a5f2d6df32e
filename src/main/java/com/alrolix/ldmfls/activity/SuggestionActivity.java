/*
 * Shows a feedback screen whose submit step only checks that the text box is non-empty. With text
 * it thanks the user and closes; without text it asks for input and stays open.
 */
package com.alrolix.ldmfls.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alrolix.ldmfls.base.BaseActivity;

import app.main.core.util.ToastUtils;
import app.main.core.util.AdManager;

public class SuggestionActivity extends BaseActivity {
    @BindView(2131296544)
    public TextView et_content;

    @Override
    public int getLayoutId() {
        return 2131492926;
    }

    @Override
    public void initView() {
        setPageTitle("意见建议");

        if (!TextUtils.isEmpty("提交")){
            // tv_titleRight comes from the base class and may be null, so the label is set only
            // when it exists.
            if (tv_titleRight != null)
                tv_titleRight.setText("提交");
        }

        AdManager.getInstance().showInterstitial(this, 18,"意见建议页插屏",null);
    }

    @Override
    public void submit() {
        // isEmpty checks only length, so text made of spaces, such as "  ", is accepted.
        if (!TextUtils.isEmpty(et_content.getText().toString())) {
            ToastUtils.showToast(this, "非常感谢您的建议，我们会及时查阅！");
            finish();
        } else {
            ToastUtils.showToast(this, "请输入您的意见或建议");
        }
    }
}
