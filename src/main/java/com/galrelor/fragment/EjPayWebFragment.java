/*
 * Loads the pay URL from its arguments into a WebView with JavaScript on and a PayWebViewClient
 * that is given this fragment. The only state the fragment keeps is the redirecting flag. It
 * starts false and changes only through setRedirecting, and the client reaches it through the two
 * accessors.
 */
package com.galrelor.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import com.galrelor.fusion_base.utils.ResIdUtil;

/**
 * The placed order's pay page, loaded through PayWebViewClient, which hands payment-app links to
 * their apps. Once such a hand-off has happened, the page is redirecting and every later link is
 * loaded in place.
 */
public class EjPayWebFragment extends EjBaseFragment {

    private static final String KEY_PAY_URL = "key_pay_url";

    private WebView mWebView;
    /**
     * A plain field, so a recreated fragment starts again with false.
     */
    private boolean mRedirecting;

    /**
     * The URL travels in the arguments bundle, which the fragment keeps when it is recreated,
     * unlike a field.
     */
    public static Fragment newInstance(String payUrl) {
        Fragment fragment = new EjPayWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PAY_URL, payUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return ResIdUtil.getLayoutId(getActivity(), "ej_view_pay_web");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(View view) {
        mWebView = view.findViewById(ResIdUtil.getViewId(getActivity(), "ej_pay_web_wv"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new PayWebViewClient(this));
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(getArguments().getString(KEY_PAY_URL));
    }

    public void setRedirecting(boolean redirecting) {
        mRedirecting = redirecting;
    }

    public boolean isRedirecting() {
        return mRedirecting;
    }
}
