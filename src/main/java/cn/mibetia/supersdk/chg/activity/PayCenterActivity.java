/*
 * Activity holding a ListView, a List of PayType with a PayTypeAdapter, back, submit and confirm
 * buttons, and TextViews for title, order, product, server, balance, amount and discount. It is
 * its own View.OnClickListener. Every method forwards to JniLib1552634389 (cV, cZ, cI or cL,
 * matching the return type), passing this or the given Activity, the arguments and a trailing int
 * selector. Helpers in this package keep a reference to it: UnpaidHintRunnable calls
 * showUnpaidHint, and ServicePhoneRunnable reads servicePhone.
 */
package cn.mibetia.supersdk.chg.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.chg.adapter.PayTypeAdapter;
import cn.mibetia.supersdk.util.LogUtil2;
import cn.mibetia.supersdk.model.PayType;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.openinternal.ResponseOrder;

import com.bangcle.andJni.JniLib1552634389;

import java.util.List;

/**
 * Activity类说明：支付中心
 */
public class PayCenterActivity extends BaseActivity implements android.view.View.OnClickListener {

    /**
     * Public key strings: any code pairing a value with one of these names must use exactly the
     * same text.
     */
    public final static String CUSTOM_INFO_KEY = "custom_info";
    // 服务器编号
    public final static String SERVER_ID_KEY = "server_id";
    // 充值金额
    public final static String CHARGE_KEY = "charge";
    // 标题
    public final static String PRODUCT_TITLE_KEY = "product_title";
    public final static String PAY_INFO_KEY = "payinfokey";

    private String orderNo;

    private ListView listView;
    private List<PayType> payTypes;

    /**
     * Private request code; onActivityResult gets the code back as requestCode, which is how a
     * result is matched to the request that used it.
     */
    private final static int REQUEST_CODE_PAY = 666;

    private static final String TAG = LogUtil2.makeLogTag("PCenter");

    private Button backButton;
    private Button submitButton;
    private Button confirmButton;
    private TextView tipView;
    private LinearLayout payTypeLayout;
    /**
     * Until assigned, selectedPayType is null, payTypeCode holds "0", position is 0 and rate is
     * 1.0F.
     */
    private PayType selectedPayType;
    private String payTypeCode = "0";
    private PayTypeAdapter adapter;
    private int position = 0;
    private float rate = 1.0F;
    private ScrollView contentScrollView;

    /**
     * Static but not final, so these strings are shared by all instances and could be reassigned
     * while running.
     */
    private static String SAVE_PAY_TYPE_KEY = "save_pay_type";
    private static String SAVE_PAY_POSITION_KEY = "save_pay_position";

    private PayInfo payInfo;

    private TextView titleView;

    private TextView orderView;

    private TextView productView;

    private TextView serverView;

    private TextView balanceView;

    private TextView amountView;

    private TextView discountView;

    private void initData() {
        JniLib1552634389.cV(new Object[]{this, 433});
    }

    private void bindEvents() {
        JniLib1552634389.cV(new Object[]{this, 434});
    }

    private void initPayTypeList() {
        JniLib1552634389.cV(new Object[]{this, 435});
    }

    private void requestOrder() {
        JniLib1552634389.cV(new Object[]{this, 436});
    }

    private void showPayTypeDialog() {
        JniLib1552634389.cV(new Object[]{this, 437});
    }

    private void refreshPayInfo() {
        JniLib1552634389.cV(new Object[]{this, 438});
    }

    private void submitPay() {
        JniLib1552634389.cV(new Object[]{this, 439});
    }

    private void checkPayResult() {
        JniLib1552634389.cV(new Object[]{this, 440});
    }

    /**
     * Package-private so UnpaidHintRunnable can call it, and final so subclasses cannot override
     * it.
     */
    final void showUnpaidHint() {
        JniLib1552634389.cV(new Object[]{this, 441});
    }

    private void selectDefaultPayType() {
        JniLib1552634389.cV(new Object[]{this, 442});
    }

    private void fillTextRow(TextView view, String prefix, String value, int seq) {
        JniLib1552634389.cV(new Object[]{this, view, prefix, value, seq, 443});
    }

    private void handleOrderResponse(ResponseOrder response) {
        JniLib1552634389.cV(new Object[]{this, response, 444});
    }

    private void handleOrderFailure(ResponseOrder response) {
        JniLib1552634389.cV(new Object[]{this, response, 445});
    }

    /**
     * Static and typed to any Activity, so no PayCenterActivity instance is needed; the int comes
     * straight from cI.
     */
    public static int getActivityCode(Activity activity) {
        return JniLib1552634389.cI(new Object[]{activity, 446});
    }

    /**
     * The object from cL is cast to PayType, so any other type returned throws ClassCastException
     * here.
     */
    private PayType getPayTypeAt(int index) {
        return (PayType) JniLib1552634389.cL(new Object[]{this, index, 447});
    }

    private void updateSubmitState() {
        JniLib1552634389.cV(new Object[]{this, 448});
    }

    private void showServiceTip(String message) {
        JniLib1552634389.cV(new Object[]{this, message, 449});
    }

    /**
     * Package-private so ServicePhoneRunnable can read it; if it is still null when that runnable
     * runs, string concatenation puts "null" into the message.
     */
    String servicePhone;

    /**
     * Protected, so subclasses can open the menu with their own Context and an int amount.
     */
    protected void showPayMenu(Context context, int amount) {
        JniLib1552634389.cV(new Object[]{this, context, amount, 428});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        JniLib1552634389.cV(new Object[]{this, requestCode, resultCode, data, 429});
    }

    /**
     * One handler for every view that has this activity as its click listener; v tells which view
     * was pressed.
     */
    @Override
    public void onClick(View v) {
        JniLib1552634389.cV(new Object[]{this, v, 430});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1552634389.cV(new Object[]{this, savedInstanceState, 431});
    }

    /**
     * The boolean from cZ becomes the handled flag returned to the framework.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return JniLib1552634389.cZ(new Object[]{this, keyCode, event, 432});
    }

}
