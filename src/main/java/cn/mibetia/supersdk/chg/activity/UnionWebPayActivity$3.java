/*
 * WebViewClient tied to a UnionWebPayActivity that routes four WebView callbacks to
 * JniLib1552634389: URL interception, page start, page finish and SSL errors. Each call carries
 * the callback's own arguments plus a distinct constant from 454 to 457.
 */
package cn.mibetia.supersdk.chg.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bangcle.andJni.JniLib1552634389;

class UnionWebPayActivity$3 extends WebViewClient {
    final UnionWebPayActivity activity;

    UnionWebPayActivity$3(UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The boolean from cZ is returned unchanged, so it alone decides whether the WebView loads
        // this URL itself (false) or leaves it to the host (true).
        return JniLib1552634389.cZ(new Object[]{this, view, url, 457});
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        JniLib1552634389.cV(new Object[]{this, view, url, favicon, 455});
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        JniLib1552634389.cV(new Object[]{this, view, url, 454});
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        JniLib1552634389.cV(new Object[]{this, view, handler, error, 456});
    }
}
