/*
 * Abstract base that a channel build extends. ChannelSdkProxy creates it and sends the SDK's
 * login, pay and exit calls to the three methods here, and each one reports back through a fusion
 * callback. Init, share, role upload and the lifecycle hooks come from BaseSdk.
 */
package com.galrelor.sdk.fusion;

import android.app.Activity;
import android.content.Context;

import com.galrelor.sdk.fusion.listener.FusionExitCallback;
import com.galrelor.sdk.fusion.listener.FusionLoginCallback;
import com.galrelor.sdk.fusion.listener.FusionPayCallback;
import com.galrelor.sdk.model.FusionPayParams;

/**
 * A channel's SDK, handed in by the channel build: the class named by the channel_sdk_class_name
 * meta-data, made through its no-argument constructor. Besides BaseSdk's calls it logs in (its
 * login data as JSON text, whose uid names the channel user), pays an order the server placed, and
 * exits.
 */
public abstract class ChannelSdk extends BaseSdk {

    /**
     * Must pass the channel's login text to onSuccess; the proxy then sends that text to the
     * server for verification.
     */
    public abstract void login(Context context, FusionLoginCallback callback);

    /**
     * The proxy calls this only for orders whose paySelf is not "1".
     */
    public abstract void pay(Context context, FusionPayParams params, FusionPayCallback callback);

    /**
     * Reports onSuccess(false) to leave the exit dialog to the SDK.
     */
    public abstract void exit(Activity activity, FusionExitCallback callback);
}
