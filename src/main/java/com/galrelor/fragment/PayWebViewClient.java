package com.galrelor.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galrelor.fusion_base.utils.ToastUtil;
import com.galrelor.utils.WrapStringUtil;

@SuppressWarnings("WeakerAccess")
class PayWebViewClient extends WebViewClient {

    /**
     * Supplies the activity used to launch intents and holds the redirecting flag read and set
     * below.
     */
    final EjPayWebFragment fragment;

    PayWebViewClient(EjPayWebFragment argFragment) {
        fragment = argFragment;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        //证书校验失败时中止加载
        handler.cancel();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Checked first, so these schemes leave the WebView even while the redirecting flag is
        // already set.
        if (url.startsWith("intent://") || url.startsWith("alipays://")) {
            try {
                fragment.setRedirecting(true);
                // Clearing component and selector makes the intent resolve only through intent
                // filters, and the BROWSABLE category limits it to activities that accept links.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                intent.setSelector(null);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // A request code of -1 asks for no result; startActivityIfNeeded launches
                    // nothing if this activity itself would be the handler.
                    activity.startActivityIfNeeded(intent, -1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true keeps the WebView from loading the URL itself, even when parsing or
            // launching threw.
            return true;
        } else if (fragment.isRedirecting()) {
            view.loadUrl(url);
            return true;
        } else if (url.startsWith("weixin://")) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.setComponent(null);
                intent.setSelector(null);
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                // Any parse or launch exception here shows the ej_msg_please_install_weixin toast.
                ToastUtil.showToast(fragment.getActivity(), WrapStringUtil.getString("ej_msg_please_install_weixin"));
                e.printStackTrace();
            }
            return true;
        } else if (!url.startsWith("weixin://") && !url.startsWith("http:") && !url.startsWith("https:")) {
            // Any other non-http scheme goes to whichever app handles ACTION_VIEW for it; with no
            // such app the exception is only logged and the URL is still consumed.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }
        // http and https URLs fall through to the default handling, so the WebView loads them
        // itself.
        return super.shouldOverrideUrlLoading(view, url);
    }

}
