/*
 * Robolectric tests drive the app's account, payment, settings, teenager-mode, web-page and
 * permission screens end to end against a local HTTP server supplied by a JUnit rule. Each test
 * builds real activities, taps views through click(), and follows the app from screen to screen by
 * popping the intents it started, through open() and nextStarted(). WeChat's part is played by
 * weChatAnswers(), which feeds SDK answers built by authAnswer() and payAnswer() to the app's
 * wxapi activities. Sign-in state lives in static fields on MyApplication, so signOut() clears it
 * after every test.
 */
package com.alrolix.ldmfls.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.LocalServerRule;
import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.AboutUsActivity;
import com.alrolix.ldmfls.activity.BecomeVipActivity;
import com.alrolix.ldmfls.activity.ContactUsActivity;
import com.alrolix.ldmfls.activity.LoginActivity;
import com.alrolix.ldmfls.activity.LoginByPhoneActivity;
import com.alrolix.ldmfls.activity.LoginByWxActivity;
import com.alrolix.ldmfls.activity.LoginMobileAfterActivity;
import com.alrolix.ldmfls.activity.MyCollectActivity;
import com.alrolix.ldmfls.activity.PayActivity;
import com.alrolix.ldmfls.activity.PreviewSplashActivity;
import com.alrolix.ldmfls.activity.RepairPermissionActivity;
import com.alrolix.ldmfls.activity.SettingActivity;
import com.alrolix.ldmfls.activity.SuggestionActivity;
import com.alrolix.ldmfls.activity.TeenagerActivity;
import com.alrolix.ldmfls.activity.TextShowActivity;
import com.alrolix.ldmfls.activity.WebViewActivity;
import com.alrolix.ldmfls.activity.WebViewTestActivity;
import com.alrolix.ldmfls.wxapi.WXEntryActivity;
import com.alrolix.ldmfls.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.alrolix.ldmfls.bean.EB_FunFromVip;
import com.alrolix.ldmfls.bean.LoginBean;
import com.alrolix.ldmfls.fragment.CategoryFragment;
import com.alrolix.ldmfls.fragment.MineFragment;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.callback.PhoneDialSpan;
import app.main.core.util.DataUtils;
import app.ringtone.dialog.PayWebDialog;

