/*
 * ChannelSdkProxy passes all three results unchanged to SdkShareCallback.
 */
package com.galrelor.sdk.fusion.listener;

/**
 * Share result on the fusion path.
 */
public interface FusionShareCallback {

    void onSuccess();

    void onFailure(String msg);

    void onCancel();
}
