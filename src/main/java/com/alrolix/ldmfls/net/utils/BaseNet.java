package com.alrolix.ldmfls.net.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alrolix.ldmfls.MyApplication;

import java.lang.reflect.ParameterizedType;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import app.main.core.util.DataUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client of the Api interface per base URL, built on first use and kept until clear().
 * The client sends the authorization saved at build time, so callers clear it after a login or a
 * logout. When the system property "ldmfls.server" is set (e.g. http://127.0.0.1:8123), it takes
 * the place of scheme://host:port of the base URL and the URL's path is kept.
 */
public abstract class BaseNet<Api> {
    private static final Map<String, Object> APIS = new HashMap<>();

    public abstract String getDefaultBaseUrl();

    /**
     * Adds the Authorization header saved by DataUtils to every request (none when nothing is
     * saved).
     */
    public void addHttpConfig(OkHttpClient.Builder builder) {
        final String authorization = DataUtils.getAuthorization(MyApplication.appContext());
        if (!TextUtils.isEmpty(authorization)) {
            builder.addInterceptor(chain -> {
                Request request = chain.request().newBuilder().header("Authorization", authorization).build();
                return chain.proceed(request);
            });
        }
    }

    @SuppressWarnings("unchecked")
    public Api getApi() {
        synchronized (APIS) {
            String baseUrl = getBaseUrl();
            Api api = (Api) APIS.get(baseUrl);
            if (api == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                addHttpConfig(builder);
                Class<Api> apiClass = (Class<Api>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                api = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(builder.build())
                        .callbackExecutor(new Handler(Looper.getMainLooper())::post) // answers on the main thread
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                        .build()
                        .create(apiClass);
                APIS.put(baseUrl, api);
            }
            return api;
        }
    }

    public void clear() {
        synchronized (APIS) {
            APIS.remove(getBaseUrl());
        }
    }

    private String getBaseUrl() {
        String server = System.getProperty("ldmfls.server");
        if (TextUtils.isEmpty(server)) {
            return getDefaultBaseUrl();
        }
        return server.replaceAll("/+$", "") + URI.create(getDefaultBaseUrl()).getRawPath();
    }
}
