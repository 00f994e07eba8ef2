/*
 * ChannelSdkProxy gives this to the channel's init and passes both results on.
 */
package com.galrelor.sdk.fusion.listener;

/**
 * Init result on the fusion path.
 */
public interface FusionInitCallback {

    void onSuccess();

    void onFailure(String msg);
}
