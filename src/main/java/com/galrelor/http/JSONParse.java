/*
 * Static parsers turn a server JSON reply string into a typed response object, which is returned
 * as Object so callers must check its type. Each parser first builds a JSONObject, and malformed
 * text throws JSONException. It then copies the boolean "result" flag and the "msg" text, and
 * reads the nested "data" object only when the flag is true. Two parsers differ: the SMS parser
 * reads "data" whenever it is present, and the logout parser reads no data at all. Missing fields
 * fall back to org.json defaults: an empty string, false, 0, or NaN for doubles. parseGetPay also
 * writes the shared AppConfig.platformPayUrl.
 */
package com.galrelor.http;

import com.galrelor.config.AppConfig;
import com.galrelor.model.CodeMsg;
import com.galrelor.model.response.InitInfo;
import com.galrelor.model.response.LoginInfo;
import com.galrelor.model.OrderInfo;
import com.galrelor.model.response.PayConfig;
import com.galrelor.model.PayData;
import com.galrelor.model.PayMsg;
import com.galrelor.model.ResponseResult;
import com.galrelor.model.Reward;
import com.galrelor.model.UpdateApp;
import com.galrelor.model.Valid;
import com.galrelor.sdk.fusion.entity.PlaceOrderResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 解析从服务器返回的json对象的工具类
 * 
 */
public class JSONParse {

	/**
	 * 解析SDK初始化返回数据
	 * 
	 * @param msg
	 * @return Object
	 * @throws JSONException
	 */
	public static Object parseInitResult(String msg) throws JSONException {
		// A false or missing "result" yields an InitInfo with only result and msg set. A true one
		// requires the "data" object, because every field below is read from it with no null
		// check.
		InitInfo result = new InitInfo();
		JSONObject jsonObject = new JSONObject(msg);
		boolean r = jsonObject.optBoolean("result");
		result.setResult(r);
		result.setMsg(jsonObject.optString("msg"));
		if (r) {
			JSONObject dataObject = jsonObject.optJSONObject("data");
			result.setToken(dataObject.optString("token"));
			result.setSession(dataObject.optString("sessid"));
			result.setQq(dataObject.optString("qq"));
			result.setPhone(dataObject.optString("phone"));
			result.setForgetPwdUrl(dataObject.optString("fpwd"));
			result.setFloatGiftBag(dataObject.optString("libaofloat"));
			result.setFloatUserInfo(dataObject.optString("userfloat"));
			result.setFloatGs(dataObject.optString("servicefloat"));
			result.setFloatRecommend(dataObject.optString("tuijianfloat"));
			result.setFloatAnnouncement(dataObject.optString("gonggaofloat"));
			result.setFloatGiftBagNew(dataObject.optString("libaonew"));
			result.setFloatGsNew(dataObject.optString("servicenew"));
			result.setFloatAnnouncementNew(dataObject.optString("announcement_new"));

		}
		return result;
	}

	/**
	 * 解析更新返回数据
	 * 
	 * @param msg
	 * @return UpdateApp
	 * @throws JSONException
	 */
	public static Object parseUpdateApp(String msg) throws JSONException {
		UpdateApp updateApp = new UpdateApp();
		JSONObject jsonObject = new JSONObject(msg);
		boolean r = jsonObject.optBoolean("result");
		updateApp.setResult(r);
		updateApp.setMsg(jsonObject.optString("msg"));
		if (r) {
			JSONObject dataObject = jsonObject.optJSONObject("data");
			// optBoolean turns an absent key into false, so an old reply without these flags reads
			// as "no announcement" and "no new version".
			updateApp.setAnnouncemenstatus(dataObject.optBoolean("announcemenstatus"));
			updateApp.setAnnouncementurl(dataObject.optString("announcementurl"));
			updateApp.setUpdatecontent(dataObject.optString("updatecontent"));
			updateApp.setNewversion(dataObject.optBoolean("newversion"));
			updateApp.setVersionurl(dataObject.optString("versionurl"));
			// Every other field in this class is read with an opt method, but "updatetype" uses
			// getString. A successful reply without it therefore throws JSONException instead of
			// defaulting to an empty string.
			updateApp.setUpdatetype(dataObject.getString("updatetype"));

		}

		return updateApp;
	}

	/**
	 * 解析向服务器请求获取验证码返回结果
	 * 
	 * @param msg
	 * @return Object
	 * @throws JSONException
	 */
	public static Object parseRequestSMS(String msg) throws JSONException {
		CodeMsg codemsg = new CodeMsg();
		JSONObject jsonObject = new JSONObject(msg);
		boolean r = jsonObject.optBoolean("result");
		codemsg.setResult(r);
		codemsg.setMsg(jsonObject.optString("msg"));

		// The data block is read whatever the result flag says and is guarded against null. A
		// failed request can still carry a code, and a reply without data leaves the code unset.
		JSONObject dataObject = jsonObject.optJSONObject("data");
		if (dataObject != null) {
			codemsg.setCode(dataObject.optString("code"));
		}

		return codemsg;
	}

