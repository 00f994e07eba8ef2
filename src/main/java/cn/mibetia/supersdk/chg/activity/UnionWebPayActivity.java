/*
 * Activity holding a WebView, a Button and a NetView, plus the pay URL, title and param text.
 * Every lifecycle method and private helper passes this activity and a distinct constant to
 * JniLib1552634389.cV. The static access$ methods let the sibling listener and WebViewClient
 * classes reach private state: reading the WebView, pay URL and NetView, setting the loaded flag,
 * and calling loadPayUrl.
 */
package cn.mibetia.supersdk.chg.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.util.LogUtil2;
import cn.mibetia.supersdk.view.NetView;

import com.bangcle.andJni.JniLib1552634389;

/**
 * 充值页
 */

public class UnionWebPayActivity extends BaseActivity {
    /**
     * Package-private, so that UnionWebPayActivity$4 can log under the same tag.
     */
    static final String TAG = LogUtil2.makeLogTag("UnionWebPayActivity");

    private WebView webView;
    private Button button;
    // 交易完成标记
    private boolean loaded = false;
    /**
     * Public string keys that other code can share with this activity.
     */
    public static final String KEY_PARAM = "param";
    public static final String KEY_TITLE = "title";
    public static final String KEY_CALLBACK = "callback";
    private String payUrl;
    private String titleText;
    private String paramText;
    // 网络异常处理view
    private NetView netView;

    static WebView access$2200(UnionWebPayActivity activity) {
        return activity.webView;
    }

    /**
     * Sets the loaded flag and returns the same value, so a caller can use the assignment as an
     * expression.
     */
    static boolean access$2400(UnionWebPayActivity activity, boolean value) {
        activity.loaded = value;
        return value;
    }

    static String access$2500(UnionWebPayActivity activity) {
        return activity.payUrl;
    }

    /**
     * Gives sibling classes a way to reload the pay URL without loadPayUrl being private to them.
     */
    static void access$2600(UnionWebPayActivity activity) {
        activity.loadPayUrl();
    }

    static NetView access$2700(UnionWebPayActivity activity) {
        return activity.netView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1552634389.cV(new Object[]{this, savedInstanceState, 462});
    }

    /**
     * 显示提示对话框
     */
    private void showTipDialog() {
        JniLib1552634389.cV(new Object[]{this, 467});
    }

    private void loadPayUrl() {
        JniLib1552634389.cV(new Object[]{this, 466});
    }

    private void initViews() {
        JniLib1552634389.cV(new Object[]{this, 464});
    }

    private void initListeners() {
        JniLib1552634389.cV(new Object[]{this, 465});
    }

    @Override
    public void onBackPressed() {
        JniLib1552634389.cV(new Object[]{this, 461});
    }

    @Override
    protected void onDestroy() {
        JniLib1552634389.cV(new Object[]{this, 463});
    }

}
