/*
 * ChannelSdkProxy passes share results here one for one, cancel included.
 */
package com.galrelor.sdk.listener;

/**
 * Share result of a backend SDK.
 */
public interface SdkShareCallback {

    void onSuccess();

    void onFailure(String msg);

    void onCancel();
}