	/**
	 * 解析登录返回数据
	 * 
	 * @param msg
	 * @return Object
	 * @throws JSONException
	 */
	public static Object parseLoginResult(String msg) throws JSONException {
		LoginInfo loginInfo = new LoginInfo();
		JSONObject jsonObject = new JSONObject(msg);
		boolean r = jsonObject.optBoolean("result");
		loginInfo.setResult(r);
		loginInfo.setMsg(jsonObject.optString("msg"));
		if (r) {
			// A successful reply must include "data". Each missing field becomes an empty string,
			// so an absent uid and an empty one look the same to callers.
			JSONObject dataObject = jsonObject.optJSONObject("data");
			loginInfo.setGameToken(dataObject.optString("gametoken"));
			loginInfo.setTime(dataObject.optString("time"));
			loginInfo.setUid(dataObject.optString("uid"));
			loginInfo.setUserInfoUrl(dataObject.optString("userurl"));
			loginInfo.setOrderUrl(dataObject.optString("orderurl"));
			loginInfo.setUserName(dataObject.optString("uname"));
			loginInfo.setPwd(dataObject.optString("pwd"));
			loginInfo.setGiftBagUrl(dataObject.optString("libaourl"));
			loginInfo.setGsUrl(dataObject.optString("service"));
			loginInfo.setRecommendUrl(dataObject.optString("tuijian"));
			loginInfo.setValid(dataObject.optString("valid"));
			loginInfo.setGameUrl(dataObject.optString("gameurl"));
			loginInfo.setAccountId(dataObject.optString("accountId"));
			loginInfo.setAnnouncementUrl(dataObject.optString("gonggaourl"));
		}
		return loginInfo;
	}

