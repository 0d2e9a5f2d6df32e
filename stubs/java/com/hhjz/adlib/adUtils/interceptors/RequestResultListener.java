// Stands in for the ad/login SDK's (com.hhjz.adlib) result callback of its user requests.
package com.hhjz.adlib.adUtils.interceptors;

public interface RequestResultListener {
    void success();

    void error(String msg);
}
