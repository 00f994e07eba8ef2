/*
 * Adapts the typed HttpRequest calls to EjSDK start requests, supplying the app id and key from
 * AppConfig plus an agent value. Each ApiRequestListener reply is turned into one of three
 * HttpRequestListener outcomes. A reply of the wrong type, or one whose flag is false, becomes
 * onFailure. A network error is logged and becomes onError with the localized connection-failed
 * text. Registration and login run in two layers: the private register and login update AppConfig
 * and the saved game user first, then the public wrappers store an Account with its user type and
 * pass success on. Every listener call is null-guarded, so a null listener just drops the outcome.
 */
package com.galrelor.http;

import android.content.Context;
import android.text.TextUtils;

import com.galrelor.common.account.Account;
import com.galrelor.common.account.AccountManager;
import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ToastUtil;
import com.galrelor.log.Logger;
import com.galrelor.model.CodeMsg;
import com.galrelor.model.response.LoginInfo;
import com.galrelor.model.OrderInfo;
import com.galrelor.model.response.PayConfig;
import com.galrelor.model.PayParams;
import com.galrelor.model.ResponseResult;
import com.galrelor.model.RoleInfo;
import com.galrelor.sdk.EjSDK;
import com.galrelor.utils.Utils;
import com.galrelor.utils.WrapStringUtil;

/**
 * 简单封装SDK自己的请求接口，充当适配器
 * @see HttpRequest
 * 
 */

public class WrapSdkRequest implements HttpRequest {
	@Override
	public void getVerifyCode(final Context context, final String phoneNum, final HttpRequestListener listener) {
		// The agent here comes from Utils.getAgent(context), while the pay-config, pay and
		// role-upload calls use the stored AppConfig.agent. On a false flag the whole CodeMsg is
		// passed to onFailure, so callers of this method may receive either a String or a CodeMsg
		// as the failure payload.
		EjSDK.get().startRequestSMS(context, AppConfig.appId, AppConfig.appKey, Utils.getAgent(context), phoneNum, "1",
				new ApiRequestListener() {
					@Override
					public void onSuccess(Object obj) {
						if (listener != null) {
							if (!(obj instanceof CodeMsg)) {
								listener.onFailure(WrapStringUtil.getString("ej_msg_data_parse_failed"));
								return;
							}
							CodeMsg result = (CodeMsg) obj;
							if (result.getResult()) {
								listener.onSuccess(result);
							} else {
								listener.onFailure(result);
							}
						}
					}

					@Override
					public void onError(int errorCode) {
						String msg = WrapStringUtil.getString("ej_msg_network_connection_failed");
						Logger.w("errorCode: %d, msg: %s", errorCode, msg);
						if (listener != null) {
							listener.onError(errorCode, msg);
						}
					}
				});
	}

	/**
	 * Backs phoneRegister, accountRegister and visitor. On success it calls AppConfig.login and
	 * saves the user before the caller's listener runs, so the wrappers already see the updated
	 * global state. Its onSuccess only ever receives a LoginInfo, which is why the wrappers can
	 * cast without a check.
	 */
	private void register(final Context context, String phoneNum, String passwd, String code,
			final String userType, final HttpRequestListener listener) {
		// The phone number doubles as the user name.
		final String userName = phoneNum;
		EjSDK.get().startRegister(context, AppConfig.appId, AppConfig.appKey, Utils.getAgent(context), userName,
						passwd, code, userType, new ApiRequestListener() {
							@Override
							public void onSuccess(Object obj) {
								if (!(obj instanceof LoginInfo)) {
									if (listener != null) {
										listener.onFailure(WrapStringUtil.getString("ej_msg_data_parse_failed"));
									}
									return;
								}
								LoginInfo result = (LoginInfo) obj;
								if (result.getResult()) {
									AppConfig.login(result);
									Utils.saveSeferencegameuser(context, result);
									if (listener != null) {
										listener.onSuccess(result);
									}

								} else {
									if (listener != null) {
										// Only the message string is passed on, not the LoginInfo,
										// so the wrappers forward a String failure payload.
										listener.onFailure(result.getMsg());
									}
								}
							}

							@Override
							public void onError(int errorCode) {
								String msg = WrapStringUtil.getString("ej_msg_network_connection_failed");
								Logger.w("errorCode: %d, msg: %s", errorCode, msg);
								if (listener != null) {
									listener.onError(errorCode, msg);
								}
							}
						});
	}

	@Override
	public void phoneRegister(final Context context, final String phoneNum, final String code,
			final HttpRequestListener listener) {
		// Sends an empty password and user type. The stored Account therefore pairs the phone
		// number with the verification code in its password position.
		register(context, phoneNum, "", code, "", new HttpRequestListener() {
			@Override
			public void onSuccess(Object obj) {
				LoginInfo result = (LoginInfo) obj;
				Account account = new Account(phoneNum, code, result.getUid());
				account.setUserType(Account.UserType.PHONE);
				AccountManager.getDefault().addAccount(context, account);
				if (listener != null) {
					listener.onSuccess(obj);
				}
			}

			@Override
			public void onFailure(Object obj) {
				if (listener != null) {
					listener.onFailure(obj);
				}
			}

			@Override
			public void onError(int errorCode, String msg) {
				if (listener != null) {
					listener.onError(errorCode, msg);
				}
			}
		});
	}

