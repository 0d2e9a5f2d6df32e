package app.util;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

import app.main.core.util.AdManager;

/**
 * Passes a reward ad's outcome on to the listener of the operation that asked for it.
 */
public class RewardAdListener implements ADSDKListener {
    public final ADSDKListener listener;

    public RewardAdListener(AdManager adManager, ADSDKListener listener) {
        this.listener = listener;
    }

    @Override
    public void success() {
        listener.success();
    }

    @Override
    public void error(int code, String msg) {
        listener.error(code, msg);
    }

    @Override
    public void show() {
        listener.show();
    }

    @Override
    public void skip() {
        listener.skip();
    }
}
