/*
 * Gives the three ways a request can end: success with the parsed reply envelope, a failure
 * object, or an error message.
 */
package com.galrelor.listener;

import com.galrelor.model.response.RequestResult;

/**
 * Result of a request on the SDK's own network stack.
 */
public interface HttpRequestListener {

    <T> void onSuccess(RequestResult<T> result);

    void onFailure(Object error);

    void onError(String msg);
}
