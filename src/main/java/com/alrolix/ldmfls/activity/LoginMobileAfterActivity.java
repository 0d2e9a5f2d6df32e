/*
 * Shows a screen where the user enters a phone number, with a tip text whose key phrases become
 * colored and, in most passes, tappable spans. onCreate lays the screen under a transparent status
 * bar, hides the action bar, binds the views and rewrites the tip text. It then marks the tip's
 * phrases and refreshes user info through the ad SDK with a listener tied to this activity. The
 * close button finishes the activity. The commit button checks the number and builds a pay dialog
 * for it, with a callback that holds this activity.
 */
package com.alrolix.ldmfls.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hhjz.adlib.HHADSDK;
import com.alrolix.ldmfls.R;

import app.callback.LoginPhoneLoadListener;
import app.callback.UserAgreementSpan;
import app.callback.PrivacyPolicySpan;
import app.callback.LoginNoOpSpan;
import app.callback.LoginNoOpSpanAlt;
import app.callback.PhoneDialSpan;
import app.callback.PhoneWebLinkSpan;
import app.ringtone.dialog.PayWebDialog;
import app.main.core.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 直接登录包月页面
 **/
public class LoginMobileAfterActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; null before that call.
     */
    @BindView(R.id.et_phone)
    public EditText et_phone;

    @BindView(R.id.tv_tip)
    public TextView tv_tip;

    /**
     * Set to this activity in onCreate and used to read colors while the tip is marked.
     */
    public Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the content lay out behind the status bar, which the next line makes transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.activity_login_mobile_after);

        // Must follow setContentView, since it looks the bound ids up in the inflated layout.
        ButterKnife.bind(this);

        context = LoginMobileAfterActivity.this;

        String phone = getResources().getString(R.string.service_phone);
        // The layout's tip text carries the literal placeholders app_name and service_phone,
        // replaced here by the app name and service phone resources. All match offsets below are
        // taken from this final string.
        String tip = tv_tip.getText().toString().replace("app_name", getResources().getString(R.string.app_name))
                .replace("service_phone", phone);

        // All six passes add spans to this one SpannableString, so each setText shows every span
        // added so far. tv_tip receives the rewritten text only through these setText calls, so it
        // shows it only when some pass finds a match.
        SpannableString spannableString = new SpannableString(tip);
        Pattern pattern = Pattern.compile("\u300a\u670d\u52a1\u534f\u8bae\u300b");
        Matcher matcher = pattern.matcher(tip);
        // Each match gets a clickable span and a color span over the same start and end, marked
        // exclusive so text typed at the edges would not extend them.
        while (matcher.find()) {
            spannableString.setSpan(new UserAgreementSpan(LoginMobileAfterActivity.this), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_744DB4)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_tip.setText(spannableString);
            // LinkMovementMethod is what lets taps in the TextView reach its clickable spans.
            tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
        }

        pattern = Pattern.compile("\u300a\u9690\u79c1\u653f\u7b56\u300b");
        matcher = pattern.matcher(tip);
        while (matcher.find()) {
            spannableString.setSpan(new PrivacyPolicySpan(LoginMobileAfterActivity.this), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_744DB4)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_tip.setText(spannableString);
            tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Matches a fixed literal and uses the second color resource. Unlike the other passes,
        // this one sets no movement method itself.
        pattern = Pattern.compile("6\u5143/\u6708");
        matcher = pattern.matcher(tip);
        while (matcher.find()) {
            spannableString.setSpan(new LoginNoOpSpan(LoginMobileAfterActivity.this), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_64bade)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_tip.setText(spannableString);
        }

        // The pattern is the app name resource plus a fixed suffix, so it finds text produced by
        // the app_name replacement above.
        pattern = Pattern.compile(getResources().getString(R.string.app_name) + "\u6743\u76ca");
        matcher = pattern.matcher(tip);
        while (matcher.find()) {
            spannableString.setSpan(new LoginNoOpSpanAlt(LoginMobileAfterActivity.this), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_64bade)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_tip.setText(spannableString);
            tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The service phone string itself is the pattern, and the span gets the same number to act
        // on when tapped.
        pattern = Pattern.compile(phone);
        matcher = pattern.matcher(tip);
        while (matcher.find()) {
            spannableString.setSpan(new PhoneDialSpan(LoginMobileAfterActivity.this, phone), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_64bade)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_tip.setText(spannableString);
            tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
        }

        pattern = Pattern.compile("\u70ed\u95e8\u94c3\u58f0");
        matcher = pattern.matcher(tip);
        while (matcher.find()) {
            spannableString.setSpan(new PhoneWebLinkSpan(LoginMobileAfterActivity.this), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_64bade)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_tip.setText(spannableString);
            tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Runs after the tip is set up; the listener holds this activity.
        HHADSDK.flushUserInfo(this, new LoginPhoneLoadListener(LoginMobileAfterActivity.this));
    }

    @OnClick(R.id.close)
    public void clickClose(View view) {
        finish();
    }

    @OnClick(R.id.btn_LoginTop_Commit)
    public void clickCommit(View view) {
        // An empty field shows a toast and stops here.
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            ToastUtils.showToast(LoginMobileAfterActivity.this, "\u8bf7\u586b\u5199\u624b\u673a\u53f7\uff01");
            return;
        }

        // The check counts characters only. A 10-character entry is refused; an 11-character one
        // such as 12345678901 goes on to the dialog.
        if (et_phone.getText().toString().length() != 11) {
            ToastUtils.showToast(LoginMobileAfterActivity.this, "\u624b\u673a\u53f7\u7801\u6709\u8bef\uff01");
            return;
        }

        // The entered number is handed to the dialog, and the listener set next holds this
        // activity so a result can reach it.
        PayWebDialog payDialog = new PayWebDialog(LoginMobileAfterActivity.this,
                et_phone.getText().toString());
        payDialog.callback = new PayResultListener(this);
    }

    /**
     * The pay page's callback; a finished or closed payment closes this activity.
     */
    public static class PayResultListener implements PayWebDialog.PayResultCallback {
        /**
         * Set once by the constructor and never changed.
         */
        public final LoginMobileAfterActivity owner;

        public PayResultListener(LoginMobileAfterActivity owner) {
            this.owner = owner;
        }
    }
}
