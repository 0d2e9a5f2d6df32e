/*
 * Eagerly created singleton BaseNet over the Api interface, pointed at the platform base URL.
 * api() returns the Api from that one instance, and addHttpConfig passes the builder to BaseNet
 * unchanged.
 */
package com.alrolix.ldmfls.net;

import com.alrolix.ldmfls.net.utils.BaseNet;

import okhttp3.OkHttpClient;

public class ConfigNet extends BaseNet<Api> {
    private static ConfigNet INSTANCE = new ConfigNet();

    private ConfigNet() {
    }

    public static Api api() {
        return get().getApi();
    }

    public static ConfigNet get() {
        return INSTANCE;
    }

    @Override
    public String getDefaultBaseUrl() {
        return "http://203.0.113.10:8090/api/platform/";
    }

    @Override
    public void addHttpConfig(OkHttpClient.Builder builder) {
        super.addHttpConfig(builder);
    }
}
