/*
 * Wraps the login and pay API calls so callers pass only a Context and ids. wx_login and
 * getPackage add, as leading arguments, the app version name and code, the Build brand, model and
 * OS release, and the IMEI from AppUtils. The three order calls send form bodies instead. Each
 * method calls Net.api() and returns its LiveData unchanged, so an ApiObserver attached to it sees
 * the single answer.
 */
package com.alrolix.ldmfls.net;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LiveData;

import com.alrolix.ldmfls.bean.LoginBean;
import com.alrolix.ldmfls.bean.OrderAliBean;
import com.alrolix.ldmfls.bean.OrderInofBean;
import com.alrolix.ldmfls.bean.PackageBean;
import com.alrolix.ldmfls.bean.PayRulsetBean;
import com.alrolix.ldmfls.net.utils.AppUtils;

import app.support.data.res.Resource;
import okhttp3.FormBody;

public class Repositories {

    /**
     * The pay API calls (paths /dynamicwlpr/*, on the host of Net). Each sends at once and returns
     * a LiveData that receives the answer once.
     */
    public static class AudioClipRepo {

        public static LiveData<Resource<Response<LoginBean>>> wx_login(Context context, String code) {
            return Net.api().wx_login(AppUtils.getVersionName(context), AppUtils.getVersionCode(context),
                    Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, AppUtils.getImei(context), code);
        }

        public static LiveData<Resource<Response<PackageBean>>> getPackage(Context context, String memberId, String openId) {
            return Net.api().getPackage(AppUtils.getVersionName(context), AppUtils.getVersionCode(context),
                    Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, AppUtils.getImei(context), memberId, openId, 0);
        }

        public static LiveData<Resource<Response<PayRulsetBean>>> QueryOrder(Context context, String memberId, String orderId) {
            // Sends memberId and orderId as form fields; a null value makes FormBody.Builder.add
            // throw before anything is sent.
            return Net.api().QueryOrder(new FormBody.Builder().add("memberId", memberId).add("orderId", orderId).build());
        }

        public static LiveData<Resource<Response<OrderAliBean>>> Ali_Pay(Context context, String memberId, String productId) {
            return Net.api().Ali_Pay(new FormBody.Builder().add("memberId", memberId).add("productId", productId).build());
        }

        public static LiveData<Resource<Response<OrderInofBean>>> Wechat_pay(Context context, String memberId, String productId) {
            // Same form as Ali_Pay, but the answer parses into OrderInofBean.
            return Net.api().Wechat_pay(new FormBody.Builder().add("memberId", memberId).add("productId", productId).build());
        }
    }
}
