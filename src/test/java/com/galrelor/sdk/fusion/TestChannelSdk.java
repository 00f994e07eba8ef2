/*
 * Fake channel SDK that answers every call at once: init and pay succeed, login hands back a fixed
 * JSON with uid c7, exit reports false through onSuccess, and account switching is claimed
 * supported. Logout, role upload and the lifecycle hooks do nothing. Each pay request is kept in
 * sPaid, so a test can check what reached the channel.
 */
package com.galrelor.sdk.fusion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galrelor.model.RoleInfo;
import com.galrelor.sdk.fusion.listener.FusionExitCallback;
import com.galrelor.sdk.fusion.listener.FusionInitCallback;
import com.galrelor.sdk.fusion.listener.FusionLoginCallback;
import com.galrelor.sdk.fusion.listener.FusionPayCallback;
import com.galrelor.sdk.model.FusionPayParams;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel's SDK as a channel build hands it in: its user "c7" logs in, and it pays every order.
 */
public class TestChannelSdk extends ChannelSdk {

    /**
     * Static and never cleared here, so it keeps growing across instances and tests in one JVM; a
     * test reading it should clear it first or compare against its earlier size.
     */
    static final List<FusionPayParams> sPaid = new ArrayList<>();

    @Override
    public void init(Context context, FusionInitCallback callback) {
        callback.onSuccess();
    }

    @Override
    public void login(Context context, FusionLoginCallback callback) {
        callback.onSuccess("{\"uid\":\"c7\",\"token\":\"channel-token\"}");
    }

    @Override
    public void pay(Context context, FusionPayParams params, FusionPayCallback callback) {
        // Recorded before the callback, so code run from onSuccess already finds this order in
        // sPaid.
        sPaid.add(params);
        callback.onSuccess();
    }

    @Override
    public void exit(Activity activity, FusionExitCallback callback) {
        callback.onSuccess(false);
    }

    @Override
    public void logout(Activity activity) {
    }

    @Override
    public boolean isSupportSwitchAccount() {
        return true;
    }

    @Override
    public void uploadRoleInfo(Context context, RoleInfo roleInfo) {
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
