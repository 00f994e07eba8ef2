/*
 * Runs SDK start-up as a chain of messages on one Handler, so that network callbacks never call
 * the listener directly. The constructor posts INIT, initHttp sends the init request, and its
 * callback posts INIT_SUCCESS or the failure code 20. setInit stores the result in AppConfig and
 * leads, through FLAG_PUSH and UPDATE, to the update request, whose result reaches contrastUpdate.
 * contrastUpdate may show an update dialog and reports success to the listener. The handler,
 * context, ver_id and listener are shared by every step, and each step only starts once the
 * previous message has been handled.
 */
package com.galrelor.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ToastUtil;
import com.galrelor.http.ApiAsyncTask;
import com.galrelor.http.ApiRequestListener;
import com.galrelor.log.Logger;
import com.galrelor.model.response.InitInfo;
import com.galrelor.model.UpdateApp;
import com.galrelor.sdk.fusion.listener.FusionInitCallback;
import com.galrelor.utils.Seference;
import com.galrelor.utils.UserInfo;
import com.galrelor.utils.Utils;
import com.galrelor.utils.WrapStringUtil;
import com.galrelor.view.UpdataDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 初始化接口 处理业务
 */
public class InitData {

	private Context context;
	private String ver_id;
	/**
	 * Set from the constructor's point argument; when no new version exists, contrastUpdate
	 * reports success only if this is true.
	 */
	private boolean isOpen = true;
	private boolean isUpdate=false;
	/**
	 * Only assigned here, so in contrastUpdate's no-update branch the outcome depends on isOpen
	 * alone.
	 */
	private boolean allSend = true;
	private ApiAsyncTask iniTask;
	private ApiAsyncTask updateTask;
	public static boolean clientIsTimeDisplay = false;
	private FusionInitCallback listener;
	/**
	 * Set once in the constructor: 1 when neither stored data nor the user file exists, otherwise
	 * 0.
	 */
	private int isAutoReg;

	private Seference seference;
	private UserInfo userInfo;
	
	/** 消息标记：数据传输--INIT_SUCCESS */
	private static final int INIT_SUCCESS = 38;
	/** 消息标记：数据传输--UPDATE_SUCCESS */
	private static final int UPDATE_SUCCESS = 32;
	/** 消息标记：数据传输--UPDATE_FAILED */
	private static final int UPDATE_FAILED = 33;
	/** 消息标记：执行步骤--INIT */
	private static final int INIT = 34;
	/** 消息标记：业务步骤--UPDATE */
	private static final int UPDATE = 35;
	/** 消息标记：缓存APK--CACHE_APK */
	private static final int CACHE_APK = 36;
	/** 消息标记：业务步骤--WAIT */
	private static final int WAIT = 37;
	/** 消息标记：FLAG_PUSH */
	private static final int FLAG_PUSH = 103;

	/**
	 * Handler() with no Looper binds to the looper of the thread that constructs InitData, and it
	 * throws if that thread has none, so the constructor must run on a looper thread such as the
	 * main thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Normal chain: INIT, INIT_SUCCESS, FLAG_PUSH, UPDATE, UPDATE_SUCCESS. Code 20 ends
			// init as a failure for the listener.
			switch (msg.what) {
			case INIT:
				Init();
				break;
			case INIT_SUCCESS:
				InitInfo result = (InitInfo) msg.obj;
				setInit(result);
				break;
			case FLAG_PUSH:
				handler.sendEmptyMessage(UPDATE);
				break;
			case UPDATE:
				updateVersion();
				break;
			case UPDATE_SUCCESS:
				UpdateApp updateApp = (UpdateApp) msg.obj;
				contrastUpdate(updateApp.getNewversion(),
						updateApp.getUpdatetype(), updateApp.getVersionurl(),
						updateApp.getUpdatecontent());
				break;
			case CACHE_APK:
				toCache();
				break;
			case WAIT:
				// WAIT re-posts itself with no delay until AppConfig.isApkCacheExit becomes true,
				// then continues the chain at FLAG_PUSH.
				if (AppConfig.isApkCacheExit) {
					handler.sendEmptyMessage(FLAG_PUSH);
				} else {
					handler.sendEmptyMessage(WAIT);
				}
				break;
			// Code 20 always carries a String, which is shown as a toast and then passed to
			// listener.onFailure.
			case 20:
				String message = (String) msg.obj;
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				listener.onFailure(message);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * point is unboxed into isOpen, so a null point throws NullPointerException here.
	 */
	public InitData(Context context, String ver_id, Boolean point, FusionInitCallback listener) {

		this.context = context;
		this.ver_id = ver_id;
		this.listener = listener;
		isOpen = point;

		seference = new Seference(context);
		userInfo = new UserInfo();

		if(!seference.isExitData() && !userInfo.isFile()){
			//无数据
			isAutoReg = 1;
		}else {
			isAutoReg = 0;
		}

		// Posting INIT instead of calling Init directly makes the request start after the
		// constructor returns, on the handler's thread.
		handler.sendEmptyMessage(INIT);
	}