	@Override
	public void accountRegister(final Context context, final String userName, final String passwd,
			final HttpRequestListener listener) {
		// The user name goes through register's phone-number parameter, so it is sent as the user
		// name, with empty code and user type.
		register(context, userName, passwd, "", "", new HttpRequestListener() {
			@Override
			public void onSuccess(Object obj) {
				LoginInfo result = (LoginInfo) obj;
				Account account = new Account(userName, passwd, result.getUid());
				account.setUserType(Account.UserType.ACCOUNT);
				AccountManager.getDefault().addAccount(context, account);
				if (listener != null) {
					listener.onSuccess(obj);
				}
			}

			@Override
			public void onFailure(Object obj) {
				if (listener != null) {
					listener.onFailure(obj);
				}
			}

			@Override
			public void onError(int errorCode, String msg) {
				if (listener != null) {
					listener.onError(errorCode, msg);
				}
			}
		});
	}

	@Override
	public void visitor(final Context context, final HttpRequestListener listener) {
		// A guest registration sends no name, password or code, with user type "1". The
		// credentials stored locally are the user name and password the server returns in the
		// LoginInfo.
		register(context, "", "", "", "1", new HttpRequestListener() {
			@Override
			public void onSuccess(Object obj) {
				LoginInfo result = (LoginInfo) obj;
				Account account = new Account(result.getUserName(), result.getPwd(), result.getUid());
				account.setUserType(Account.UserType.VISITOR);
				AccountManager.getDefault().addAccount(context, account);
				if (listener != null) {
					listener.onSuccess(obj);
				}
			}

			@Override
			public void onFailure(Object obj) {
				if (listener != null) {
					listener.onFailure(obj);
				}
			}

			@Override
			public void onError(int errorCode, String msg) {
				if (listener != null) {
					listener.onError(errorCode, msg);
				}
			}
		});
	}

	/**
	 * Shared by phoneLogin and accountLogin.
	 */
	private void login(final Context context, final String userName, final String passwd,
					   final HttpRequestListener listener) {
		// Shares register's success handling: global login state and the saved user are updated
		// before the caller's listener runs, and a false flag yields only the message string.
		EjSDK.get().startLogon(context, AppConfig.appId, AppConfig.appKey, Utils.getAgent(context), userName,
				passwd, new ApiRequestListener() {
					@Override
					public void onSuccess(Object obj) {
						if (!(obj instanceof LoginInfo)) {
							if (listener != null) {
								listener.onFailure(WrapStringUtil.getString("ej_msg_data_parse_failed"));
							}
							return;
						}
						LoginInfo result = (LoginInfo) obj;
						if (result.getResult()) {
							AppConfig.login(result);
							Utils.saveSeferencegameuser(context, result);
							if (listener != null) {
								listener.onSuccess(result);
							}
						} else {
							if (listener != null) {
								listener.onFailure(result.getMsg());
							}
						}

					}

					@Override
					public void onError(int errorCode) {
						String msg = WrapStringUtil.getString("ej_msg_network_connection_failed");
						Logger.w("errorCode: %d, msg: %s", errorCode, msg);
						if (listener != null) {
							listener.onError(errorCode, msg);
						}
					}
				});
	}

	@Override
	public void phoneLogin(final Context context, final String phoneNum, final String passwd,
			final HttpRequestListener listener) {
		login(context, phoneNum, passwd, new HttpRequestListener() {
			@Override
			public void onSuccess(Object obj) {
				// The instanceof guard means a non-LoginInfo success is never cast. The outer
				// listener is notified either way, with or without an Account stored.
				if (obj instanceof LoginInfo) {
					LoginInfo info = (LoginInfo) obj;
					Account account = new Account(phoneNum, passwd, info.getUid());
					account.setUserType(Account.UserType.PHONE);
					AccountManager.getDefault().addAccount(context, account);
				}
				if (listener != null) {
					listener.onSuccess(obj);
				}
			}

			@Override
			public void onFailure(Object obj) {
				if (listener != null) {
					listener.onFailure(obj);
				}
			}

			@Override
			public void onError(int errorCode, String msg) {
				if (listener != null) {
					listener.onError(errorCode, msg);
				}
			}
		});
	}

	@Override
	public void accountLogin(final Context context, final String accountNum, final String passwd,
			final HttpRequestListener listener) {
		login(context, accountNum, passwd, new HttpRequestListener() {
			@Override
			public void onSuccess(Object obj) {
				if (obj instanceof LoginInfo) {
					LoginInfo info = (LoginInfo) obj;
					Account account = new Account(accountNum, passwd, info.getUid());
					account.setUserType(Account.UserType.ACCOUNT);
					AccountManager.getDefault().addAccount(context, account);
				}
				if (listener != null) {
					listener.onSuccess(obj);
				}
			}

			@Override
			public void onFailure(Object obj) {
				if (listener != null) {
					listener.onFailure(obj);
				}
			}

			@Override
			public void onError(int errorCode, String msg) {
				if (listener != null) {
					listener.onError(errorCode, msg);
				}
			}
		});
	}

