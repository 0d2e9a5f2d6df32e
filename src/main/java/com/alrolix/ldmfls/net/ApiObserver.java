package com.alrolix.ldmfls.net;

import androidx.lifecycle.Observer;

import app.support.data.res.Resource;

/**
 * Observer of a pay API call: onSuccess when the answer says success (code 0), onFailure with the
 * answer's code and message otherwise, or with ServerApi.API_NET_ERROR when there is no answer.
 */
public abstract class ApiObserver<T> implements Observer<Resource<Response<T>>> {

    @Override
    public void onChanged(Resource<Response<T>> resource) {
        Response<T> response = resource == null ? null : resource.data;
        if (response == null) {
            onFailure(ServerApi.API_NET_ERROR, "网络错误");
        } else if (response.isSuccess()) {
            onSuccess(response);
        } else {
            onFailure(response.getErrorCode(), response.getErrorMsg());
        }
    }

    public abstract void onSuccess(Response<T> response);

    public abstract void onFailure(int errorCode, String error);
}
