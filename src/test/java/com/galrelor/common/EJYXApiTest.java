package com.galrelor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galrelor.SdkTestCase;
import com.galrelor.activity.EjLoginActivity;
import com.galrelor.activity.EjWebViewActivity;
import com.galrelor.common.EJYXApi.ResultCode;
import com.galrelor.common.account.AccountManager;
import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.listener.ExitCallback;
import com.galrelor.model.PayParams;
import com.galrelor.model.RoleInfo;
import com.galrelor.model.ShareInfo;
import com.galrelor.sdk.fusion.TestChannelSdk;
import com.galrelor.view.UpdataDialog;
import com.galrelor.widget.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

/**
 * The game's entry points in EJYXApi, through FusionSdk and OfficialSdk, against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EJYXApiTest extends SdkTestCase {

    /**
     * Returns Robolectric's most recently shown dialog; callers wait for the expected dialog type
     * before relying on it.
     */
    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Finds the button in the dialog's own views by resource name, then idles the looper so that
     * work the click posts completes.
     */
    private static void clickDialogButton(Dialog dialog, String idName) {
        dialog.findViewById(ResIdUtil.getViewId(dialog.getContext(), idName)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initSucceedsAndRefusedInitFailsInBothForms() {
        initSdk(false);
        // An app id the server doesn't know must come back through the same callback as
        // INIT_FAILURE, carrying the server's message.
        EJYXApi.init(activity, params("9999", APP_KEY), this::record);
        assertEquals("init " + ResultCode.INIT_FAILURE + " 游戏不存在", awaitResult());

        // The deprecated listener hears results only while no InitCallback is set.
        String session = AppConfig.sessionId;
        // A null callback writes no result line, so the test instead waits for AppConfig.sessionId
        // to change, which shows this init reached the server.
        EJYXApi.init(activity, params(APP_ID, APP_KEY), null);
        await("init without a callback", () -> !session.equals(AppConfig.sessionId));
        InitListener listener = new InitListener() {
            @Override
            public void Success(String msg) {
                results.add("success");
            }

            @Override
            public void fail(String msg) {
                results.add("fail " + msg);
            }
        };
        // initInterface takes the deprecated listener: the wrong key fails with the server's
        // message, and the int overload of the app id succeeds.
        EJYXApi.initInterface(activity, APP_ID, "wrong-key", listener);
        assertEquals("fail 签名错误", awaitResult());
        EJYXApi.initInterface(activity, Integer.parseInt(APP_ID), APP_KEY, listener);
        assertEquals("success", awaitResult());
    }

    private static com.galrelor.model.InitParams params(String appId, String appKey) {
        com.galrelor.model.InitParams params = new com.galrelor.model.InitParams();
        params.appId = appId;
        params.appKey = appKey;
        return params;
    }

    @Test
    public void initOffersOrForcesANewVersion() throws Exception {
        // The newest version is set equal to the installed version name, so this check must show
        // no dialog.
        game.newestVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        initSdk(false);
        // Waiting on the server's count of update checks makes sure the first check has finished
        // before the newer version is set below.
        await("the update check", () -> game.updateChecks.get() == 1);
        game.newestVersion = "9.0";
        game.updateContent = "新版本";
        initSdk(false);
        await("update dialog", () -> latestDialog() instanceof UpdataDialog);
        // The check for the same version was answered before the newer one was set, and showed none.
        assertEquals(1, updateDialogsShown());
        Dialog offered = latestDialog();
        assertEquals("新版本", ((TextView) offered.findViewById(ResIdUtil.getViewId(activity, "text_updata"))).getText().toString());
        // A plain update shows the next button, which lets the player skip it and closes the
        // dialog.
        assertEquals(View.VISIBLE, offered.findViewById(ResIdUtil.getViewId(activity, "next_button_updata")).getVisibility());
        clickDialogButton(offered, "next_button_updata");
        assertTrue(!offered.isShowing());

        // Update type 1 makes the update forced, and the dialog shown after that hides the skip
        // button.
        game.updateType = "1";
        initSdk(false);
        // The comparison with the earlier dialog stops the wait from ending on the dialog already
        // shown.
        await("forced update dialog", () -> latestDialog() != offered && latestDialog() instanceof UpdataDialog);
        Dialog forced = latestDialog();
        assertEquals(View.GONE, forced.findViewById(ResIdUtil.getViewId(activity, "next_button_updata")).getVisibility());
        clickDialogButton(forced, "button_updata");
        // The update button starts an activity whose data is the server's download address for
        // version 9.0.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://api.gamesdk.example/Download/9.0", download.getDataString());
        // Two update dialogs in all: the offer that was skipped and the forced one.
        assertEquals(2, updateDialogsShown());
    }

    private static long updateDialogsShown() {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof UpdataDialog).count();
    }

    @Test
    public void exitConfirmsOrCancelsInBothForms() {
        // The deprecated listener hears results only while no ExitCallback is set.
        EJYXApi.exit(activity, (ExitCallback) null);
        // With a null ExitCallback, cancelling adds nothing to results. If it added a line, the
        // awaitResult below would read that line instead of exit fail.
        clickDialogButton(latestDialog(), "ej_dialog_negative_btn");
        EJYXApi.exit(activity, new ExitListener() {
            @Override
            public void ExitSuccess(String msg) {
                results.add("exit success");
            }

            @Override
            public void fail(String msg) {
                results.add("exit fail");
            }
        });
        // In the deprecated form a cancel reaches ExitListener.fail.
        clickDialogButton(latestDialog(), "ej_dialog_negative_btn");
        assertEquals("exit fail", awaitResult());

        // The positive button confirms and reports EXIT_SUCCESS, and the negative button below
        // reports EXIT_CANCEL.
        EJYXApi.exit(activity, result -> results.add("exit " + result.getResultCode()));
        clickDialogButton(latestDialog(), "ej_dialog_positive_btn");
        assertEquals("exit " + ResultCode.EXIT_SUCCESS, awaitResult());
        EJYXApi.exit(activity, result -> results.add("exit " + result.getResultCode()));
        clickDialogButton(latestDialog(), "ej_dialog_negative_btn");
        assertEquals("exit " + ResultCode.EXIT_CANCEL, awaitResult());
    }

    @Test
    public void switchAccountLogsOutAndLogsInAgain() {
        // Switch auto-login is on, so after the switch the SDK starts the login activity again.
        initSdk(true);
        loginWithSavedAccount("switcher", "pw-1");

        EJYXApi.switchAccount(activity);
        assertEquals("switch", awaitResult());
        // Consumes that login activity start, so the null check further down sees only what the
        // next switch starts.
        startedActivity(EjLoginActivity.class);

        EJYXApi.registerAccountCallback(null);
        EJYXApi.setSwitchAccountNotLoginListener(() -> results.add("not login listener"));
        EJYXApi.setUserListener(message -> results.add("user listener " + message));
        // With no account callback but a not-login listener set, only that listener hears of the
        // switch, and no login screen is started.
        EJYXApi.switchAccount(activity);
        assertEquals("not login listener", awaitResult());
        assertNull("no login again for the not-login listener", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        EJYXApi.setSwitchAccountNotLoginListener(null);
        // With both switch listeners cleared, the no-argument form reaches the user listener with
        // the message logout.
        EJYXApi.switchAccount();
        assertEquals("user listener logout", awaitResult());
    }

    @Test
    @Config(instrumentedPackages = "com.galrelor.unsupportedswitch")
    public void switchAccountWithoutListenerOrSupportIsRefused() {
        // Naming UnsupportedSwitchSdk in the meta-data before init makes it the channel for this
        // test.
        putMetaData("channel_sdk_class_name", UnsupportedSwitchSdk.class.getName());
        initSdk(false);
        // No switch listener is set, so the SDK only shows a toast.
        EJYXApi.switchAccount(activity);
        await("toast", () -> string("ej_msg_not_impl_account_listener").equals(latestToast()));

        EJYXApi.setSwitchAccountListener(() -> results.add("switched"));
        // With a listener set but a channel that can't switch, a dialog explains this and the
        // listener is never called, so results stays empty.
        EJYXApi.switchAccount(activity);
        await("dialog", () -> latestDialog() instanceof CommonDialog);
        TextView message = latestDialog().findViewById(ResIdUtil.getViewId(activity, "ej_dialog_message_tv"));
        assertEquals(string("ej_msg_not_support_switch_account"), message.getText().toString());
        assertTrue(results.isEmpty());
    }

    @Test
    public void roleInfoReachesTheServerInBothForms() {
        initSdk(false);
        String uid = loginWithSavedAccount("roleplayer", "pw-2");

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.roleId = "r7";
        roleInfo.roleName = "勇者";
        roleInfo.roleLevel = "3";
        roleInfo.zoneId = "s1";
        roleInfo.zoneName = "一区";
        EJYXApi.uploadRoleInfo(activity, roleInfo);
        // Waits until the server has stored role fields for this uid.
        await("role", () -> server.role(uid) != null);
        assertEquals(Map.of("serverid", "s1", "servername", "一区", "roleid", "r7", "rolename", "勇者",
                "rolelevel", "3"), server.role(uid));

        // The positional strings repeat the same role and zone with level 4, and the test only
        // checks that the stored level becomes 4.
        EJYXApi.setExtData(activity, "2", "r7", "勇者", "4", "s1", "一区", "0", "1", "", "0", "0");
        await("level up", () -> "4".equals(server.role(uid).get("rolelevel")));
    }

    @Test
    public void shareIsNotSupported() {
        initSdk(false);
        EJYXApi.share(activity, new ShareInfo(), result -> results.add(result.getResultCode() + " " + result.getMsg()));
        // Share fails with the not-supported message through its callback.
        assertEquals(ResultCode.SHARE_FAILURE + " " + string("ej_msg_not_support_share"), awaitResult());
    }

    @Test
    public void gameUrlIsTheOneOfTheLastLogin() {
        initSdk(false);
        register("player", "pw-url");
        EJYXApi.registerAccountCallback(accountCallback());
        for (String url : new String[]{"http://game.example/first", "http://game.example/second"}) {
            // The server hands out this URL at login, and getGameUrl must return the one from the
            // latest login.
            game.gameUrl = url;
            // Empties the list getAccounts returns before each login, and the test then logs in by
            // typing the name and password on the account form.
            AccountManager.getDefault().getAccounts().clear();
            EJYXApi.login(activity);
            EjLoginActivity login = startedActivity(EjLoginActivity.class);
            click(login, "ej_login_method_account_login_rl");
            SdkTestCase.<EditText>view(login, "ej_login_account_et").setText("player");
            SdkTestCase.<EditText>view(login, "ej_login_account_password_et").setText("pw-url");
            click(login, "ej_login_account_login_btn");
            assertTrue(awaitResult().startsWith("login " + ResultCode.LOGIN_SUCCESS + " "));
            assertEquals(url, EJYXApi.getGameUrl(activity));
        }
    }

    @Test
    public void floatWindowShowsOnResumeAndHidesOnPauseOnceLoggedIn() {
        initSdk(false);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child count of the content view before any float window, used as the baseline.
        int views = content.getChildCount();
        EJYXApi.onResume(activity);
        // Before login, onResume adds nothing.
        assertEquals("not before login", views, content.getChildCount());

        loginWithSavedAccount("floater", "pw-3");
        EJYXApi.onResume(activity);
        // Once logged in, onResume adds one view to the content and onPause removes it again.
        assertEquals(views + 1, content.getChildCount());
        EJYXApi.onPause(activity);
        assertEquals(views, content.getChildCount());
    }

    @Test
    public void floatLogoOpensTheMenuOfThePagesTurnedOn() {
        // Setting libaofloat to 0 on the server is expected to leave its entry out of the menu,
        // which the test checks has four entries.
        game.floats.put("libaofloat", "0");
        initSdk(false);
        String uid = loginWithSavedAccount("menu", "pw-4");
        EJYXApi.onResume(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The float logo is the last child of the content view, and a click adds the menu after
        // it.
        View logo = content.getChildAt(content.getChildCount() - 1);
        logo.performClick();
        ViewGroup menu = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < menu.getChildCount(); i++) {
            entries.append(((TextView) menu.getChildAt(i)).getText()).append(' ');
        }
        assertEquals("用户中心 客服（新） 推荐 公告（新） ", entries.toString());
        // A second click on the logo detaches the menu from its parent.
        logo.performClick();
        assertNull(menu.getParent());

        // Opening the menu again and clicking its first entry closes the menu and leaves the logo
        // last. It also starts EjWebViewActivity with the user page URL for the logged-in uid.
        logo.performClick();
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0).performClick();
        assertEquals(logo, content.getChildAt(content.getChildCount() - 1));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EjWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://api.gamesdk.example/Page/User?uid=" + uid, page.getStringExtra("url"));
    }

    @Test
    @Config(application = Application.class, instrumentedPackages = "com.galrelor.refapplication")
    public void sdkApplicationCreatesTheGamesApplicationAndForwardsItsCallbacks() {
        putMetaData("ref_application_class_name", GameApplication.class.getName());
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        EJYXApplication sdkApplication = new EJYXApplication();
        // Calls Application.attach by reflection to give the wrapper its base context before
        // onCreate, as the system would.
        ReflectionHelpers.callInstanceMethod(Application.class, sdkApplication, "attach", ClassParameter.from(Context.class, base));
        // Asserts that no GameApplication exists before the wrapper's onCreate runs.
        assertNull(GameApplication.sCreated);
        sdkApplication.onCreate();
        // The wrapper's onCreate must create the game's Application on the same base context.
        assertEquals(base, GameApplication.sCreated.getBaseContext());

        // Callbacks that come again are handed on each time.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        for (int orientation : new int[]{Configuration.ORIENTATION_PORTRAIT, Configuration.ORIENTATION_LANDSCAPE}) {
            configuration.orientation = orientation;
            sdkApplication.onConfigurationChanged(configuration);
            sdkApplication.onLowMemory();
            // The trim level is the orientation times twenty; PORTRAIT is 1 and LANDSCAPE is 2,
            // giving 20 then 40, so each round's entries can be told apart.
            sdkApplication.onTrimMemory(orientation * 20);
        }
        assertEquals(Arrays.asList("configuration 1", "low memory", "trim 20", "configuration 2", "low memory", "trim 40"),
                GameApplication.sForwarded);
    }

    @Test
    @Config(instrumentedPackages = "com.galrelor.channelbuild")
    public void channelBuildInitsLogsInAndPaysThroughTheServer() {
        // TestChannelSdk as the channel: login reports its result with no login screen to click,
        // and pay goes through the server.
        putMetaData("channel_sdk_class_name", TestChannelSdk.class.getName());
        initSdk(false);
        EJYXApi.registerAccountCallback(accountCallback());
        EJYXApi.login(activity);
        String login = awaitResult();
        assertTrue(login, login.startsWith("login " + ResultCode.LOGIN_SUCCESS + " "));

        PayParams params = new PayParams();
        params.orderId = "channel-order";
        params.amount = "18";
        EJYXApi.pay(activity, params, result -> results.add("pay " + result.getResultCode()));
        assertEquals("pay " + ResultCode.PAY_SUCCESS, awaitResult());
        // The order stored on the server must carry the uid of this login and the amount given in
        // PayParams.
        assertEquals("login " + ResultCode.LOGIN_SUCCESS + " " + server.order("channel-order").uid, login);
        assertEquals("18", server.order("channel-order").amount);
    }

    /** A channel that can't switch accounts. */
    public static class UnsupportedSwitchSdk extends TestChannelSdk {
        @Override
        public boolean isSupportSwitchAccount() {
            return false;
        }
    }
}
