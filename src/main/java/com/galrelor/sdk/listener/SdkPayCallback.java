/*
 * ChannelSdkProxy also reports failure here when the pay parameters are not PayParams, before any
 * request.
 */
package com.galrelor.sdk.listener;

/**
 * Pay result of a backend SDK.
 */
public interface SdkPayCallback {

    void onSuccess();

    void onFailure(String msg);

    void onCancel();
}
