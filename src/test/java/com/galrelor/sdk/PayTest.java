/*
 * Covers the payment flow. EJYXApi.pay opens the pay activity, which lists the game's pay modes
 * from the server, places an order when a mode is picked and loads that order's pay page in a web
 * view. Every test first logs in with a saved account, then reads what the server recorded for the
 * order and what the pay callback added to results. payModes and pickMode lay out the mode list
 * and wait on the steps that arrive asynchronously. The modes come from the server, and the web
 * view exists only after the order is placed.
 */
package com.galrelor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.galrelor.SdkTestCase;
import com.galrelor.activity.EjPayActivity;
import com.galrelor.common.EJYXApi;
import com.galrelor.common.EJYXApi.ResultCode;
import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.model.PayParams;
import com.galrelor.model.PaymentInfo;

import gamesdk.server.GameServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * EJYXApi.pay and payment: the pay screen, the order, its pay page and the result.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends SdkTestCase {

    @Before
    public void initAndLogIn() {
        // Tests click modes by position and expect this insertion order: 0 alipay, 1 weixin, 2
        // platform.
        game.payModes.put("alipay", "支付宝");
        game.payModes.put("weixin", "微信支付");
        game.payModes.put("platform", "平台币");
        initSdk(false);
        // Payment needs a logged-in account, so every test starts from one.
        loginWithSavedAccount("payer", "pw-pay");
    }

    private static PayParams payParams(String orderId, String amount) {
        PayParams params = new PayParams();
        params.orderId = orderId;
        params.amount = amount;
        params.subject = "60 钻石";
        params.serverId = "1";
        params.roleId = "r1";
        params.roleName = "勇者";
        params.roleLevel = "10";
        params.isTest = "0";
        return params;
    }

    private void pay(PayParams params) {
        // Each result becomes "pay <code> <msg>" in results, the form awaitResult hands back.
        EJYXApi.pay(activity, params, result -> results.add("pay " + result.getResultCode() + " " + result.getMsg()));
    }

    private static RecyclerView payModes(EjPayActivity pay) {
        ViewGroup container = view(pay, "ej_pay_mode_container_fl");
        RecyclerView modes = (RecyclerView) container.getChildAt(0);
        await("pay modes", () -> modes.getAdapter() != null);
        // A RecyclerView only creates its child views during layout, so it is measured and laid
        // out at a fixed 900 by 600; without this, getChildAt would return null.
        modes.measure(0, 0);
        modes.layout(0, 0, 900, 600);
        return modes;
    }

    private static WebView pickMode(EjPayActivity pay, int position) {
        // The click places the order, and the pay web view is added only after the server answers,
        // so it is awaited by id.
        payModes(pay).getChildAt(position).performClick();
        await("pay page", () -> pay.findViewById(ResIdUtil.getViewId(pay, "ej_pay_web_wv")) != null);
        return view(pay, "ej_pay_web_wv");
    }

    @Test
    public void payPlacesTheOrderAndOpensItsPayPageThenCloseCancels() {
        pay(payParams("order-1", "6"));
        EjPayActivity pay = startedActivity(EjPayActivity.class);
        // isPay is set while the pay screen is open and cleared when the payment ends.
        assertTrue(AppConfig.isPay);
        assertEquals("支付金额：6元", SdkTestCase.<TextView>view(pay, "ej_pay_amount_tv").getText().toString());
        RecyclerView modes = payModes(pay);
        assertEquals(3, modes.getAdapter().getItemCount());
        // Each mode row is a TextView showing the server's display name.
        assertEquals("微信支付", ((TextView) modes.getChildAt(1)).getText().toString());

        WebView page = pickMode(pay, 0);
        GameServer.Order order = server.order("order-1");
        assertEquals("alipay", order.payChar);
        assertEquals("6", order.amount);
        // The pay page URL carries the server's own order id, not the game's "order-1".
        assertEquals("http://api.gamesdk.example/Pay/Page?orderid=" + order.orderId, shadowOf(page).getLastLoadedUrl());

        // Switching account is refused while a payment is open, with only a toast.
        EJYXApi.switchAccount(activity);
        assertEquals(string("ej_msg_not_support_switch_account_2"), latestToast());

        // Closing reports PAY_CANCEL with a null message and clears isPay.
        click(pay, "ej_base_close_iv");
        assertEquals("pay " + ResultCode.PAY_CANCEL + " null", awaitResult());
        assertFalse(AppConfig.isPay);
    }

    @Test
    public void platformBalancePaysThroughThePlatformTarget() {
        pay(payParams("order-2", "30"));
        EjPayActivity pay = startedActivity(EjPayActivity.class);
        // Picking position 2, the platform-balance mode, records pay target "2" on the order.
        pickMode(pay, 2);
        assertEquals("the platform target", "2", server.order("order-2").payTarget);
    }

    @Test
    public void refusedOrderFailsThePaymentInTheDeprecatedFormToo() {
        // The game's pay callback is null here, so only the deprecated payment listener reports;
        // an amount of "0" makes the server refuse the order.
        EJYXApi.pay(activity, payParams("order-3", "0"), null);
        EjPayActivity pay = startedActivity(EjPayActivity.class);
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.orderId = "order-3";
        paymentInfo.amount = "0";
        EJYXApi.payment(activity, paymentInfo, message -> results.add("payment " + message));
        payModes(pay).getChildAt(0).performClick();
        // The server's refusal message reaches the payment listener, and the pay screen closes.
        assertEquals("payment 支付金额错误", awaitResult());
        assertTrue(pay.isFinishing());
        // The payment call started a pay screen of its own, and this expects it.
        startedActivity(EjPayActivity.class);
    }

    @Test
    public void payFailsBeforeInitAndWithoutPayParams() {
        pay(null);
        // Null params fail at once with the params-error message.
        assertEquals("pay " + ResultCode.PAY_FAILURE + " " + string("ej_msg_pay_failure_params_error"), awaitResult());

        // With init marked as failed, pay reports PAY_FAILURE with a null message and starts no
        // activity.
        FusionSdk.getInstance().isInitSuccess = false;
        pay(payParams("order-4", "6"));
        assertEquals("pay " + ResultCode.PAY_FAILURE + " null", awaitResult());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void payPageHandsPaymentAppLinksToTheirApps() {
        pay(payParams("order-5", "6"));
        EjPayActivity pay = startedActivity(EjPayActivity.class);
        WebView page = pickMode(pay, 0);
        // The client is called directly to see which links it takes over from the page.
        WebViewClient client = shadowOf(page).getWebViewClient();

        // A return of false lets the web view load the https page itself.
        assertFalse("web pages load normally", client.shouldOverrideUrlLoading(page, "https://pay.example/cashier"));
        // With checkActivities on, startActivity throws when no activity can handle the intent, as
        // on a device without the target app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=1"));
        // A link to a missing payment app is still taken over, and the player gets an install
        // prompt instead of a broken page.
        assertEquals("WeChat not installed", string("ej_msg_please_install_weixin"), latestToast());
        assertTrue("a link to an app that is not installed", client.shouldOverrideUrlLoading(page, "upwrp://pay?tn=1"));
        // With the check off, the next app link starts without needing a matching activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // The alipays link goes to the app (startActivityIfNeeded) and puts the page in redirect
        // mode, where every later link is loaded in place.
        assertTrue(client.shouldOverrideUrlLoading(page, "alipays://platformapi/startapp?appId=1"));
        assertTrue(client.shouldOverrideUrlLoading(page, "https://pay.example/return"));
        // In redirect mode the https link is still taken over but loaded into the same web view,
        // so it becomes the last loaded URL.
        assertEquals("https://pay.example/return", shadowOf(page).getLastLoadedUrl());

    }
}
