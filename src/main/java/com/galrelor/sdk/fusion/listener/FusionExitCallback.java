/*
 * ChannelSdkProxy implements this and passes all three results unchanged to SdkExitCallback.
 */
package com.galrelor.sdk.fusion.listener;

/**
 * Exit result of a channel SDK. isChannelExit is false when the channel leaves the exit dialog to the SDK.
 */
public interface FusionExitCallback {

    void onSuccess(boolean isChannelExit);

    void onFailure(String msg);

    void onCancel();
}
