/*
 * Sends each of the four WebView callbacks of AliPayActivity to one native dispatcher. Each call
 * packs this client, the callback's arguments and a distinct fixed index into an Object array.
 */
package cn.mibetia.supersdk.chg.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bangcle.andJni.JniLib1552634389;

/**
 * Every callback reports through the activity held here.
 */
class PageWebViewClient extends WebViewClient {
    final AliPayActivity activity;

    PageWebViewClient(AliPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        JniLib1552634389.cV(new Object[]{this, webView, url, 409});
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // The favicon bitmap may be null, and it is passed along as is.
        JniLib1552634389.cV(new Object[]{this, webView, url, bitmap, 410});
    }

    /**
     * The handler must get proceed() or cancel() from this path, or the load stays blocked.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        JniLib1552634389.cV(new Object[]{this, webView, handler, error, 411});
    }

    /**
     * Returning true stops the WebView from loading the URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The boolean comes from the native cZ form; the void callbacks use cV, which returns
        // nothing.
        return JniLib1552634389.cZ(new Object[]{this, webView, url, 412});
    }
}
