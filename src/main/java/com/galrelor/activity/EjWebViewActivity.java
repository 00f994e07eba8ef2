/*
 * Web page host built on the base screen. The URL arrives as an intent extra, initView sets up a
 * JavaScript-enabled WebView with EjWebViewClient, and initData loads the URL. EjWebViewClient
 * reaches the WebView through getWebView to toggle the back view.
 */
package com.galrelor.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.galrelor.fusion_base.utils.ResIdUtil;

/**
 * Shows a web page of the SDK (forgotten password and the like). Back goes back in the page's
 * history and shows while there is history.
 */
public class EjWebViewActivity extends EjBaseActivity {

    private static final String EXTRA_URL = "url";

    private WebView mWebView;

    public static void startAction(Context context, String url) {
        context.startActivity(new Intent(context, EjWebViewActivity.class).putExtra(EXTRA_URL, url));
    }

    /**
     * Static accessor so EjWebViewClient, in the same package, can reach the private WebView.
     */
    static WebView getWebView(EjWebViewActivity activity) {
        return activity.mWebView;
    }

    @Override
    protected int getLayoutId() {
        return ResIdUtil.getLayoutId(this, "ej_activity_web_view");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        mWebView = findViewById(ResIdUtil.getViewId(this, "ej_web_view_wv"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new EjWebViewClient(this));
    }

    @Override
    protected void initData() {
        // Runs after initView, so mWebView is already set.
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected void initEvent() {
    }

    @Override
    void onBack() {
        // Replaces the base pop: with no page history a tap does nothing. The system back key
        // still goes through onBackPressed, which sees an empty fragment stack and closes.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }
}
