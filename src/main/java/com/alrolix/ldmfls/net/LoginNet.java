/*
 * Singleton BaseNet<Api> whose base URL is the same string Net returns, so both reach the same
 * server path. api() gives the single instance's Api, and addHttpConfig adds nothing beyond
 * BaseNet.
 */
package com.alrolix.ldmfls.net;

import com.alrolix.ldmfls.net.utils.BaseNet;

import okhttp3.OkHttpClient;

public class LoginNet extends BaseNet<Api> {
    private static LoginNet INSTANCE = new LoginNet();

    private LoginNet() {
    }

    public static Api api() {
        return get().getApi();
    }

    public static LoginNet get() {
        return INSTANCE;
    }

    @Override
    public String getDefaultBaseUrl() {
        return "http://203.0.113.30:2006/api/music/";
    }

    @Override
    public void addHttpConfig(OkHttpClient.Builder builder) {
        super.addHttpConfig(builder);
    }
}