	/**
	 * 初始化
	 */
	public void Init() {
		initHttp();
	}
	
	/**
	 * 把assets目录中的APK文件释放出来
	 * 
	 * @param context
	 *            上下文
	 * @param fileName
	 *            文件名
	 * @param path
	 *            复制路径
	 * @return true:释放成功 false：释放失败
	 */
	@SuppressWarnings("ResultOfMethodCallIgnored")
    public boolean retrieveApkFromAssets(Context context, String fileName,
										 String path) {
		// Copies the asset in 1024-byte chunks; for a 2500-byte asset, read returns 1024, 1024 and
		// 452, then -1, which ends the loop. The result of createNewFile is ignored, and
		// FileOutputStream truncates any existing file.
		boolean bRet = false;
		File file = new File(path);
		try (InputStream is = context.getAssets().open(fileName)) {
			file.createNewFile();
			try (FileOutputStream fos = new FileOutputStream(file)) {
				byte[] temp = new byte[1024];
				int i;
				while ((i = is.read(temp)) > 0) {
					fos.write(temp, 0, i);
				}
			}
			// Reached only after the whole asset has been copied. Any IOException leaves false,
			// and both streams are closed either way.
			bRet = true;
		} catch (IOException e) {
			// An asset that cannot be opened or copied shows a toast and leaves the result false.
			ToastUtil.showToast(context, WrapStringUtil.getString("ej_msg_not_file_exists_in_assets"));
			e.printStackTrace();
		}
		return bRet;
	}

	/**
	 * 请求初始化业务
	 */

	public void initHttp() {

		// The callbacks only post messages, so setInit and the listener run on the handler's
		// thread rather than the request's.
		iniTask = EjSDK.get().startInit(context, AppConfig.appId,
				AppConfig.appKey, ver_id, new ApiRequestListener() {

					@Override
					public void onSuccess(Object obj) {

						if (obj != null) {
							InitInfo result = (InitInfo) obj;
							if (result.isResult()) {
								// The whole response object is posted and cast back to InitInfo in
								// handleMessage.
								sendData(INIT_SUCCESS, obj, handler);
							} else {
								sendData(20, result.getMsg(), handler);
							}
						} else {
							// A null response body is reported with the same network-failure text
							// as onError.
							sendData(20, WrapStringUtil.getString("ej_msg_network_connection_failed"), handler);
						}
					}

					@Override
					public void onError(int statusCode) {

						Logger.e("init fail: status code=%d", statusCode);
						sendData(20, WrapStringUtil.getString("ej_msg_network_connection_failed"), handler);
					}
				});
	}

