/*
 * Single-method callback. EJYXApi reports every login and payment outcome through onSuccess.
 */
package com.galrelor.common;

/**
 * 登录、支付相关回调，旧sdk
 */
public interface ApiListener {
    void onSuccess(Object message);
}
