// Stands in for the ad/login SDK's entry point (com.hhjz.adlib.HHADSDK): no ad network and no SDK account here.
package com.hhjz.adlib;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class HHADSDK {
    /**
     * Nothing to set up: there is no ad network and no SDK server.
     */
    public static void init(Application application) {
    }

    /**
     * The master switch is on, so every ad, login and VIP gate of the app shows.
     */
    public static boolean getAllSwitch(Context context) {
        return true;
    }

    /**
     * No server configuration is held, so every key answers empty.
     */
    public static String getServerValueByKey(Context context, String key) {
        return "";
    }

    /**
     * Nobody is signed in to the SDK, so there is no user to refresh.
     */
    public static void flushUserInfo(Context context, RequestResultListener listener) {
        listener.error("not signed in");
    }

    /**
     * Nobody is signed in to the SDK, so signing out is already done.
     */
    public static void loginOut(Context context, RequestResultListener listener) {
        listener.success();
    }

    /**
     * Nobody is signed in to the SDK, so there is no user to delete.
     */
    public static void deleteUser(Context context, RequestResultListener listener) {
        listener.error("not signed in");
    }

    public static IWXAPI getWxApi(Context context) {
        return WXAPIFactory.createWXAPI(context, null);
    }

    /**
     * There is no ad to show: the ad closes at once without a reward (skip), so none is earned.
     */
    public static void loadReward(Context context, String adId, String name, ADSDKListener listener) {
        listener.skip();
    }

    /**
     * There is no interstitial or popup ad to show: the listener, if any, hears "no ad".
     */
    public static void loadInterstitial(Context context, String adId, String name, ADSDKListener listener) {
        noAd(listener);
    }

    /**
     * There is no feed ad: the container stays empty and the listener, if any, hears "no ad".
     */
    public static void loadFeed(Context context, FrameLayout container, String adId, String name, ADSDKListener listener) {
        noAd(listener);
    }

    private static void noAd(ADSDKListener listener) {
        if (listener != null) {
            listener.error(-1, "no ad");
        }
    }
}