	/**
	 * 获取更新版本渠道号
	 * 
	 */
	public void updateVersion() {

		Properties properties = new Properties();

		try {

			// Any exception here, including one from getAgent, is printed, and no update request
			// is sent.
			String agent = Utils.getAgent(context);

			// An empty ver_id falls back to the value from Utils.getAgent; a null ver_id fails the
			// equals check and is passed on as null.
			if ("".equals(ver_id)) {
				updateHttp(agent);
			} else {
				updateHttp(ver_id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 请求更新业务
	 */

	public void updateHttp(String ver) {

		updateTask = EjSDK.get().startUpdateApp(context, AppConfig.appId,
				AppConfig.appKey, ver, new ApiRequestListener() {

					@Override
					public void onSuccess(Object obj) {

						if (obj != null) {
							UpdateApp result = (UpdateApp) obj;
							// A server-side failure, a null body or a network error ends init
							// through code 20.
							if (result.getResult()) {
								sendData(UPDATE_SUCCESS, obj, handler);
							} else {
								sendData(20, result.getMsg(), handler);
							}
						} else {
							sendData(20, WrapStringUtil.getString("ej_msg_data_parse_failed"), handler);
						}
					}

					@Override
					public void onError(int statusCode) {

						sendData(20, WrapStringUtil.getString("ej_msg_network_connection_failed"), handler);
					}
				});
	}

	public void sendData(int num, Object data, Handler callback) {

		// obtainMessage takes a pooled Message already targeted at callback, and sendToTarget
		// queues it on that handler.
		Message msg = callback.obtainMessage();
		msg.what = num;
		msg.obj = data;
		msg.sendToTarget();
	}

	public void toCache() {
		// 找到data目录下的cache目录，若不存在，则会被创建
		File cacheDir = context.getCacheDir();
		// The file name is fixed, so each call overwrites the same temp.apk in the app cache
		// directory.
		String cachePath = cacheDir.getAbsolutePath() + "/temp.apk";
		// The copy result goes into the shared flag that the WAIT message polls.
		AppConfig.isApkCacheExit = retrieveApkFromAssets(context,
				"HeepayService.apk", cachePath);
		handler.sendEmptyMessage(WAIT);
	}

	public void setInit(InitInfo result) {

		try {
			// If AppConfig.init throws, FLAG_PUSH is never posted and the chain stops before the
			// update check.
			AppConfig.init(result);

			handler.sendEmptyMessage(FLAG_PUSH);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Kept as fields so the click listeners can dismiss the dialog they belong to.
	 */
	public UpdataDialog select, coerce;

	public void contrastUpdate(Boolean newversion, String updatetype,
			String url, String updatecontent) {

		// newversion is unboxed, and updatetype must be non-null. For example, newversion true
		// with updatetype "1" shows the dialog built with true. In both branches onSuccess fires
		// right after show(), without waiting for a button.
		if (newversion) {
			if (updatetype.equals("2")) {
				// 非强制更新异步弹框
				SelectUpdata(updatecontent, url);
				listener.onSuccess();
			} else {
				// 强制更新异步弹框
				CoerceUpdata(updatecontent, url);
				listener.onSuccess();
			}

		} else if (isOpen && allSend) {
			listener.onSuccess();
		}

		// The success toast appears on every path through this method, including the one that
		// skips the listener.
		ToastUtil.showToast(context, WrapStringUtil.getString("ej_msg_init_success"));
	}

	/**
	 * 调用浏览器
	 * 
	 * @param app_url
	 */
	public void Downloadwebview(String app_url) {
		// The context must be able to start an activity without FLAG_ACTIVITY_NEW_TASK, which in
		// practice means an Activity.
		Intent viewIntent = new Intent("android.intent.action.VIEW",
				Uri.parse(app_url));
		context.startActivity(viewIntent);

	}

	/**
	 * 非强制更新弹出框
	 * 
	 * @param text
	 * @param app_url
	 */
	public void SelectUpdata(String text, final String app_url) {

		// The fourth argument, false here and true in CoerceUpdata, is the only difference between
		// the two dialogs in the shown code.
		select = new UpdataDialog(context, AppConfig.resourceId(context, "ejyx_MyDialog", "style"), text,
				false,
		// 利用监听器返回按钮需要做的操作
				new UpdataDialog.UpdataListener() {
					@Override
					public void onClick(View v) {
						// 判断事件，进行相关操作
						if (v.getId() == AppConfig.resourceId(context, "button_updata","id")) {
							// 点击第一个button事件
							Downloadwebview(app_url);
							select.dismiss();

						} else if (v.getId() == AppConfig.resourceId(context, "next_button_updata", "id")) {
							// 另一个按钮事件
							select.dismiss();

						}
					}
				});
		// With cancel disabled, the back key and outside touches cannot close the dialog; only the
		// two buttons dismiss it.
		select.setCancelable(false);
		select.show();
	}

	/**
	 * 强制更新弹出框
	 * 
	 * @param text
	 * @param app_url
	 */
	public void CoerceUpdata(String text, final String app_url) {
		coerce = new UpdataDialog(context, AppConfig.resourceId(context, "ejyx_MyDialog", "style"), text, true,
				new UpdataDialog.UpdataListener() {
					@Override
					public void onClick(View v) {
						// 判断事件，进行相关操作
						if (v.getId() == AppConfig.resourceId(context, "button_updata", "id")) {
							Downloadwebview(app_url);
							coerce.dismiss();
						} else if (v.getId() == AppConfig.resourceId(context, "next_button_updata", "id")) {
							coerce.dismiss();
						}
					}
				});
		coerce.setCancelable(false);
		coerce.show();
	}

}