	/**
	 * 解析获取平台支付配置请求返回数据
	 * 
	 * @param msg
	 * @return Object
	 * @throws JSONException
	 */
	public static Object parseGetPay(String msg) throws JSONException {
		PayConfig paConfig = new PayConfig();
		// Both lists are created up front but attached only inside the success branch, so a failed
		// reply never sets paylist or reward on the PayConfig.
		List<PayData> payList = new ArrayList<PayData>();
		List<Reward> rewardList = new ArrayList<Reward>();
		JSONObject jsonObject = new JSONObject(msg);
		boolean r = jsonObject.optBoolean("result");
		paConfig.setResult(r);
		paConfig.setMsg(jsonObject.optString("msg"));
		if (r) {
			JSONObject dataObject = jsonObject.optJSONObject("data");
			// optInt turns a missing or non-numeric value into 0 and truncates a fraction: a
			// "rate" of 12.7 is stored as 12.
			paConfig.setGlod(dataObject.optInt("glod"));
			paConfig.setMoney(dataObject.optInt("money"));
			paConfig.setRate(dataObject.optInt("rate"));
			paConfig.setActivity(dataObject.optString("activity"));
			// A successful pay-config reply also overwrites the global AppConfig.platformPayUrl,
			// with an empty string if "purl" is missing.
			AppConfig.platformPayUrl = dataObject.optString("purl");
			// length() is called directly on the optJSONArray result, so a successful reply must
			// contain the "paylist" and "reward" arrays. Each element is cast to JSONObject, so it
			// must be an object.
			JSONArray jsonArray = dataObject.optJSONArray("paylist");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = (JSONObject) jsonArray.opt(i);
				PayData payData = new PayData();
				payData.setOverdrawn(obj.optLong("overdrawn"));
				payData.setPayChar(obj.optString("paychar"));
				payData.setPayName(obj.optString("payname"));
				payList.add(payData);
			}
			paConfig.setPaylist(payList);

			JSONArray jsonArrayre = dataObject.optJSONArray("reward");
			for (int i = 0; i < jsonArrayre.length(); i++) {
				JSONObject obj = (JSONObject) jsonArrayre.opt(i);
				Reward reward = new Reward();
				reward.setAmount(obj.optInt("amount"));
				// award is a double, so a missing award reads as NaN, while a missing amount reads
				// as 0.
				reward.setAward(obj.optDouble("award"));
				rewardList.add(reward);
			}
			paConfig.setReward(rewardList);
		}
		return paConfig;
	}

	/**
	 * 解析获取支付地址返回数据
	 * 
	 * @param msg
	 * @return Object
	 * @throws JSONException
	 */
	public static Object parseCenterToPay(String msg) throws JSONException {
		PayMsg paymsg = new PayMsg();
		JSONObject jsonObject = new JSONObject(msg);
		boolean r = jsonObject.optBoolean("result");
		paymsg.setResult(r);
		paymsg.setMsg(jsonObject.optString("msg"));
		if (r) {
			JSONObject dataObject = jsonObject.optJSONObject("data");
			// A successful reply without "data" is accepted here. payUrl and billno then simply
			// stay unset.
			if (dataObject != null) {
				paymsg.setPayUrl(dataObject.optString("PayUrl") + "");
				paymsg.setBillno(dataObject.optString("Billno") + "");
			}
		}
		return paymsg;
	}

	/**
	 * 解析从服务器请求注销返回结果
	 * 
	 * @param msg
	 * @return Object
	 */
	public static Object parseLogout(String msg) throws JSONException {
		ResponseResult responseResult = new ResponseResult();
		JSONObject jsonObject = new JSONObject(msg);
		// Only the flag and message are read. The flag comes from the "responseResult" key, not
		// "result", so a reply without that key yields false.
		boolean r = jsonObject.optBoolean("responseResult");
		responseResult.setResult(r);
		responseResult.setMsg(jsonObject.optString("msg"));
		return responseResult;
	}

	/**
	 * 解析获取短代支付返回结果
	 * 
	 * @param msg
	 * @return Object
	 * @throws JSONException
	 */
	public static Object parseCenteMsmPay(String msg) throws JSONException {
		OrderInfo msmPay = new OrderInfo();
		JSONObject jsonObject = new JSONObject(msg);
		boolean r = jsonObject.optBoolean("result");
		// OrderInfo stores the flag through setSuccess, and callers read it back with isSuccess().
		msmPay.setSuccess(r);
		msmPay.setMsg(jsonObject.optString("msg"));
		if (r) {
			// Both "data" and its nested "extinfo" are optional. With data but no extinfo, only
			// payUrl and billno are filled.
			JSONObject dataObject = jsonObject.optJSONObject("data");
			if (dataObject != null) {
				msmPay.setPayUrl(dataObject.optString("PayUrl") + "");
				msmPay.setBillno(dataObject.optString("Billno") + "");
				JSONObject msmdataObject = dataObject.optJSONObject("extinfo");
				if (msmdataObject != null) {
					msmPay.setMz(msmdataObject.optString("mz"));
					msmPay.setOid(msmdataObject.optString("oid"));
					msmPay.setSession(msmdataObject.optString("sessid"));
					msmPay.setSpid(msmdataObject.optString("spid"));
					msmPay.setSpurl(msmdataObject.optString("spurl"));
					msmPay.setWzm(msmdataObject.optString("wzm"));
					msmPay.setSign(msmdataObject.optString("sign"));
				}
			}
		}
		return msmPay;
	}


	/**
	 * 向服务器请求实名认证返回数据
	 * 
	 * @param msg
	 * @return Object
	 * @throws JSONException
	 */
	public static Object parseRequestshiming(String msg) throws JSONException {
		Valid validMsg = new Valid();
		JSONObject jsonObject = new JSONObject(msg);
		boolean r = jsonObject.optBoolean("result");
		validMsg.setResult(r);
		validMsg.setMsg(jsonObject.optString("msg"));
		if (r) {
			JSONObject dataObject = jsonObject.optJSONObject("data");
			// The verification status is kept as the raw server string, not converted to a
			// boolean.
			validMsg.setValid(dataObject.optString("valid"));
		}

		return validMsg;
	}


	/**
	 * 解析从服务器请求聚合支付下单地址返回结果
	 * 
	 * @param msg
	 * @return Object
	 * @throws JSONException
	 */
	public static Object parseFusionpay(String msg) throws JSONException {

		// PlaceOrderResult comes from the fusion SDK package, not the local model, but it is
		// filled the same way: flag and msg always, order fields from "data" only on success.
		PlaceOrderResult ordermsg = new PlaceOrderResult();
		JSONObject jsonObject = new JSONObject(msg);
		boolean r = jsonObject.optBoolean("result");
		ordermsg.setResult(r);
		ordermsg.setMsg(jsonObject.optString("msg"));
		if (r) {

			JSONObject dataObject = jsonObject.optJSONObject("data");
			ordermsg.setUid(dataObject.optString("uid"));
			ordermsg.setOrderId(dataObject.optString("orderid"));
			ordermsg.setPaySelf(dataObject.optString("payself"));
			ordermsg.setPurl(dataObject.optString("purl"));
			ordermsg.setOrderSign(dataObject.optString("order_sign"));
			ordermsg.setOrderNumber(dataObject.optString("orderNumber"));
			ordermsg.setAccessKey(dataObject.optString("accessKey"));
		}

		return ordermsg;
	}

}
