/*
 * Checks the order-submitted notice that three pay activities raise from a runnable. The notice is
 * a dialog that can't be cancelled, with a fixed title, a message ending in the service phone and
 * a single confirm button. Each test builds an activity with only onCreate run and calls the
 * runnable directly on the test thread. It then inspects the latest dialog Robolectric recorded,
 * or the log entries for the activity's tag.
 */
package cn.mibetia.supersdk.chg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import cn.mibetia.supersdk.data.SdkData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The "订单已提交" runnables: each shows its notice through BaseActivity.showAlertDialog with the
 * service phone; the two that check isFinishing only log when the activity is finishing.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSubmittedNoticeTest {

    /**
     * Runs only onCreate, so the activity is neither started nor resumed; tests call finish()
     * afterwards when they need isFinishing to be true.
     */
    private static <T extends Activity> T create(Class<T> type) {
        return Robolectric.buildActivity(type).create().get();
    }

    /**
     * Reads the most recent dialog Robolectric recorded, so call it straight after the runnable
     * shows one. The negative button exists but must be hidden, which leaves confirm as the only
     * choice.
     */
    private static void assertNotice(String phone) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("订单已提交", shadowOf(dialog).getTitle());
        assertEquals("若1-5分钟内没到账，请致电客服:" + phone, shadowOf(dialog).getMessage());
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    /**
     * A null latest dialog shows that none was shown in this test, and exactly one INFO entry is
     * expected for the tag, so a dialog or a second log line fails the check.
     */
    private static void assertOnlyLogged(String tag) {
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("当前activity已经关闭！", logs.get(0).msg);
    }

    @Test
    public void aliPayNoticeNamesServicePhoneFromSdkData() {
        new PageTimeoutRunnable(new PageWebViewClient(create(AliPayActivity.class))).run();
        // The expected phone comes from the same SdkData init object, so the test holds for
        // whatever value that object carries.
        assertNotice(SdkData.getInstance().getInit(RuntimeEnvironment.getApplication()).getServicePhone());
    }

    @Test
    public void unionWebPayNoticeNamesServicePhoneFromSdkManager() {
        new UnionWebPayActivity$4(create(UnionWebPayActivity.class)).run();
        assertNotice(SdkData.getInstance().getInit(RuntimeEnvironment.getApplication()).getServicePhone());
    }

    @Test
    public void payCenterNoticeNamesActivityServicePhoneEvenWhenFinishing() {
        PayCenterActivity activity = create(PayCenterActivity.class);
        // The phone is set on the field and finish() is called before the run, to show this
        // runnable ignores isFinishing and takes the phone from the activity rather than from
        // SdkData.
        activity.servicePhone = "010-1234";
        activity.finish();
        new ServicePhoneRunnable(activity).run();
        assertNotice("010-1234");
    }

    @Test
    public void aliPayAndUnionWebPayFinishingOnlyLog() {
        AliPayActivity aliPay = create(AliPayActivity.class);
        aliPay.finish();
        new PageTimeoutRunnable(new PageWebViewClient(aliPay)).run();
        assertOnlyLogged(AliPayActivity.TAG);
        // A separate activity with its own tag keeps the two log checks apart, since each one
        // expects exactly one entry.
        UnionWebPayActivity unionWebPay = create(UnionWebPayActivity.class);
        unionWebPay.finish();
        new UnionWebPayActivity$4(unionWebPay).run();
        assertOnlyLogged(UnionWebPayActivity.TAG);
    }
}