/**
 * Each test starts with a fresh Robolectric application, and intents, toasts and dialogs are read
 * from that application's shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The rule runs the local server for each test; its server.requests list of request paths is
     * what the tests search to prove a call reached the server, and outOfOrder() makes it refuse
     * calls.
     */
    @Rule
    public LocalServerRule server = new LocalServerRule();

    /**
     * The session and login bean are static fields, which outlive the fresh Application of each
     * test, so a login left here would leak into the next test.
     */
    @After
    public void signOut() {
        MyApplication.userSession.setGuestStatus(null);
        MyApplication.loginBean = null;
    }

    /** The next activity the app started, which must be of the given class, started for real. */
    private static <T extends Activity> T open(Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each call moves on to the
        // next activity the app started, in the order they were started. If nothing was started,
        // the next line throws a NullPointerException rather than failing the assert.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the app's own intent, so its extras arrive as the app sent
        // them, and setup() takes it to the resumed, visible state.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * It also consumes one intent, so calls must follow the order in which the app started
     * screens.
     */
    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null when nothing was started, the class name for an explicit intent, or the
        // action for an implicit one, such as ACTION_DIAL or a Settings action.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static SharedPreferences prefs() {
        // The switches and userId checked below are read from this preferences file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE);
    }

    /** J24/J25: the VIP button sends a visitor to WeChat login; a signed-in user gets the plans, and buying goes through the WeChat code (wx_login) to the pay screen. */
    @Test
    public void vipButtonLeadsThroughWeChatLoginToPay() throws Exception {
        // After signOut() the guest status is null, so the first VIP tap is treated as a
        // visitor's.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_mine));
        click(main.myFragment.rl_becomeVip);
        assertEquals(LoginByWxActivity.class.getName(), nextStarted());

        // A non-null guest status counts as signed in, so the same tap now opens the plans instead
        // of login.
        MyApplication.userSession.setGuestStatus("1");
        click(main.myFragment.rl_becomeVip);
        BecomeVipActivity vip = open(BecomeVipActivity.class);
        RecyclerView plans = vip.findViewById(R.id.recycler_view);
        // The plans come from the local server; the wait must see exactly three rows before a row
        // is tapped.
        assertTrue(LocalServerRule.waitFor(() -> plans.getChildCount() == 3));
        // Index 1 is the second plan, and the next assert pins it to the quarterly member name.
        click(plans.getChildAt(1));
        assertEquals("季度会员", vip.currentVip.memberName);
        click(vip.findViewById(R.id.button_pay));

        LoginActivity login = open(LoginActivity.class);
        click(login.tv_login);
        // The expected openId is "wx_" followed by the auth code, so "wx-code-1" gives
        // "wx_wx-code-1".
        weChatAnswers(WXEntryActivity.class, authAnswer(BaseResp.ErrCode.ERR_OK, "wx-code-1"));
        assertTrue(LocalServerRule.waitFor(login::isFinishing));
        assertEquals("wx_wx-code-1", MyApplication.loginBean.getOpenId());
        assertEquals("登录成功！", toast());
        // The pay screen is queued only after the login finishes, which is why it is read after
        // the login asserts.
        assertEquals(PayActivity.class.getName(), nextStarted());

        // An order from the VIP page resumes on the main screen, where the unpaid user meets the gate.
        main.onEventMainThread(new EB_FunFromVip("m1", "http://127.0.0.1/none.mp4", 5, 0));
        assertTrue(main.mediaHelper.dialog.dialog.isShowing());
    }

    /** J24: WeChat's answer on the WeChat login page: a cancel logs nobody in; each auth code logs in through wx_login and is kept. */
    @Test
    public void weChatLoginAnswerReachesTheLoginPage() throws Exception {
        // Two rounds show that a second login after a fresh page works as well as the first.
        for (String code : new String[]{"wx-a", "wx-b"}) {
            MyApplication.loginBean = null;
            // The controller is kept so the page can be destroyed at the end of the round, and the
            // next round starts from a new activity.
            ActivityController<LoginByWxActivity> controller = Robolectric.buildActivity(LoginByWxActivity.class).setup();
            LoginByWxActivity login = controller.get();
            click(login.tv_login);
            // A cancel carries no code, so the answer's code is null.
            weChatAnswers(WXEntryActivity.class, authAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null));
            // Running the main looper first means any work the cancel had posted would already
            // have shown before the asserts.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(login.isFinishing());
            assertNull(MyApplication.loginBean);
            weChatAnswers(WXEntryActivity.class, authAnswer(BaseResp.ErrCode.ERR_OK, code));
            assertTrue(LocalServerRule.waitFor(login::isFinishing));
            assertEquals("wx_" + code, MyApplication.loginBean.getOpenId());
            assertEquals("登录成功！", toast());
            controller.destroy();
        }
    }

    /** WeChat plays its part as its SDK does: the app's wxapi activity opens and hears the answer (onResp). */
    private static <T extends Activity & IWXAPIEventHandler> void weChatAnswers(Class<T> type, BaseResp answer) {
        // The entry activity is created with no intent, and the answer is given through onResp
        // directly.
        T entry = Robolectric.buildActivity(type).setup().get();
        entry.onResp(answer);
        // Each wxapi entry activity must close itself after an answer; otherwise this assert
        // fails.
        assertTrue(entry.isFinishing());
    }

    private static SendAuth.Resp authAnswer(int errCode, String code) {
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = errCode;
        answer.code = code;
        return answer;
    }

    private static PayResp payAnswer(int errCode) {
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        return answer;
    }

    /** J25: the pay screen lists the packages and creates WeChat and Alipay orders; no order is ever paid, so the check after payment fails and the screen stays. */
    @Test
    public void payScreenOrdersButNothingIsPaid() throws Exception {
        // A login bean parsed from JSON makes the pay screen run for member M1 without going
        // through login.
        MyApplication.loginBean = new Gson().fromJson("{\"memberId\":\"M1\",\"openId\":\"o1\"}", LoginBean.class);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        assertTrue(LocalServerRule.waitFor(() -> pay.gv_product.getAdapter() != null && pay.gv_product.getAdapter().getCount() == 3));
        // With a null view, position 2 and id 2 select the third of the three packages.
        pay.gv_product.performItemClick(null, 2, 2);
        click(pay.findViewById(R.id.btn_wx));
        assertTrue(pay.img_chooseWx.isSelected() && !pay.img_chooseAli.isSelected());
        click(pay.findViewById(R.id.button_pay));
        // The order id is set only once the server has created the WeChat order.
        assertTrue(LocalServerRule.waitFor(() -> pay.orderId != null));

        weChatAnswers(WXPayEntryActivity.class, payAnswer(BaseResp.ErrCode.ERR_OK));
        // The payment check finds the order unpaid, so an OK answer still ends in the error toast
        // and the user stays non-VIP.
        assertTrue(LocalServerRule.waitFor(() -> "支付出错".equals(toast())));
        assertTrue(server.server.requests.stream().anyMatch(r -> r.startsWith("/dynamicwlpr/queryOrder")));
        assertFalse(MyApplication.currentUserInfo().isVip());
        weChatAnswers(WXPayEntryActivity.class, payAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        // A cancel shows its toast at once, with no server round trip, so there is no wait here.
        assertEquals("支付失败", toast());
        assertFalse(pay.isFinishing());

        // The WeChat order id is kept so that a new, different id proves the second order was
        // created.
        String wxOrder = pay.orderId;
        click(pay.findViewById(R.id.btn_ali));
        click(pay.findViewById(R.id.button_pay));
        assertTrue(LocalServerRule.waitFor(() -> !wxOrder.equals(pay.orderId)));
        // The assert message prints every request path, so a failure shows what the server did
        // receive.
        assertTrue(server.server.requests.toString(), server.server.requests.stream().anyMatch(r -> r.startsWith("/dynamicwlpr/ali_pay")));
        // Clearing the toasts stops the earlier "支付失败" from satisfying the wait for the second
        // order's result.
        ShadowToast.reset();
        assertTrue(LocalServerRule.waitFor(() -> "支付失败".equals(toast())));
    }

    /** J26: the four switches are kept in the preferences (one tap per 1.5 s), the QQ group number is copied, and the rows open the agreement, privacy, about and teenager pages. */
    @Test
    public void settingsKeepSwitchesCopyTheGroupAndOpenPages() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // After signOut() the user is a guest, so the logout row is hidden.
        assertEquals(View.GONE, settings.tv_loginOut.getVisibility());
        for (int id : new int[]{R.id.rl_autoPlay, R.id.rl_timeCountDown, R.id.rl_chargeVoice, R.id.rl_switch}) {
            // Resetting lastClickTime gets each tap past the 1.5 s throttle, so all four switches
            // flip.
            settings.lastClickTime = 0;
            click(settings.findViewById(id));
        }
        // If this tap were not ignored, pushStatus would flip back to true and the loop below
        // would fail.
        click(settings.findViewById(R.id.rl_switch)); // within 1.5 s of the last tap: ignored
        for (String key : new String[]{"AutoPlaySwitch", "TimeCountDownSwitch", "ChargeVoiceSwitch", "pushStatus"}) {
            // The default is true, so reading false proves each switch was written as off.
            assertFalse(key, prefs().getBoolean(key, true));
        }
        // A second activity reads the switches back from the preferences, showing they survive a
        // new screen.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(again.img_autoSwitch.isSelected() || again.img_switch.isSelected());

        // tv_contact starts no screen, hence null; its tap copies the group number checked below.
        String[][] rows = {{"tv_contact", null}, {"rl_userAgreement", WebViewActivity.class.getName()},
                {"rl_privacy", WebViewActivity.class.getName()}};
        for (String[] row : rows) {
            again.lastClickTime = 0;
            // Views are looked up by their resource name so that each row's name can also serve as
            // the assert message.
            click(again.findViewById(again.getResources().getIdentifier(row[0], "id", again.getPackageName())));
            assertEquals(row[0], row[1], nextStarted());
        }
        ClipboardManager clipboard = (ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(again.getString(R.string.qq_group), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已将QQ群号复制到粘贴板", toast());
        again.lastClickTime = 0;
        click(again.findViewById(R.id.rl_aboutUs));
        assertEquals("关于我们", open(AboutUsActivity.class).tv_pageTitle.getText().toString());
        click(again.rl_teenager);
        assertEquals(TeenagerActivity.class.getName(), nextStarted());
    }

    /** J26/J24: logging out signs out of the SDK and logs the device in again; unregistering deletes the user on the server and opens the login screen, and a refused one says so. */
    @Test
    public void logoutLogsTheDeviceInAgainAndUnregisterOpensLogin() throws Exception {
        MyApplication.userSession.setGuestStatus("1");
        DataUtils.saveAuthorization(RuntimeEnvironment.getApplication(), "old-token");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.tv_loginOut);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        assertTrue(LocalServerRule.waitFor(settings::isFinishing));
        String token = DataUtils.getAuthorization(RuntimeEnvironment.getApplication());
        // Logging out must store a new token, not merely keep or clear the old one.
        assertTrue(token != null && !token.equals("old-token"));
        // The session's user id must match the userId the new device login saved in the
        // preferences.
        assertEquals(prefs().getString("userId", ""), MyApplication.userSession.getUserId());
        assertTrue(server.server.requests.contains("/api/music/wx/login"));

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // the server refuses first: the page says so and stays
        server.outOfOrder(true);
        click(again.rl_unregister);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        assertTrue(LocalServerRule.waitFor(() -> "注销账号失败".equals(toast())));
        assertFalse(again.isFinishing());
        server.outOfOrder(false);
        // Without resetting the throttle, a repeat tap this soon after the first could be ignored.
        again.lastClickTime = 0;
        click(again.rl_unregister);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        assertTrue(LocalServerRule.waitFor(again::isFinishing));
        assertTrue(server.server.requests.contains("/api/music/user/deleteMyself"));
        // Unregistering clears the stored token, so it reads back as null.
        assertNull(DataUtils.getAuthorization(RuntimeEnvironment.getApplication()));
        assertEquals(LoginByWxActivity.class.getName(), nextStarted());
    }

    /** J27: teenager mode turns on and off, and the home tabs and the first category page follow at once. */
    @Test
    public void teenagerModeNarrowsAndRestoresTheTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ll_upload tab shows the category fragment; its first page is taken from the
        // adapter's fragment cache.
        click(main.findViewById(R.id.ll_upload));
        CategoryFragment category = (CategoryFragment) main.categoryFragment.pagerAdapter.fragmentCache.get(0);
        int fullCategories = category.pagerAdapter.getCount();
        // Full mode shows 11 home tabs, and teenager mode cuts them to 2.
        assertEquals(11, main.ringFragment.pageAdapter.getCount());

        TeenagerActivity on = Robolectric.buildActivity(TeenagerActivity.class).setup().get();
        assertEquals("开启青少年模式", on.tv_switch.getText().toString());
        click(on.tv_switch);
        // The switch saves the mode and closes the page in the same tap.
        assertTrue(on.isFinishing() && DataUtils.isTeenagerMode(on));
        // The main screen was not rebuilt, so the counts prove the tabs change while the activity
        // is still open.
        assertEquals(2, main.ringFragment.pageAdapter.getCount());
        assertTrue(category.pagerAdapter.getCount() < fullCategories);

        TeenagerActivity off = Robolectric.buildActivity(TeenagerActivity.class).setup().get();
        assertEquals("关闭青少年模式", off.tv_switch.getText().toString());
        click(off.tv_switch);
        assertEquals(11, main.ringFragment.pageAdapter.getCount());
        assertEquals(fullCategories, category.pagerAdapter.getCount());
    }

    /** The mine tab's menu rows open the collection, repair tool, agreement, feedback, contact and about screens; J28: feedback sent from there without text asks for it, with text it thanks the user and closes. */
    @Test
    public void mineMenuRowsOpenTheirScreensAndFeedbackNeedsText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_mine));
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        List<Activity> screens = new ArrayList<>();
        // Rows are tapped in adapter order, and screens.size() equals the row just reached, so
        // positions 0 to 5 match the six classes in turn.
        for (Class<? extends Activity> screen : List.of(MyCollectActivity.class, RepairPermissionActivity.class, WebViewActivity.class, SuggestionActivity.class, ContactUsActivity.class, AboutUsActivity.class)) {
            click(menu.findViewHolderForAdapterPosition(screens.size()).itemView);
            screens.add(open(screen));
        }
        // The third row's web page must load the user agreement asset.
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(((WebViewActivity) screens.get(2)).webView).getLastLoadedUrl());
        SuggestionActivity suggestion = (SuggestionActivity) screens.get(3);
        // Sending with empty text must show the prompt toast and keep the page open.
        click(suggestion.tv_titleRight);
        assertEquals("请输入您的意见或建议", toast());
        assertFalse(suggestion.isFinishing());
        suggestion.et_content.setText("more ringtones");
        click(suggestion.tv_titleRight);
        assertEquals("非常感谢您的建议，我们会及时查阅！", toast());
        assertTrue(suggestion.isFinishing());
    }

    /** J29: the web page loads the agreement pages and its JS bridge reports payment, downloads and closes; the text pages show their asset texts; the web test page opens the typed address. */
    @Test
    public void webAndTextPages() throws Exception {
        // Extra type 0 selects the agreement page, and type 1 the privacy page.
        WebViewActivity agreement = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("type", 0)).setup().get();
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(agreement.webView).getLastLoadedUrl());
        // a link to another site is not followed inside, where the bridge answers; no http parts on https pages
        shadowOf(agreement.webView).getWebViewClient().shouldOverrideUrlLoading(agreement.webView, server.server.baseUrl() + "/page");
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(agreement.webView).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, agreement.webView.getSettings().getMixedContentMode());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("隐私政策", web.tv_pageTitle.getText().toString());
        // The bridge is registered under the name "android", which is how page scripts call it.
        WebViewActivity.JsBridge bridge = (WebViewActivity.JsBridge) shadowOf(web.webView).getJavascriptInterface("android");
        // Result code 1 is reported as a failed payment.
        bridge.notifyPayResult(1);
        assertEquals("支付失败！", toast());
        // The file is fetched from the local server, and the wait ends on the completion toast.
        bridge.downloadUrl(server.server.baseUrl() + "/media/w13_tone.wav");
        assertTrue(LocalServerRule.waitFor(() -> "下载完成！".equals(toast())));
        bridge.closePage();
        assertTrue(web.isFinishing());

        // In TextShowActivity the type mapping is the reverse of WebViewActivity's: 0 is privacy
        // and 1 is the agreement.
        for (int type = 0; type < 2; type++) {
            TextShowActivity text = Robolectric.buildActivity(TextShowActivity.class, new Intent().putExtra("type", type)).setup().get();
            String title = type == 0 ? "隐私政策" : "用户协议";
            assertEquals(title, text.tv_pageTitle.getText().toString());
            // After trimming, the shown content must equal the page title.
            assertEquals(title, text.tv_content.getText().toString().trim());
        }

        WebViewTestActivity test = Robolectric.buildActivity(WebViewTestActivity.class).setup().get();
        // The padding spaces test that the typed address is trimmed before loading.
        test.et_content.setText(" " + server.server.baseUrl() + "/page ");
        click(test.tv_sure);
        assertEquals(server.server.baseUrl() + "/page", shadowOf(test.webView).getLastLoadedUrl());
    }

    /** J24: a phone number of the wrong length is refused on both phone pages; a right one starts the 60 s countdown, and on the monthly page opens the H5 pay page whose bridge closes it. */
    @Test
    public void phoneNumberOfWrongLengthIsRefused() {
        LoginByPhoneActivity phone = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        // Ten digits, one short of eleven, must be refused while the send button stays enabled.
        phone.et_phone.setText("1380013800");
        // The clear icon shows once the field has text.
        assertEquals(View.VISIBLE, phone.img_clearPhone.getVisibility());
        click(phone.tv_getVerifyCode);
        assertEquals("手机号填写有误", toast());
        assertTrue(phone.tv_getVerifyCode.isEnabled());
        // The throttle is reset so the second tap is not dropped.
        phone.lastClickTime = 0;
        phone.et_phone.setText("13800138000");
        click(phone.tv_getVerifyCode);
        assertFalse(phone.tv_getVerifyCode.isEnabled());
        // While counting down, the button is disabled and its label ends in "s".
        assertTrue(phone.tv_getVerifyCode.getText().toString().endsWith("s"));
        // Running the looper 61 s covers the whole 60 s countdown, so the label returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", phone.tv_getVerifyCode.getText().toString());
        phone.lastClickTime = 0;
        // Logging in with no verify code must ask for one.
        click(phone.findViewById(R.id.tv_login));
        assertEquals("请填写验证码", toast());

        LoginMobileAfterActivity monthly = Robolectric.buildActivity(LoginMobileAfterActivity.class).setup().get();
        // Twelve digits are refused on the monthly page.
        monthly.et_phone.setText("138001380001");
        click(monthly.findViewById(R.id.btn_LoginTop_Commit));
        assertEquals("\u624b\u673a\u53f7\u7801\u6709\u8bef\uff01", toast());
        monthly.et_phone.setText("13800138000");
        click(monthly.findViewById(R.id.btn_LoginTop_Commit));
        // A valid number opens a dialog whose web view loads the H5 pay page with the number in
        // its URL.
        WebView pay = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertTrue(shadowOf(pay).getLastLoadedUrl().contains("telNum=13800138000"));
        ((PayWebDialog.JsBridge) shadowOf(pay).getJavascriptInterface("android")).notifyPayResult(2);
        // Result code 2 reports the service as already open and closes the monthly page.
        assertEquals("用户已开通", toast());
        assertTrue(monthly.isFinishing());

        // Only PhoneDialSpan links are clicked; other clickable spans in the tip are skipped.
        ClickableSpan[] links = ((Spanned) monthly.tv_tip.getText()).getSpans(0, monthly.tv_tip.length(), ClickableSpan.class);
        for (ClickableSpan link : links) {
            if (link instanceof PhoneDialSpan) link.onClick(monthly.tv_tip);
        }
        // Dialing uses an implicit intent, so nextStarted() returns its action.
        assertEquals(Intent.ACTION_DIAL, nextStarted());
    }

    /** J30: the repair tool shows each permission's state and opens the system page that grants a missing one. */
    @Test
    public void repairToolShowsStatesAndOpensSettings() {
        ActivityController<RepairPermissionActivity> controller = Robolectric.buildActivity(RepairPermissionActivity.class).setup();
        RepairPermissionActivity repair = controller.get();
        assertEquals("修复工具", repair.tv_pageTitle.getText().toString());
        // The update-system row starts as on and the whitelist row as off, matching the rows
        // below: the first starts nothing and the second opens the battery page.
        assertEquals("已开启", repair.tv_updateSystem.getText().toString());
        assertEquals("未开启", repair.tv_whiteList.getText().toString());
        // Each row pairs a view name with the Settings action it must open, or null when its tap
        // opens nothing.
        String[][] rows = {{"viewUpdateSystem", null}, {"viewWhiteList", Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS},
                {"viewReadPermission", Settings.ACTION_APPLICATION_DETAILS_SETTINGS}, {"viewAutoStart", Settings.ACTION_APPLICATION_DETAILS_SETTINGS}};
        for (String[] row : rows) {
            click(repair.findViewById(repair.getResources().getIdentifier(row[0], "id", repair.getPackageName())));
            assertEquals(row[0], row[1], nextStarted());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Pausing and resuming makes the page read the permission states again after the grant.
        controller.pause().resume();
        assertEquals("已开启", repair.tv_readPermission.getText().toString());
        click(repair.findViewById(R.id.viewReadPermission));
        // Once the permission is held, its row starts nothing.
        assertNull(nextStarted());
    }

    /** The mine tab's menus (MyFragment, MineFragment) lead to settings, login, feedback, contact and the agreement pages. */
    @Test
    public void mineMenusLeadToThePages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_mine));
        // each tab's view may be made again (detached, then attached) while the fragment lives on
        main.getSupportFragmentManager().beginTransaction().detach(main.myFragment).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(main.myFragment).commitNow();
        click(main.findViewById(R.id.iv_set));
        assertEquals(SettingActivity.class.getName(), nextStarted());
        click(main.findViewById(R.id.tv_loginRegister));
        assertEquals(LoginByWxActivity.class.getName(), nextStarted());

        // A plain FragmentActivity hosts MineFragment on its own, outside MainActivity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        host.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();
        String[][] rows = {{"rl_suggestion", SuggestionActivity.class.getName()}, {"rl_contactUs", ContactUsActivity.class.getName()},
                {"rl_userAgreement", WebViewActivity.class.getName()}, {"rl_privacy", WebViewActivity.class.getName()},
                {"rl_becomeVip", LoginByWxActivity.class.getName()}, {"img_head", LoginByWxActivity.class.getName()}};
        for (String[] row : rows) {
            click(mine.getView().findViewById(host.getResources().getIdentifier(row[0], "id", host.getPackageName())));
            assertEquals(row[0], row[1], nextStarted());
        }
        assertEquals("联系我们", Robolectric.buildActivity(ContactUsActivity.class).setup().get().tv_pageTitle.getText().toString());
    }

    /** §2.1: the preview splash plays the launch video, then opens the main screen with the login screen on top. */
    @Test
    public void previewSplashPlaysTheVideoThenOpensMainAndLogin() {
        PreviewSplashActivity splash = Robolectric.buildActivity(PreviewSplashActivity.class).setup().get();
        // The video URI ends with the raw resource id of the launch video.
        assertTrue(shadowOf(splash.videoView).getVideoURIString().endsWith("/" + R.raw.launch_video));
        assertEquals(ShadowVideoView.START, shadowOf(splash.videoView).getCurrentVideoState());
        click(splash.img_go);
        // The intents are taken in the order queued: login first, then the main screen.
        LoginByWxActivity login = open(LoginByWxActivity.class);
        assertTrue(login.getIntent().getBooleanExtra("isFromSplash", false));
        assertEquals("登录", login.tv_pageTitle.getText().toString());
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
    }

    /** J33: the game button reports to the server once storage access is held; without it the all-files access page opens instead. */
    @Test
    public void gameButtonReportsOnceStorageIsAllowed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage access is keyed by uid and package, so both are passed to each setMode call.
        int uid = app.getApplicationInfo().uid;
        // MODE_ERRORED denies all-files access, so the first game tap must open the access page
        // instead of reporting.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_game));
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, nextStarted());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Both the app-op and the storage permissions are granted before the second tap.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main.findViewById(R.id.ll_game));
        // The report is sent asynchronously, so the test waits for its path to appear among the
        // server's requests.
        assertTrue(LocalServerRule.waitFor(() -> server.server.requests.stream().anyMatch(r -> r.startsWith("/api/music/user/addmakeMmoney"))));
    }

    /** A tap, then the main looper runs (ButterKnife lets one tap through per frame). */
    private static void click(View view) {
        view.performClick();
        // Running the main looper after each tap lets posted work and UI updates finish before the
        // caller's asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