	@Override
	public void getPayConfig(final Context context, final HttpRequestListener listener) {
		// Uses AppConfig.agent and a fixed "5" type argument. A successful PayConfig is forwarded
		// unchanged.
		EjSDK.get().startGetPay(context, AppConfig.appId, AppConfig.appKey, AppConfig.agent, "5",
				new ApiRequestListener() {
					@Override
					public void onSuccess(Object obj) {
						if (listener != null) {
							if (!(obj instanceof PayConfig)) {
								listener.onFailure(WrapStringUtil.getString("ej_msg_data_parse_failed"));
								return;
							}

							PayConfig result = (PayConfig) obj;
							if (result.isResult()) {
								listener.onSuccess(result);
							} else {
								listener.onFailure(result.getMsg());
							}
						}
					}

					@Override
					public void onError(int errorCode) {
						String msg = WrapStringUtil.getString("ej_msg_network_connection_failed");
						Logger.w("errorCode: %d, msg: %s", errorCode, msg);
						if (listener != null) {
							listener.onError(errorCode, msg);
						}
					}
				});
	}

	@Override
	public void pay(final Context context, final PayParams payParams, final String mode, 
			String payType, final HttpRequestListener listener) {
		// TextUtils.isEmpty catches both null and "". For example, a PayParams with uid "" is sent
		// with AppConfig.uid instead.
		String uid = payParams.uid;
		if (TextUtils.isEmpty(uid)) {
			uid = AppConfig.uid;
		}
		// pay's own parameters reach startCenterToPay in the order payType, then mode, followed by
		// an empty string argument.
		EjSDK.get().startCenterToPay(context, AppConfig.appId, AppConfig.appKey, AppConfig.agent, uid,
				payParams.amount, payType, mode, "", payParams.orderId, payParams.extraInfo, payParams.subject,
				payParams.serverId, payParams.isTest, payParams.roleName,payParams.roleLevel,payParams.roleId, new ApiRequestListener() {
					@Override
					public void onSuccess(Object obj) {
						if (listener != null) {
							if (!(obj instanceof OrderInfo)) {
								listener.onFailure(WrapStringUtil.getString("ej_msg_data_parse_failed"));
								return;
							}

							OrderInfo result = (OrderInfo) obj;
							// OrderInfo exposes its flag through isSuccess, while PayConfig and
							// ResponseResult use isResult.
							if (result.isSuccess()) {
								listener.onSuccess(result);
							} else {
								listener.onFailure(result.getMsg());
							}
						}
					}

					@Override
					public void onError(int errorCode) {
						String msg = WrapStringUtil.getString("ej_msg_network_connection_failed");
						Logger.w("errorCode: %d, msg: %s", errorCode, msg);
						if (listener != null) {
							listener.onError(errorCode, msg);
						}
					}
				});
	}

	@Override
	public void commonPay(Context context, PayParams payParams, String payType, HttpRequestListener listener) {
		// The caller's payType fills pay's mode parameter and "5" becomes the pay type. Passing
		// payType "x" therefore sends pay type "5" with mode "x".
		pay(context, payParams, payType, "5", listener);
	}

	@Override
	public void platformPay(Context context, PayParams payParams, HttpRequestListener listener) {
		// Uses the fixed mode "platform" with pay type "2".
		pay(context, payParams, "platform", "2", listener);
	}

	@Override
	public void smsPay(Context context, PayParams payParams, HttpRequestListener listener) {
		// 暂时未接入短信支付
		ToastUtil.showToast(context, WrapStringUtil.getString("ej_msg_not_support_sms_pay"));
	}

	@Override
	public void uploadRoleInfo(final Context context, RoleInfo roleInfo, final HttpRequestListener listener) {
		// Sends the global AppConfig.uid rather than a value from roleInfo, so the role is
		// reported under whatever uid AppConfig currently holds.
		EjSDK.get().startRoleinfo(context, AppConfig.appId, AppConfig.appKey, AppConfig.agent, AppConfig.uid,
				roleInfo.zoneId, roleInfo.zoneName, roleInfo.roleId, roleInfo.roleName, roleInfo.roleLevel,
				new ApiRequestListener() {
					@Override
					public void onSuccess(Object obj) {
						if (listener != null) {
							if (!(obj instanceof ResponseResult)) {
								listener.onFailure(WrapStringUtil.getString("ej_msg_data_parse_failed"));
								return;
							}

							ResponseResult result = (ResponseResult) obj;
							if (result.isResult()) {
								listener.onSuccess(result);
							} else {
								listener.onFailure(result.getMsg());
							}
						}
					}

					@Override
					public void onError(int errorCode) {
						String msg = WrapStringUtil.getString("ej_msg_network_connection_failed");
						Logger.w("errorCode: %d, msg: %s", errorCode, msg);
						if (listener != null) {
							listener.onError(errorCode, msg);
						}
					}
				});
	}
}
