/*
 * Drives each login path on Robolectric: a test opens the login activity through EJYXApi.login,
 * types into views and clicks them by resource id name, then reads the account callback's reports
 * as strings like "login <code> <uid>". screen() returns whichever fragment the activity's
 * container holds, so each test follows navigation by checking that fragment's class after a
 * click. Accounts made with register() are saved in AccountManager's default instance. The
 * selector screen and the account-list popup both read from that instance, so the order of
 * registrations and deletions decides what they show. assertLoggedIn gathers the checks every
 * successful login must pass.
 */
package com.galrelor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrelor.SdkTestCase;
import com.galrelor.activity.EjLoginActivity;
import com.galrelor.activity.EjWebViewActivity;
import com.galrelor.common.EJYXApi;
import com.galrelor.common.EJYXApi.ResultCode;
import com.galrelor.common.account.AccountManager;
import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ResIdUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each way to log in, from EJYXApi.login, by clicks on the login screens' views.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest extends SdkTestCase {

    @Before
    public void initAndListen() {
        initSdk(false);
        // Registered before each test so that every login report, success or cancel, lands in
        // results for awaitResult to read; a test that never logs in leaves results empty.
        EJYXApi.registerAccountCallback(accountCallback());
    }

    /**
     * Goes through the public entry point rather than starting the activity directly, so the tests
     * also cover which first screen EJYXApi.login picks; startedActivity returns the activity that
     * call launched.
     */
    private EjLoginActivity openLogin() {
        EJYXApi.login(activity);
        return startedActivity(EjLoginActivity.class);
    }

    /**
     * The screens replace one another in the same container, so the fragment found by that id is
     * the one on show; findFragmentById returns null if nothing has been added yet.
     */
    private static Fragment screen(EjLoginActivity login) {
        return login.getSupportFragmentManager().findFragmentById(ResIdUtil.getViewId(login, "ej_base_container_fl"));
    }

    private static void type(EjLoginActivity login, String idName, String text) {
        // Sets the text the way a player's typing would before the submit click that reads it.
        SdkTestCase.<EditText>view(login, idName).setText(text);
    }

    /** A login reaches the game once, with the account's uid, and closes the screen with no cancel. */
    private void assertLoggedIn(EjLoginActivity login, String uid) {
        assertEquals("login " + ResultCode.LOGIN_SUCCESS + " " + uid, awaitResult());
        assertTrue(login.isFinishing());
        // Draining the main looper lets any posted callback run, so the empty-results check proves
        // the success was the only report and the finishing screen sent no cancel afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.toString(), results.isEmpty());
    }

    @Test
    public void closeReportsCancelAndBackGoesBackAScreen() {
        EjLoginActivity login = openLogin();
        assertTrue(screen(login) instanceof EjLoginMethodSelectorFragment);
        // With no saved account the first screen is the method selector, where the back arrow is
        // INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, view(login, "ej_base_back_iv").getVisibility());
        click(login, "ej_login_method_account_login_rl");
        assertTrue(screen(login) instanceof EjAccountLoginFragment);
        click(login, "ej_base_back_iv");
        assertTrue(screen(login) instanceof EjLoginMethodSelectorFragment);

        // Close, unlike back, ends the whole flow: it reports LOGIN_CANCEL with a null uid and
        // finishes the activity.
        click(login, "ej_base_close_iv");
        assertEquals("login " + ResultCode.LOGIN_CANCEL + " null", awaitResult());
        assertTrue(login.isFinishing());
    }

    @Test
    public void savedAccountLogsInWithStoredPassword() {
        String uid = register("saved1", "pw-saved");
        EjLoginActivity login = openLogin();
        // A saved account makes the account selector the first screen instead of the method list.
        assertTrue(screen(login) instanceof EjAccountSelectorFragment);
        assertEquals("saved1", SdkTestCase.<TextView>view(login, "ej_account_selector_account_tv").getText().toString());
        assertEquals(string("ej_account_selector_last_time_just_now"),
                SdkTestCase.<TextView>view(login, "ej_account_selector_last_time_tv").getText().toString());
        assertNotNull(SdkTestCase.<android.widget.ImageView>view(login, "ej_account_selector_icon_iv").getDrawable());

        click(login, "ej_account_selector_login_btn");
        assertLoggedIn(login, uid);
    }

    @Test
    public void refusedStoredPasswordOpensAccountLoginWithTheName() {
        register("saved2", "pw-old");
        // Only the stored password changes, so the selector's one-click login sends a valid name
        // with a password the server refuses.
        AccountManager.getDefault().getLastLoginAccount().setPassword("pw-stale");
        EjLoginActivity login = openLogin();
        click(login, "ej_account_selector_login_btn");
        // The refusal arrives asynchronously, so the test polls until the account-login screen
        // replaces the selector; the name is carried over into its field.
        await("account login", () -> screen(login) instanceof EjAccountLoginFragment);
        assertEquals(string("ej_msg_pwd_error"), latestToast());
        assertEquals("saved2", SdkTestCase.<EditText>view(login, "ej_login_account_et").getText().toString());
        // A refused stored password is not reported to the game at all, neither as failure nor as
        // cancel.
        assertTrue(results.isEmpty());
    }

    private static ListView openAccountList(EjLoginActivity login) {
        // The account list is a PopupWindow, not a fragment, so it is found in the latest popup's
        // content view rather than in the activity.
        click(login, "ej_account_selector_account_rl");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(ResIdUtil.getViewId(login, "ej_account_list_lv"));
    }

    private static void deleteFirstAccount(EjLoginActivity login, ListView list) {
        ((View) list.getParent()).findViewById(ResIdUtil.getViewId(login, "ej_account_list_delete_tv")).performClick();
        View row = list.getAdapter().getView(0, null, list);
        View delete = row.findViewById(ResIdUtil.getViewId(login, "ej_account_list_item_delete_iv"));
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(ResIdUtil.getViewId(login, "ej_dialog_positive_btn")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountListPicksDeletesAndAddsAccounts() {
        register("first", "pw-1");
        register("second", "pw-2");
        EjLoginActivity login = openLogin();
        // The later registration is the last login, so the selector shows "second".
        assertEquals("second", SdkTestCase.<TextView>view(login, "ej_account_selector_account_tv").getText().toString());

        ListView list = openAccountList(login);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 holds "first", so the list shows the latest login on top; clicking it swaps the
        // selector's account.
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals("first", SdkTestCase.<TextView>view(login, "ej_account_selector_account_tv").getText().toString());

        // Picking does not reorder the list: deleting row 0 still removes "second" and leaves
        // "first".
        deleteFirstAccount(login, openAccountList(login));
        assertEquals(1, AccountManager.getDefault().getAccounts().size());
        assertEquals("first", AccountManager.getDefault().getAccounts().get(0).getUserName());
        ListView again = openAccountList(login);
        ((View) again.getParent()).findViewById(ResIdUtil.getViewId(login, "ej_account_list_add_user_tv")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(login) instanceof EjLoginMethodSelectorFragment);

        // A new login activity opens on the selector again because one account remains; deleting
        // that last one leaves nothing to pick, so the screen falls back to the method selector.
        EjLoginActivity next = openLogin();
        deleteFirstAccount(next, openAccountList(next));
        assertTrue(AccountManager.getDefault().getAccounts().isEmpty());
        assertTrue(screen(next) instanceof EjLoginMethodSelectorFragment);
    }

    @Test
    public void quickGameMakesAVisitorAndLogsIn() {
        EjLoginActivity login = openLogin();
        // Quick game needs no input. It makes a guest account and logs it in, and the new uid
        // cannot be known beforehand, so only the result's prefix is checked.
        click(login, "ej_login_method_quick_game_rl");
        String result = awaitResult();
        assertTrue(result, result.startsWith("login " + ResultCode.LOGIN_SUCCESS + " "));
        assertTrue(AccountManager.getDefault().getLastLoginAccount().getUserName().startsWith("guest"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneNextLogsInARegisteredNumberOrRegistersANewOne() {
        EjLoginActivity login = openLogin();
        // A number that is not yet registered goes to the verify-code screen; server.lastCode
        // reads back the code the server issued for it.
        type(login, "ej_login_method_phone_num_et", "13800000001");
        click(login, "ej_login_method_next_btn");
        await("verify code screen", () -> screen(login) instanceof EjPhoneVerifyCodeFragment);
        // Taking the dialog count before the empty submit shows the empty-code check stops the
        // click inside the fragment.
        int requests = ShadowDialog.getShownDialogs().size();
        click(login, "ej_login_phone_code_register_btn");
        assertEquals(string("ej_msg_verify_code_is_not_null"), latestToast());
        assertEquals("no request, so no progress dialog", requests, ShadowDialog.getShownDialogs().size());
        type(login, "ej_login_phone_code_et", server.lastCode("13800000001"));
        click(login, "ej_login_phone_code_register_btn");
        // Registering with the right code logs straight in; result keeps the new uid for the
        // second half of the test.
        String result = awaitResult();
        assertTrue(result, result.startsWith("login " + ResultCode.LOGIN_SUCCESS + " "));
        assertTrue(login.isFinishing());

        EjLoginActivity again = openLogin();
        // The number is now a saved account, so this login opens on the selector, and "other"
        // leads back to the method list.
        click(again, "ej_account_selector_other_tv");
        type(again, "ej_login_method_phone_num_et", "13800000001");
        click(again, "ej_login_method_next_btn");
        await("password screen", () -> screen(again) instanceof EjPhoneLoginPwdFragment);
        assertEquals(string("ej_phone_num_registered"), latestToast());
        // The test never chose a password for the phone registration, so the one stored on the
        // saved account is typed.
        type(again, "ej_login_phone_pwd_et", AccountManager.getDefault().getLastLoginAccount().getPassword());
        click(again, "ej_login_phone_pwd_login_btn");
        // The uid is the last space-separated token of the first report; for example, "login
        // <code> 42" gives "42". The password login must therefore reach the same account.
        assertLoggedIn(again, result.substring(result.lastIndexOf(' ') + 1));
    }

    @Test
    public void accountLoginChecksFieldsLogsInAndOpensForgotPassword() {
        String uid = register("typed", "pw-typed");
        // With the saved list emptied, the login opens on the method selector even though the
        // account exists on the server.
        AccountManager.getDefault().getAccounts().clear();
        EjLoginActivity login = openLogin();
        click(login, "ej_login_method_account_login_rl");

        // Checks run in order, account before password; a password of only spaces gets the same
        // empty-password toast as an empty one.
        click(login, "ej_login_account_login_btn");
        assertEquals(string("ej_msg_account_is_not_null"), latestToast());
        type(login, "ej_login_account_et", "typed");
        type(login, "ej_login_account_password_et", "  ");
        click(login, "ej_login_account_login_btn");
        assertEquals(string("ej_msg_pwd_is_not_null"), latestToast());

        click(login, "ej_login_account_forget_password_tv");
        // Forgot password starts a web view activity with AppConfig.forgetPwUrl in its "url"
        // extra, while the login screen stays open under it.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EjWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppConfig.forgetPwUrl, web.getStringExtra("url"));

        type(login, "ej_login_account_password_et", "wrong");
        click(login, "ej_login_account_login_btn");
        // A wrong password shows the server's message as a toast and keeps the screen open, so the
        // player can retry in place.
        await("refusal", () -> "账号或密码错误".equals(latestToast()));
        assertFalse(login.isFinishing());
        type(login, "ej_login_account_password_et", "pw-typed");
        click(login, "ej_login_account_login_btn");
        assertLoggedIn(login, uid);
        // A typed login also becomes the saved last-login account.
        assertEquals("typed", AccountManager.getDefault().getLastLoginAccount().getUserName());
    }

    @Test
    public void accountRegisterChecksFieldsRegistersAndLinksToPhoneRegister() {
        EjLoginActivity login = openLogin();
        click(login, "ej_login_method_account_login_rl");
        click(login, "ej_login_account_register_tv");
        assertTrue(screen(login) instanceof EjAccountRegisterFragment);

        type(login, "ej_account_register_account_et", "newbie");
        // A name with no password stops at the password check.
        click(login, "ej_account_register_submit_btn");
        assertEquals(string("ej_msg_pwd_is_not_null"), latestToast());

        TextView link = view(login, "ej_account_register_phone_register_tv");
        // The phone-register link is a ClickableSpan inside the text, not a view with a listener,
        // so the span's onClick is called directly.
        ClickableSpan[] spans = ((android.text.Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        spans[0].onClick(link);
        shadowOf(Looper.getMainLooper()).idle();
        // The link opens the method selector, where phone registration starts; back then returns
        // to the register form.
        assertTrue(screen(login) instanceof EjLoginMethodSelectorFragment);
        click(login, "ej_base_back_iv");

        type(login, "ej_account_register_account_et", "newbie");
        type(login, "ej_account_register_password_et", "pw-new");
        click(login, "ej_account_register_submit_btn");
        // Submitting a name and password registers the account and logs it in at once.
        String result = awaitResult();
        assertTrue(result, result.startsWith("login " + ResultCode.LOGIN_SUCCESS + " "));
        assertTrue(login.isFinishing());
        assertEquals("newbie", AccountManager.getDefault().getLastLoginAccount().getUserName());
    }

    @Test
    public void overseasOffersFacebookWhichIsNotImplemented() {
        // The flag is static and must be set before openLogin so that the selector is built in
        // overseas mode, where the phone row is GONE.
        AppConfig.isOverseas = true;
        EjLoginActivity login = openLogin();
        assertEquals(View.GONE, view(login, "ej_login_method_phone_ll").getVisibility());
        click(login, "ej_login_method_facebook_login_ll");
        assertEquals("facebook login: not implemented", latestToast());
        click(login, "ej_login_method_account_login_ll");
        // In overseas mode account login sits in its own row, with a different id, and still opens
        // the account-login screen.
        assertTrue(screen(login) instanceof EjAccountLoginFragment);
    }
}
