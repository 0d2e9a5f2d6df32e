/*
 * Same singleton pattern as the other BaseNet<Api> subclasses, pointed at the data-center base
 * URL. api() returns the single instance's Api, and HTTP setup is left to BaseNet.
 */
package com.alrolix.ldmfls.net;

import com.alrolix.ldmfls.net.utils.BaseNet;

import okhttp3.OkHttpClient;

public class DataNet extends BaseNet<Api> {
    private static DataNet INSTANCE = new DataNet();

    private DataNet() {
    }

    public static Api api() {
        return get().getApi();
    }

    public static DataNet get() {
        return INSTANCE;
    }

    @Override
    public String getDefaultBaseUrl() {
        return "http://203.0.113.20:6001/api/datacenter/";
    }

    @Override
    public void addHttpConfig(OkHttpClient.Builder builder) {
        super.addHttpConfig(builder);
    }
}
