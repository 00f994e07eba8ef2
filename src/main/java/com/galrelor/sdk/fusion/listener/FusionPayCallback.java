/*
 * ChannelSdkProxy passes both results unchanged to the caller's SdkPayCallback.
 */
package com.galrelor.sdk.fusion.listener;

/**
 * Pay result on the fusion path.
 */
public interface FusionPayCallback {

    void onSuccess();

    void onFailure(String msg);
}
