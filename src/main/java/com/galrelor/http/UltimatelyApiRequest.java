/*
 * Declares the network operations an implementation must supply. Each takes a Context, a map of
 * string parameters and an HttpRequestListener, and returns nothing, so every outcome arrives only
 * through the listener. The first group covers the platform's own init, update check, verification
 * code, registration, logins, payment, logout and role upload. The second group covers the
 * aggregation SDK's init, login verification and order placement.
 */
package com.galrelor.http;

import android.content.Context;

import com.galrelor.listener.HttpRequestListener;

import java.util.Map;

/** 
 * 开发者联网请求接口
 * 
 */
public interface UltimatelyApiRequest {

	void initConfig(Context context, Map<String, String> params, HttpRequestListener listener);

	void checkUpdate(Context context, Map<String, String> params, HttpRequestListener listener);

	void getVerifyCode(Context context, Map<String, String> params, HttpRequestListener listener);

	void register(Context context, Map<String, String> params, HttpRequestListener listener);

	/**
	 * All of these share one untyped map signature, so the keys each request needs are fixed by
	 * the implementation, not by this interface.
	 */
	void fbLogin(Context context, Map<String, String> params, HttpRequestListener listener);

	void login(Context context, Map<String, String> params, HttpRequestListener listener);

	void getPayConfig(Context context, Map<String, String> params, HttpRequestListener listener);

	void pay(Context context, Map<String, String> params, HttpRequestListener listener);

	void googlePayCallback(Context context, Map<String, String> params, HttpRequestListener listener);

	void logout(Context context, Map<String, String> params, HttpRequestListener listener);

	void uploadRoleInfo(Context context, Map<String, String> params, HttpRequestListener listener);

	/******************* 聚合SDK请求 ******************/
	// ------- 初始化 ---------
	void fusionInit(Context context, Map<String, String> params, HttpRequestListener listener);

	// -------- 登录 ---------
	void fusionLoginVerify(Context context, Map<String, String> params, HttpRequestListener listener);

	// -------- 下单 ---------
	void fusionPlaceOrder(Context context, Map<String, String> params, HttpRequestListener listener);



}
