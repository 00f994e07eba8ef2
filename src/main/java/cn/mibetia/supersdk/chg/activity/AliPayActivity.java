/*
 * Activity that holds a WebView, a Button and a NetView, together with a pay URL and an order
 * number. Every lifecycle and helper method forwards to JniLib1552634389: cV for void methods and
 * cZ for the boolean key handler. Each call passes this, the method's own arguments and a trailing
 * int selector.
 */
package cn.mibetia.supersdk.chg.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.util.LogUtil2;
import cn.mibetia.supersdk.view.NetView;

import com.bangcle.andJni.JniLib1552634389;

/**
 * 类说明：支付宝支付
 */
public class AliPayActivity extends BaseActivity {

    private String payUrl;
    private String orderNo;

    private WebView webView;

    private Button button;

    private NetView netView;

    /**
     * Public key strings: any code that pairs a value with one of these names must use exactly the
     * same text.
     */
    public final static String URL_KEY = "url";
    public final static String PARAM_KEY = "param";
    public final static String CALLBACK_KEY = "callback";
    public final static String ORDER_NO_KEY = "orderno";
    public final static String METHOD_KEY = "method";

    /**
     * Built once by LogUtil2.makeLogTag and left package-private, so PageTimeoutRunnable can log
     * under the same tag.
     */
    final static String TAG = LogUtil2.makeLogTag("Ali");

    private void initViews() {
        JniLib1552634389.cV(new Object[]{this, 418});
    }

    private void loadPayPage() {
        JniLib1552634389.cV(new Object[]{this, 419});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1552634389.cV(new Object[]{this, savedInstanceState, 415});
    }

    @Override
    protected void onDestroy() {
        JniLib1552634389.cV(new Object[]{this, 416});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The boolean from cZ is returned as the framework's key-handled flag.
        return JniLib1552634389.cZ(new Object[]{this, keyCode, event, 417});
    }

}
