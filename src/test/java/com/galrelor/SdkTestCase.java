/*
 * Base for SDK tests that run a game activity against a local GameServer, with the SDK's
 * process-wide state reset before each test. Setup starts the server and registers one game under
 * APP_ID and APP_KEY. It then clears saved accounts, the static AppConfig flags and the EJYXApi
 * listeners, and builds a plain Activity for the SDK to use. SDK callbacks append readable lines
 * to results, and awaitResult takes them off in order while idling the main looper. The other
 * helpers find, click and read views and strings by their resource names through ResIdUtil, and
 * pick up activities the SDK asked to start.
 */
package com.galrelor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galrelor.activity.EjLoginActivity;
import com.galrelor.common.EJYXApi;
import com.galrelor.common.account.AccountManager;
import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.http.CommonApiRequest;
import com.galrelor.listener.AccountCallback;
import com.galrelor.listener.HttpRequestListener;
import com.galrelor.model.InitParams;
import com.galrelor.model.response.LoginInfo;
import com.galrelor.model.response.RequestResult;
import com.galrelor.model.result.InitResult;
import com.galrelor.model.result.LoginResult;

import gamesdk.server.GameServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A game's activity against the server stand-in, with the SDK's process-wide state reset. Results
 * the SDK reports are collected in results.
 */
public abstract class SdkTestCase {

    /**
     * Setup registers this id and key with the server and init passes the same pair, so the game
     * is found and its key matches.
     */
    protected static final String APP_ID = "2001";
    protected static final String APP_KEY = "app-key-2001";

    protected GameServer server;
    protected GameServer.Game game;
    protected Activity activity;
    /**
     * Filled by record and the account callback and drained from the front by awaitResult;
     * anything left unread is what the next awaitResult in the same test returns.
     */
    protected final List<String> results = new ArrayList<>();

    @Before
    public void startServerAndGame() throws Exception {
        server = GameServer.start();
        game = server.addGame(APP_ID, APP_KEY);
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.isOverseas = false;
        // Grants the permissions listed by AppConfig.getRequestPermissions, so the SDK's checks
        // for them pass during the tests.
        shadowOf(app).grantPermissions(AppConfig.getRequestPermissions());
        // The account store is process-wide and its file outlives a test: start with none.
        AccountManager accounts = AccountManager.getDefault();
        accounts.init(app);
        // Removal always targets index 0 until the list is empty, because the remaining entries
        // shift down after each removal.
        while (!accounts.getAccounts().isEmpty()) {
            accounts.removeAccount(app, 0);
        }
        // These static flags and the listeners below survive between tests in one process, so each
        // is set back to off or null here.
        AppConfig.isPay = false;
        AppConfig.isShowFloatWindow = false;
        AppConfig.isSwitchAccountAutoLogin = false;
        EJYXApi.registerAccountCallback(null);
        EJYXApi.setSwitchAccountListener(null);
        EJYXApi.setSwitchAccountNotLoginListener(null);
        EJYXApi.setUserListener(null);
        // setup() takes the activity through create, start and resume, so dialogs and views the
        // SDK adds to it are shown.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        // Stops this test's server; the next test's setup starts a fresh one.
        server.stop();
    }

    /** Idles the main looper until the condition holds, or fails after ten seconds. */
    public static void await(String what, BooleanSupplier condition) {
        // Runs 1000 rounds with a 10 ms sleep each, which bounds the wait at about ten seconds
        // plus the time taken by looper work. Each round idles the looper first, because work
        // posted to the main looper runs only when it is idled.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The next result reported, as "name code msg". */
    protected String awaitResult() {
        await("a result", () -> !results.isEmpty());
        // Removes the oldest line, so results are read in the order they were reported.
        return results.remove(0);
    }

    protected void initSdk(boolean switchAutoLogin) {
        InitParams params = new InitParams();
        params.appId = APP_ID;
        params.appKey = APP_KEY;
        params.isSwitchAccountAutoLogin = switchAutoLogin;
        // Passes record as the InitCallback, so the init outcome becomes the next line in results.
        EJYXApi.init(activity, params, this::record);
        assertTrue(awaitResult().startsWith("init " + EJYXApi.ResultCode.INIT_SUCCESS));
    }

    protected void record(InitResult result) {
        results.add("init " + result.getResultCode() + " " + result.getMsg());
    }

    protected AccountCallback accountCallback() {
        return new AccountCallback() {
            @Override
            public void onLoginResult(LoginResult result) {
                results.add("login " + result.getResultCode() + " " + result.getUid());
            }

            @Override
            public void onSwitchAccount() {
                results.add("switch");
            }
        };
    }

    /**
     * Logs in through EJYXApi.login with an account saved on this device by an earlier register,
     * and returns its uid.
     */
    protected String loginWithSavedAccount(String userName, String password) {
        // Registering first leaves the account saved on the device, so the login activity offers
        // it in its account selector and one click logs in.
        String uid = register(userName, password);
        EJYXApi.registerAccountCallback(accountCallback());
        EJYXApi.login(activity);
        click(startedActivity(EjLoginActivity.class), "ej_account_selector_login_btn");
        String result = awaitResult();
        // The login callback must report success with exactly the uid that the register call
        // returned.
        assertTrue(result, result.equals("login " + EJYXApi.ResultCode.LOGIN_SUCCESS + " " + uid));
        return uid;
    }

    /** Registers an account on the server, which this device then keeps, and returns its uid. */
    protected String register(String userName, String password) {
        // A one-element array lets the anonymous listener store its outcome. Failure and error are
        // stored as text, so the wait still ends and the caller gets that text instead of a uid.
        String[] registered = new String[1];
        CommonApiRequest.getDefault().accountRegister(activity, userName, password, new HttpRequestListener() {
            @Override
            public <T> void onSuccess(RequestResult<T> result) {
                registered[0] = ((LoginInfo) result.getData()).getUid();
            }

            @Override
            public void onFailure(Object error) {
                registered[0] = "failure " + error;
            }

            @Override
            public void onError(String msg) {
                registered[0] = "error " + msg;
            }
        });
        await("register", () -> registered[0] != null);
        return registered[0];
    }

    /** Sets the game's manifest meta-data, which the SDK reads when it first needs a value. */
    protected static void putMetaData(String name, String value) {
        Application app = RuntimeEnvironment.getApplication();
        // Changes the meta-data in Robolectric's package info in place, so it must run before the
        // SDK first reads that name.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString(name, value);
    }

    /** Builds and starts the activity the SDK last asked to start, which must be of that class. */
    public static <T extends Activity> T startedActivity(Class<T> type) {
        // Waits for a start request, then consumes it, so each call handles the next activity the
        // SDK started; the check fails if the activity is of another class.
        await("an activity to start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <V extends View> V view(Activity activity, String idName) {
        V view = activity.findViewById(ResIdUtil.getViewId(activity, idName));
        assertNotNull(idName, view);
        return view;
    }

    public static void click(Activity activity, String idName) {
        // performClick returns false when the view has no click listener, which fails the check;
        // idling afterwards runs whatever the click posted.
        assertTrue(idName, view(activity, idName).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String string(String name) {
        // Resolves the string by its resource name at run time, so a test compares against the
        // same text the SDK shows.
        return RuntimeEnvironment.getApplication().getString(ResIdUtil.getStringId(RuntimeEnvironment.getApplication(), name));
    }

    protected static String latestToast() {
        // Idles first so that a toast the SDK posted has been shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
