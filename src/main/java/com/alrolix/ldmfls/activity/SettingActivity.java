/*
 * Drives a settings screen in which each row click goes through clickMenu. clickMenu drops rapid
 * repeats, then switches on the clicked view's id to open another screen, show a confirmation
 * dialog, copy text to the clipboard or flip a switch. Three switches write booleans straight to
 * the shared "JUZHEN_WALLPAPER_NEW_DATA" preferences, and one goes through DataUtils. initView
 * must run first so that the switch images and pushEnabled start from the stored values. It also
 * shows or hides the login-dependent rows for the current user and requests an interstitial ad on
 * entry.
 */
package com.alrolix.ldmfls.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.base.BaseActivity;

import app.callback.SettingActionListener;
import app.callback.SettingLogoutAction;
import app.callback.TeenagerClickListener;
import app.main.core.util.ToastUtils;
import app.ringtone.dialog.TwoButtonDialog;
import app.main.core.util.AdManager;
import app.main.core.util.DataUtils;

/**
 * Settings screen. Each toggle flips its image's selected state first, then saves that new state
 * to the "JUZHEN_WALLPAPER_NEW_DATA" preferences (MODE_PRIVATE). initView reads the same keys
 * back.
 */
public class SettingActivity extends BaseActivity {
    /**
     * Mirrors the stored "pushStatus". initView loads it with a default of true, but until
     * initView runs this field is false, so a toggle at that point would store true.
     */
    public boolean pushEnabled = false;
    public final static int defaultState = 0;
    /**
     * Time of the last accepted click in milliseconds; starting at 0 lets the first click through.
     */
    public long lastClickTime = 0;
    @BindView(2131297808)
    public TextView tv_loginOut;
    @BindView(2131297549)
    public TextView rl_unregister;
    @BindView(2131297544)
    public View rl_switch;
    @BindView(2131296664)
    public ImageView img_switch;
    @BindView(2131296609)
    public ImageView img_autoSwitch;
    @BindView(2131296668)
    public ImageView img_timeCountDownSwitch;
    @BindView(2131296616)
    public ImageView img_chargeVoiceSwitch;
    @BindView(2131297545)
    public RelativeLayout rl_teenager;

    /**
     * Each id listed here also needs a case in the switch below and a listener in the view
     * binding; an id without a case falls to default and does nothing.
     */
    @OnClick({2131297766, 2131297553, 2131297540, 2131297517, 2131297808, 2131297544,
            2131297549, 2131297519, 2131297546, 2131297523})
    public void clickMenu(View view) {
        // ignore clicks within 1.5 s of the previous one
        if (System.currentTimeMillis() - lastClickTime < 1500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case 2131297553:
                // Opens WebViewActivity with 0, while the other web row passes 1; that number is
                // the only difference between the two cases.
                WebViewActivity.start(SettingActivity.this, 0);
                break;
            case 2131297540:
                WebViewActivity.start(SettingActivity.this, 1);
                break;
            case 2131297517:
                startActivity(new Intent(SettingActivity.this, AboutUsActivity.class));
                break;
            case 2131297519:
                img_autoSwitch.setSelected(!img_autoSwitch.isSelected());
                SharedPreferences.Editor autoEditor = getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", MODE_PRIVATE).edit();
                autoEditor.putBoolean("AutoPlaySwitch", img_autoSwitch.isSelected());
                autoEditor.commit();
                break;
            case 2131297546:
                img_timeCountDownSwitch.setSelected(!img_timeCountDownSwitch.isSelected());
                // Unlike its neighbours this switch is saved through DataUtils, yet initView reads
                // it back from the "TimeCountDownSwitch" key of the same preferences, so the two
                // must agree.
                DataUtils.setTimeCountDownSwitch(this, img_timeCountDownSwitch.isSelected());
                break;
            case 2131297523:
                img_chargeVoiceSwitch.setSelected(!img_chargeVoiceSwitch.isSelected());
                SharedPreferences.Editor chargeVoiceEditor = getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", MODE_PRIVATE).edit();
                chargeVoiceEditor.putBoolean("ChargeVoiceSwitch", img_chargeVoiceSwitch.isSelected());
                chargeVoiceEditor.commit();
                break;
            case 2131297808:  //登出
                // This case only opens the confirmation dialog; the logout itself is left to the
                // SettingLogoutAction passed in.
                new TwoButtonDialog(this, "确定退出登录吗？", new SettingLogoutAction(this));
                break;
            case 2131297549:  //注销
                // As with logout, only the dialog is shown here; the account action is left to
                // SettingActionListener.
                new TwoButtonDialog(this, "确定注销账号？", new SettingActionListener(this));
                break;
            case 2131297544: {
                // Here the field, not the image, is the source of truth: it is flipped first and
                // the image is set from it.
                pushEnabled = !pushEnabled;
                img_switch.setSelected(pushEnabled);
                SharedPreferences preferences = getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("pushStatus", pushEnabled);
                editor.commit();
            }
            break;

            case 2131297766: {
                // Copies the string resource to the clipboard as plain text under the label
                // "Label", then confirms with a toast.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", getResources().getString(2131820591));
                clipboard.setPrimaryClip(clipData);
                ToastUtils.showToast(SettingActivity.this, "已将QQ群号复制到粘贴板");
            }
            break;
            default:
                break;
        }


    }

    @Override
    public int getLayoutId() {
        return 2131492924;
    }

    @Override
    public void initView() {
        setPageTitle("设置");
        // Visitors see neither the logout row nor the unregister row. With no user info, only the
        // logout row is hidden, and rl_unregister keeps its layout visibility.
        if (MyApplication.currentUserInfo() != null) {
            tv_loginOut.setVisibility(MyApplication.currentUserInfo().isVisitor() ? View.GONE : View.VISIBLE);
            rl_unregister.setVisibility(MyApplication.currentUserInfo().isVisitor() ? View.GONE : View.VISIBLE);
        } else {
            tv_loginOut.setVisibility(View.GONE);
        }
        rl_teenager.setOnClickListener(new TeenagerClickListener(this));
        SharedPreferences preferences = getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", MODE_PRIVATE);
        // A missing key reads as true, here and for the three switches below, so every switch
        // shows as on until the user first turns it off.
        pushEnabled = preferences.getBoolean("pushStatus", true);
        img_switch.setSelected(pushEnabled);

        // rl_switch is made visible on every call, with no condition.
        rl_switch.setVisibility(View.VISIBLE);
        img_autoSwitch.setSelected(getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", MODE_PRIVATE)
                .getBoolean("AutoPlaySwitch", true));

        img_timeCountDownSwitch.setSelected(getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", MODE_PRIVATE)
                .getBoolean("TimeCountDownSwitch", true));

        img_chargeVoiceSwitch.setSelected(getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", MODE_PRIVATE)
                .getBoolean("ChargeVoiceSwitch", true));

        // Requests an interstitial with the number 17 and a label each time initView runs; the
        // null last argument is passed through as is.
        AdManager.getInstance().showInterstitial(this, 17, "设置页插屏", null);
    }


}
