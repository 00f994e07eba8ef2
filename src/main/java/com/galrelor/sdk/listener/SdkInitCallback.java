/*
 * ChannelSdkProxy calls onSuccess only after both the server's init and the channel's init
 * succeed.
 */
package com.galrelor.sdk.listener;

/**
 * Init result of a backend SDK.
 */
public interface SdkInitCallback {

    void onSuccess();

    void onFailure(String msg);
}
