/*
 * WebViewClient for EjWebViewActivity. It ties the back view to page history, hands WeChat pay
 * links to an outside app, and cancels loads on SSL errors.
 */
package com.galrelor.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class EjWebViewClient extends WebViewClient {

	final EjWebViewActivity activity;

	EjWebViewClient(EjWebViewActivity activity) {
		super();
		this.activity = activity;
	}

	// 页面加载完成后根据能否后退显示或隐藏返回按钮
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// canGoBack reflects the finished page, so back shows only while onBack's goBack has a
		// target.
		if (EjWebViewActivity.getWebView(activity).canGoBack()) {
			activity.showBack();
		} else {
			activity.hideBack();
		}
	}

	// 在shouldOverrideUrlLoading中对url进行拦截，并进行判断，
	// 看是否为微信支付的请求，如果是，则启动微信的支付界面。
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// WeChat pay URLs are always consumed by returning true, so the WebView never loads that
		// scheme itself. A parse or launch failure is only logged.
		boolean result = true;
		if (url.startsWith("weixin://wap/pay")) {
			try {
				// URI_INTENT_SCHEME parses the URL as an intent URI. If no app handles it,
				// startActivity throws and the catch keeps the page open.
				Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
				view.getContext().startActivity(intent);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			// Other URLs get the default answer, which lets the WebView load them itself.
			result = super.shouldOverrideUrlLoading(view, url);
		}
		return result;
	}

	/**
	 * Any SSL error cancels the load; the page never proceeds past it.
	 */
	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		handler.cancel();
	}

}
