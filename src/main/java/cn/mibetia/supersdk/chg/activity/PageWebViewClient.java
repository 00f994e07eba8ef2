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
    public void onPageFinished(WebView webView, String s) {
        JniLib1552634389.cV(new Object[]{this, webView, s, 409});
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        JniLib1552634389.cV(new Object[]{this, webView, s, bitmap, 410});
    }

    /**
     * The handler must get proceed() or cancel() from this path, or the load stays blocked.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslerrorhandler, SslError sslerror) {
        JniLib1552634389.cV(new Object[]{this, webView, sslerrorhandler, sslerror, 411});
    }

    /**
     * Returning true stops the WebView from loading the URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        return JniLib1552634389.cZ(new Object[]{this, webView, s, 412});
    }
}
