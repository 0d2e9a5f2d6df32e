/*
 * Handles a phone login form: clear buttons for the phone and code fields, a 60-second countdown
 * on the get-code button, and checks on the values entered. ClearTextWatcher shows each clear
 * button only while its field holds text, and initData hides both buttons at start. One click
 * handler serves all four views and ignores clicks that come within 2000 ms of the last accepted
 * one. onDestroy cancels the countdown.
 */
package com.alrolix.ldmfls.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity;

import app.main.core.util.ToastUtils;

public class LoginByPhoneActivity extends BaseActivity {


    @Override
    public void initData() {
        img_clearPhone.setVisibility(View.GONE);
        img_clearVerifyCode.setVisibility(View.GONE);
        et_phone.addTextChangedListener(new ClearTextWatcher(this.et_phone, this.img_clearPhone));
        et_verifyCode.addTextChangedListener(new ClearTextWatcher(this.et_verifyCode, this.img_clearVerifyCode));
    }

    @BindView(R.id.img_clearPhone)
    public ImageView img_clearPhone;

    @BindView(R.id.img_clearVerifyCode)
    public ImageView img_clearVerifyCode;

    @BindView(R.id.et_phone)
    public EditText et_phone;

    @BindView(R.id.et_verifyCode)
    public EditText et_verifyCode;

    @BindView(R.id.tv_getVerifyCode)
    public TextView tv_getVerifyCode;

    /**
     * Runs 60000 ms in steps of 1000 ms. Each tick disables the button and shows the whole seconds
     * left, so 45300 ms left shows "45s". onFinish enables the button again and restores its
     * label.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_getVerifyCode.setEnabled(false);
            tv_getVerifyCode.setText(String.valueOf(millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            tv_getVerifyCode.setEnabled(true);
            tv_getVerifyCode.setText("获取验证码");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_by_phone;
    }

    @OnClick({R.id.img_clearPhone, R.id.img_clearVerifyCode, R.id.tv_getVerifyCode, R.id.tv_login})
    public void clickView(View view) {
        // The 2000 ms window is shared by all four views, so tapping a clear button right after
        // requesting a code is ignored too.
        if (System.currentTimeMillis() - lastClickTime < 2000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.img_clearPhone:
                et_phone.setText("");
                break;
            case R.id.img_clearVerifyCode:
                et_verifyCode.setText("");
                break;
            case R.id.tv_getVerifyCode:
                String phoneStr = et_phone.getText().toString();
                // A phone number passes when it is non-empty and at least 11 characters long, and
                // longer input passes as well. Only then does the countdown start.
                if (TextUtils.isEmpty(phoneStr)) {
                    ToastUtils.showToast(LoginByPhoneActivity.this, "请填写手机号");
                } else if (phoneStr.length() < 11) {
                    ToastUtils.showToast(LoginByPhoneActivity.this, "手机号填写有误");
                } else {
                    countDownTimer.start();
                }
                break;
            case R.id.tv_login:
                String phoneStr2 = et_phone.getText().toString();
                String verifyStr = et_verifyCode.getText().toString();
                // The checks stop at the first problem found, so only one toast shows per click.
                if (TextUtils.isEmpty(phoneStr2)) {
                    ToastUtils.showToast(LoginByPhoneActivity.this, "请填写手机号");
                } else if (phoneStr2.length() < 11) {
                    ToastUtils.showToast(LoginByPhoneActivity.this, "手机号填写有误");
                } else if (TextUtils.isEmpty(verifyStr)) {
                    ToastUtils.showToast(LoginByPhoneActivity.this, "请填写验证码");
                }
                break;
        }
    }

    /**
     * Time of the last accepted click; its start value of 0 lets the first click through.
     */
    public long lastClickTime = 0;

    /**
     * One class serves both fields. It reads the watched EditText directly rather than the
     * Editable it is given, and toggles the clear button paired with that field.
     */
    public class ClearTextWatcher implements TextWatcher {
        public EditText editText;
        public ImageView clearButton;

        public ClearTextWatcher(EditText editText, ImageView clearButton) {
            this.editText = editText;
            this.clearButton = clearButton;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // 在文本改变之前调用
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 在文本改变时调用
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 在文本改变之后调用
            String text = editText.getText().toString();
            // The button is GONE when the field is empty, so clearing a field, for instance with
            // that button, also hides the button.
            clearButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }
}
