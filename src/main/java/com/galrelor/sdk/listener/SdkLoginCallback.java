/*
 * From ChannelSdkProxy, the success value is the server's verification result, not the channel's
 * login text.
 */
package com.galrelor.sdk.listener;

/**
 * Login result of a backend SDK.
 */
public interface SdkLoginCallback {

    void onSuccess(Object result);

    void onFailure(String msg);

    void onCancel();
}
