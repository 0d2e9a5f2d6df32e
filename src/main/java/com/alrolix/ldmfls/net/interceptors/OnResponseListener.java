package com.alrolix.ldmfls.net.interceptors;

/**
 * Answer of a ServerApi call: exactly one of the two is called per request.
 */
public interface OnResponseListener {
    void onSuccess(Object data);

    void onError(String code, String message, String data);
}
