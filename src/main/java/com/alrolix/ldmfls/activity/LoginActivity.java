/*
 * Runs a login screen: tapping tv_login sends an authorization request through the IWXAPI from
 * HHADSDK. The returned code arrives as an EB_WxLoginCode event on the main thread. wx_login
 * passes it to AudioClipRepo.wx_login, and a LoginObserver watches the result for as long as this
 * activity's lifecycle allows. The activity registers with EventBus in initData and unregisters in
 * onDestroy.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hhjz.adlib.HHADSDK;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity;
import com.alrolix.ldmfls.bean.EB_WxLoginCode;
import com.alrolix.ldmfls.net.Repositories.AudioClipRepo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.callback.LoginObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {


    @Override
    public void initData() {
        setPageTitle("登录");
        EventBus.getDefault().register(this);
        if (getIntent().getExtras() != null) {
            // The goBuy extra defaults to false when it is absent.
            goBuyFlag = getIntent().getBooleanExtra("goBuy", false);
        }
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestWxAuth();
            }
        });
    }

    @BindView(R.id.tv_login)
    public TextView tv_login;

    public boolean goBuyFlag = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_WxLoginCode event) {
        System.out.println("得到微信授权code" + event.code);
        wx_login(event.code);
    }


    /**
     * Time of the last login call, used to drop repeats that come within 1500 ms.
     */
    public long lastRequestTime = 0;

    private void wx_login(String code) {
        // A code that arrives within 1500 ms of the previous call is dropped. For example, with
        // events at 10000 ms and 11200 ms only the first goes out, while one at 11600 ms would
        // also be sent.
        if (System.currentTimeMillis() - lastRequestTime < 1500) {
            return;
        }
        lastRequestTime = System.currentTimeMillis();
        AudioClipRepo.wx_login(this, code).observe(this, new LoginObserver(this));

    }

    /**
     * 微信登录
     */
    private void requestWxAuth() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is the current time in milliseconds as text, so it changes from one request to
        // the next.
        req.state = System.currentTimeMillis() + "";
        IWXAPI wxApi = HHADSDK.getWxApi(LoginActivity.this);
        wxApi.sendReq(req);
    }
}
