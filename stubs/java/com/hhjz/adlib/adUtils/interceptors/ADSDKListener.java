// Stands in for the ad/login SDK's (com.hhjz.adlib) ad callback.
package com.hhjz.adlib.adUtils.interceptors;

public interface ADSDKListener {
    void success();

    void error(int code, String msg);

    void show();

    void skip();
}
