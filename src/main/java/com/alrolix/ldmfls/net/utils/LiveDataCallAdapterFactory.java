/*
 * Retrofit asks this factory once per Api method. For a LiveData return type it unwraps two
 * generic levels to find the type Gson must parse. It then wraps each call in a fresh
 * MutableLiveData fed by an asynchronous enqueue.
 */
package com.alrolix.ldmfls.net.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.support.data.res.Resource;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets Api methods return LiveData<Resource<X>>: the call is sent at once, and the LiveData gets
 * one Resource holding the parsed body X (null data when the call fails).
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Null tells Retrofit to try its next adapter factory, which handles other return types.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // For LiveData<Resource<Response<T>>> as in Repositories, this gives Resource<Response<T>>
        // and then Response<T>; either cast throws if that level has no type argument.
        Type resourceType = getParameterUpperBound(0, (ParameterizedType) returnType);
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) resourceType);
        return new CallAdapter<Object, LiveData<Resource<Object>>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public LiveData<Resource<Object>> adapt(Call<Object> call) {
                final MutableLiveData<Resource<Object>> liveData = new MutableLiveData<>();
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // A non-2xx answer also lands here with a null body, so observers see the
                        // same null data as on a network failure, which ApiObserver turns into
                        // API_NET_ERROR.
                        liveData.postValue(new Resource<>(response.body()));
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        liveData.postValue(new Resource<>(null));
                    }
                });
                return liveData;
            }
        };
    }
}
