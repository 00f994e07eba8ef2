/*
 * The success text is what ChannelSdkProxy sends to the server for verification.
 */
package com.galrelor.sdk.fusion.listener;

/**
 * A channel login result: the channel's login data as JSON text.
 */
public interface FusionLoginCallback {

    void onSuccess(String result);

    void onFailure(String msg);
}
