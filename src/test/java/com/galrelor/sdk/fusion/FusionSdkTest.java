/*
 * Tests the FusionSdk facade's init, login and pay by replacing EJYXApi.handler with one that
 * turns each posted InitResult, LoginResult or PayResult into a line in results. The handler field
 * is static, so the game's handler is saved before each test and put back after it. channel()
 * names the channel class in the meta-data and clears the facade's singleton, so the next
 * getInstance reads the meta-data afresh; an empty name selects the default path. Fields of the
 * game record on the server, such as newestVersion, updateType, updateDown and paySelf, decide
 * what init and pay do.
 */
package com.galrelor.sdk.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.galrelor.SdkTestCase;
import com.galrelor.activity.EjPayActivity;
import com.galrelor.common.EJYXApi;
import com.galrelor.common.EJYXApi.ResultCode;
import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.model.PayParams;
import com.galrelor.model.result.InitResult;
import com.galrelor.model.result.LoginResult;
import com.galrelor.model.result.PayResult;
import com.galrelor.sdk.model.FusionPayParams;
import com.galrelor.view.UpdataDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The fusion facade on its default path and, with TestChannelSdk named in the meta-data, on the
 * channel path. What it reports is read off the messages Notifier posts to EJYXApi.handler.
 */
@RunWith(RobolectricTestRunner.class)
public class FusionSdkTest extends SdkTestCase {

    private Handler mGameHandler;

