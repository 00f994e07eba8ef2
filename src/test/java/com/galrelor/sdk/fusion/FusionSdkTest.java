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
        Field instance = FusionSdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static Dialog latestUpdateDialog() {
        await("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdataDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void defaultInitSucceedsAfterTheUpdateCheck() {
        FusionSdk.getInstance().init(activity);
        assertEquals("init " + ResultCode.INIT_SUCCESS + " null", awaitResult());
        assertEquals(string("ej_msg_init_success"), latestToast());

        game.newestVersion = "9.0";
        FusionSdk.getInstance().init(activity);
        assertEquals("init " + ResultCode.INIT_SUCCESS + " null", awaitResult());
        Dialog offered = latestUpdateDialog();
        assertEquals(View.VISIBLE, offered.findViewById(ResIdUtil.getViewId(activity, "next_button_updata")).getVisibility());
        offered.findViewById(ResIdUtil.getViewId(activity, "next_button_updata")).performClick();

        game.updateType = "1";
        FusionSdk.getInstance().init(activity);
        assertEquals("init " + ResultCode.INIT_SUCCESS + " null", awaitResult());
        Dialog forced = latestUpdateDialog();
        assertTrue(forced != offered);
        assertEquals(View.GONE, forced.findViewById(ResIdUtil.getViewId(activity, "next_button_updata")).getVisibility());
    }

    @Test
    public void defaultInitFailsWhenTheServerRefuses() {
        AppConfig.appKey = "wrong-key";
        FusionSdk.getInstance().init(activity);
        assertEquals("init " + ResultCode.INIT_FAILURE + " 签名错误", awaitResult());
    }

    @Test
    public void channelInitLoginAndPayGoThroughTheServer() throws Exception {
        channel(TestChannelSdk.class.getName());
        AppConfig.appKey = "wrong-key";
        FusionSdk.getInstance().init(activity);
        assertEquals("init " + ResultCode.INIT_FAILURE + " 签名错误", awaitResult());
        AppConfig.appKey = APP_KEY;
        FusionSdk.getInstance().init(activity);
        assertEquals("init " + ResultCode.INIT_SUCCESS + " null", awaitResult());

        FusionSdk.getInstance().login(activity);
        String login = awaitResult();
        assertTrue(login, login.startsWith("login " + ResultCode.LOGIN_SUCCESS + " "));
        assertEquals(login.substring(login.lastIndexOf(' ') + 1), AppConfig.uid);

        PayParams params = new PayParams();
        params.orderId = "channel-order-1";
        params.amount = "12";
        TestChannelSdk.sPaid = null;
        FusionSdk.getInstance().fusionPay(activity, params);
        assertEquals("pay " + ResultCode.PAY_SUCCESS, awaitResult());
        assertEquals(server.order("channel-order-1").orderId, TestChannelSdk.sPaid.getBillNo());
        assertEquals("channel-order-1", TestChannelSdk.sPaid.getCpBillId());
        assertEquals("12", TestChannelSdk.sPaid.getAmount());

        game.paySelf = "1";
        params.orderId = "channel-order-2";
        TestChannelSdk.sPaid = null;
        FusionSdk.getInstance().fusionPay(activity, params);
        startedActivity(EjPayActivity.class);
        assertEquals(null, TestChannelSdk.sPaid);
    }
}
