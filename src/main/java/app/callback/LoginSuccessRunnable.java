/*
 * Processes a login result. It first calls clear() on both network clients, then, only if the data
 * is a LoginNewBean, saves the authorization and the user id and tells the activity that login
 * succeeded. Any other data only triggers the clears.
 */
package app.callback;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.bean.LoginNewBean;
import com.alrolix.ldmfls.net.LoginNet;
import com.alrolix.ldmfls.net.Net;

import app.main.core.util.DataUtils;

/**
 * 处理登录结果
 */
public final class LoginSuccessRunnable implements Runnable {
    public final HomeSplashLoginListener owner;
    public final Object data;

    public LoginSuccessRunnable(HomeSplashLoginListener owner, Object data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        Net.get().clear();
        LoginNet.get().clear();
        if (data instanceof LoginNewBean) {
            //登录
            LoginNewBean b = (LoginNewBean) data;
            DataUtils.saveAuthorization(MyApplication.appContext(), b.getAuthorization());
            Context context = owner.activity;
            SharedPreferences.Editor editor = context.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE).edit();
            editor.putString("userId", b.getUserId());
            // commit() writes synchronously, so the user id is already stored when onLoginSuccess
            // runs.
            editor.commit();
            owner.activity.onLoginSuccess();
        }
    }
}
