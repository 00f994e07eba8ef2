/*
 * A pass-through HttpRequestListener that wraps another listener, so a subclass can add a step in
 * front of any outcome and then pass the outcome on.
 */
package com.galrelor.listener;

import com.galrelor.model.response.RequestResult;

/**
 * Forwards every result to its delegate, which may be null. Subclasses override a method to act
 * on the result first and then call super to pass it on.
 */
public class HttpRequestListenerImpl implements HttpRequestListener {

    /**
     * The target of every forwarded result, fixed at construction; when it is null, each result
     * stops in this class and has no further effect.
     */
    private final HttpRequestListener mListener;

    public HttpRequestListenerImpl(HttpRequestListener listener) {
        mListener = listener;
    }

    @Override
    public <T> void onSuccess(RequestResult<T> result) {
        // A subclass that overrides this method and calls super still runs its own step even when
        // there is no delegate.
        if (mListener != null) {
            mListener.onSuccess(result);
        }
    }

    @Override
    public void onFailure(Object error) {
        if (mListener != null) {
            mListener.onFailure(error);
        }
    }

    @Override
    public void onError(String msg) {
        if (mListener != null) {
            mListener.onError(msg);
        }
    }
}
