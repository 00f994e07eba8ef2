/*
 * Callback receiving a request's outcome: a success result, an error code with message, or a
 * failure object.
 */
package com.galrelor.http;

public interface HttpRequestListener {
    /**
     * 请求成功
     */
    void onSuccess(Object result);

    void onError(int code, String errorMsg);

    /**
     * 请求失败
     */
    void onFailure(Object error);
}
