/*
 * ApiAsyncTask calls exactly one of these methods, once per request, on the main thread.
 */
package com.galrelor.http;

/**
 * Result of a request on the EjSDK stack: the object ApiResponseFactory parsed (null when the
 * reply could not be parsed), or the HTTP status when no reply came (-1 when the server could not
 * be reached).
 */
public interface ApiRequestListener {

    void onSuccess(Object obj);

    void onError(int statusCode);
}