    @Before
    public void recordNotifier() throws Exception {
        mGameHandler = EJYXApi.handler;
        // The replacement runs on the main looper, so the posted results reach results once
        // awaitResult idles it.
        EJYXApi.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.obj instanceof InitResult) {
                    results.add("init " + ((InitResult) msg.obj).getResultCode() + " " + ((InitResult) msg.obj).getMsg());
                } else if (msg.obj instanceof LoginResult) {
                    results.add("login " + ((LoginResult) msg.obj).getResultCode() + " " + ((LoginResult) msg.obj).getUid());
                } else if (msg.obj instanceof PayResult) {
                    results.add("pay " + ((PayResult) msg.obj).getResultCode());
                }
            }
        };
        // Every test starts on the default path with the matching app id and key.
        AppConfig.appId = APP_ID;
        AppConfig.appKey = APP_KEY;
        channel("");
    }

    @After
    public void restoreGameHandler() {
        EJYXApi.handler = mGameHandler;
    }

    /** Names the channel SDK in the meta-data and starts the facade anew, as a new process would. */
    private static void channel(String className) throws Exception {
        putMetaData("channel_sdk_class_name", className);
        // The private static instance field is nulled by reflection; otherwise getInstance would
        // keep the facade, and its channel, from an earlier test.
        Field instance = FusionSdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static Dialog latestUpdateDialog() {
        // The update check runs after init has already reported, so the dialog is awaited;
        // matching by type skips any other dialog on screen.
        await("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdataDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void defaultInitEndsWithTheUpdateCheck() {
        FusionSdk.getInstance().init(activity);
        assertEquals("init " + ResultCode.INIT_SUCCESS + " null", awaitResult());
        // With no newer version, init only reports success and shows the success toast.
        assertEquals(string("ej_msg_init_success"), latestToast());

        // A newer server version makes init offer an update, and its next button lets the player
        // skip it.
        game.newestVersion = "9.0";
        FusionSdk.getInstance().init(activity);
        assertEquals("init " + ResultCode.INIT_SUCCESS + " null", awaitResult());
        Dialog offered = latestUpdateDialog();
        assertEquals(View.VISIBLE, offered.findViewById(ResIdUtil.getViewId(activity, "next_button_updata")).getVisibility());
        offered.findViewById(ResIdUtil.getViewId(activity, "next_button_updata")).performClick();

        // updateType "1" forces the update: a new dialog shows with no next button.
        game.updateType = "1";
        FusionSdk.getInstance().init(activity);
        assertEquals("init " + ResultCode.INIT_SUCCESS + " null", awaitResult());
        Dialog forced = latestUpdateDialog();
        assertTrue(forced != offered);
        assertEquals(View.GONE, forced.findViewById(ResIdUtil.getViewId(activity, "next_button_updata")).getVisibility());

        // When the update check cannot reach the server, init reports INIT_FAILURE with the
        // network message, so the check decides the init result.
        game.updateDown = true;
        FusionSdk.getInstance().init(activity);
        assertEquals("init " + ResultCode.INIT_FAILURE + " " + string("ej_msg_network_connection_failed"), awaitResult());
    }

    @Test
    public void defaultInitFailsWhenTheServerRefuses() {
        AppConfig.appKey = "wrong-key";
        FusionSdk.getInstance().init(activity);
        // The server rejects the wrong key with its signature message, which becomes the init
        // failure text.
        assertEquals("init " + ResultCode.INIT_FAILURE + " 签名错误", awaitResult());
    }

    @Test
    public void channelInitLoginAndPayGoThroughTheServer() throws Exception {
        // Naming TestChannelSdk in the meta-data sends init, login and pay through the channel
        // path.
        channel(TestChannelSdk.class.getName());
        AppConfig.appKey = "wrong-key";
        FusionSdk.getInstance().init(activity);
        assertEquals("init " + ResultCode.INIT_FAILURE + " 签名错误", awaitResult());
        // A refused init starts no login: the next result is the second init's.
        FusionSdk.getInstance().login(activity);
        AppConfig.appKey = APP_KEY;
        FusionSdk.getInstance().init(activity);
        assertEquals("init " + ResultCode.INIT_SUCCESS + " null", awaitResult());

        FusionSdk.getInstance().login(activity);
        String login = awaitResult();
        assertTrue(login, login.startsWith("login " + ResultCode.LOGIN_SUCCESS + " "));
        // The uid the channel login reports is also stored in AppConfig.uid.
        assertEquals(login.substring(login.lastIndexOf(' ') + 1), AppConfig.uid);

        PayParams first = new PayParams();
        first.orderId = "channel-order-1";
        first.amount = "12";
        AppConfig.appKey = "wrong-key";
        FusionSdk.getInstance().login(activity);
        // With a wrong key the server refuses the channel login, reported as LOGIN_FAILURE with a
        // null uid.
        assertEquals("login " + ResultCode.LOGIN_FAILURE + " null", awaitResult());
        FusionSdk.getInstance().fusionPay(activity, first);
        // Pay with a wrong key cannot place its order and reports PAY_FAILURE.
        assertEquals("pay " + ResultCode.PAY_FAILURE, awaitResult());
        AppConfig.appKey = APP_KEY;

        // Two orders at once: each is paid with its own bill and amount.
        PayParams second = new PayParams();
        second.orderId = "channel-order-2";
        second.amount = "30";
        // sPaid collects every FusionPayParams the channel SDK is asked to pay; it is static, so
        // it is cleared before counting.
        TestChannelSdk.sPaid.clear();
        FusionSdk.getInstance().fusionPay(activity, first);
        FusionSdk.getInstance().fusionPay(activity, second);
        assertEquals("pay " + ResultCode.PAY_SUCCESS, awaitResult());
        assertEquals("pay " + ResultCode.PAY_SUCCESS, awaitResult());
        assertEquals(2, TestChannelSdk.sPaid.size());
        for (FusionPayParams paid : TestChannelSdk.sPaid) {
            // Each paid bill is matched to its server order by the game's bill id, so the two
            // concurrent orders must not have swapped bill numbers or amounts.
            assertEquals(server.order(paid.getCpBillId()).orderId, paid.getBillNo());
            assertEquals(server.order(paid.getCpBillId()).amount, paid.getAmount());
        }

        // paySelf "1" makes the facade open the SDK's own pay screen instead of paying through the
        // channel, so sPaid stays empty.
        game.paySelf = "1";
        first.orderId = "channel-order-3";
        TestChannelSdk.sPaid.clear();
        FusionSdk.getInstance().fusionPay(activity, first);
        startedActivity(EjPayActivity.class);
        assertTrue(TestChannelSdk.sPaid.isEmpty());
    }
}
