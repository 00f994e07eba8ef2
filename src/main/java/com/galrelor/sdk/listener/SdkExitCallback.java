/*
 * ChannelSdkProxy fills isHandle with the channel's isChannelExit, passing the same boolean
 * through.
 */
package com.galrelor.sdk.listener;

/**
 * Exit result of a backend SDK. isHandle is false when the SDK leaves the exit dialog to the caller.
 */
public interface SdkExitCallback {

    void onSuccess(boolean isHandle);

    void onFailure(String msg);

    void onCancel();
}
