/*
 * Drives the example game end to end under Robolectric against the local GameServer. It registers
 * the game, then taps the game's buttons in order (login by quick game, role upload, share, pay,
 * account switch, exit) and answers each SDK screen. After each tap it waits for the game's
 * matching log line. awaitLine prints each of the game's log lines once by keeping mPrinted across
 * calls, and findButtonText finds buttons by their visible text. The server is stopped in finally
 * so its proxy settings don't outlive the run.
 */
package com.vellevo.bdzc.ewan;

import static com.galrelor.SdkTestCase.await;
import static com.galrelor.SdkTestCase.click;
import static com.galrelor.SdkTestCase.startedActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galrelor.activity.EjLoginActivity;
import com.galrelor.activity.EjPayActivity;
import com.galrelor.config.AppConfig;
import com.galrelor.fusion_base.utils.ResIdUtil;

import gamesdk.server.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The start: runs the example game under Robolectric against the game server's stand-in, plays
 * the game's calls as a player would tap them, and prints each result the game gets back.
 * Run with: mvn -B -q test -Dtest=ExampleGameStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGameStart {

    /**
     * Index of the next log line under ExampleGameActivity.TAG not yet printed; it only moves
     * forward, so a later awaitLine for the same prefix, such as the second "login", needs a new
     * line.
     */
    private int mPrinted;

    @Test
    public void start() throws Exception {
        GameServer server = GameServer.start();
        try {
            GameServer.Game game = server.addGame(ExampleGameActivity.APP_ID, ExampleGameActivity.APP_KEY);
            game.servicePhone = "400-000-0000";
            game.gameUrl = "http://game.example/play";
            // The LinkedHashMap keeps insertion order, and GetPay lists the modes in that order;
            // the pay step below looks for a view showing 支付宝.
            game.payModes.put("alipay", "支付宝");
            game.payModes.put("weixin", "微信支付");
            game.payModes.put("platform", "平台币");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConfig.getRequestPermissions());
            System.out.println("== example game, server stand-in on 127.0.0.1:" + server.port());

            ActivityController<ExampleGameActivity> controller = Robolectric.buildActivity(ExampleGameActivity.class).setup();
            ExampleGameActivity game1 = controller.get();
            awaitLine("init");

            tap(game1, "登录");
            EjLoginActivity login = startedActivity(EjLoginActivity.class);
            System.out.println("-- login screen: quick game");
            click(login, "ej_login_method_quick_game_rl");
            awaitLine("login");
            controller.pause().resume();
            System.out.println("-- float logo shown on resume: " + (floatLogo(game1) != null));

            tap(game1, "上传角色");
            awaitLine("upload role");
            // The game's log line alone does not prove the server stored the role, so the test
            // also polls server.role for the uid the SDK keeps in AppConfig.uid.
            await("the role", () -> server.role(AppConfig.uid) != null);
            System.out.println("-- server keeps role " + server.role(AppConfig.uid));

            tap(game1, "分享");
            awaitLine("share");

            tap(game1, "支付");
            EjPayActivity pay = startedActivity(EjPayActivity.class);
            await("the pay modes", () -> findButtonText(pay.getWindow().getDecorView(), "支付宝") != null);
            System.out.println("-- pay screen: " + ((TextView) pay.findViewById(ResIdUtil.getViewId(pay, "ej_pay_amount_tv"))).getText()
                    + ", picks 支付宝");
            findButtonText(pay.getWindow().getDecorView(), "支付宝").performClick();
            await("the pay page", () -> pay.findViewById(ResIdUtil.getViewId(pay, "ej_pay_web_wv")) != null);
            // server.order matches the game's own bill number, so game-order-1 must be the billno
            // the example game sends with its pay call.
            GameServer.Order order = server.order("game-order-1");
            System.out.println("-- pay page for order " + order.orderId + " (" + order.amount + " yuan), player closes it");
            click(pay, "ej_base_close_iv");
            awaitLine("pay");

            tap(game1, "切换账号");
            awaitLine("switch account");
            EjLoginActivity again = startedActivity(EjLoginActivity.class);
            System.out.println("-- login screen again: saved account "
                    + ((TextView) again.findViewById(ResIdUtil.getViewId(again, "ej_account_selector_account_tv"))).getText());
            click(again, "ej_account_selector_login_btn");
            awaitLine("login");
            System.out.println("-- game url: " + com.galrelor.common.EJYXApi.getGameUrl(game1));

            tap(game1, "退出");
            System.out.println("-- exit dialog: confirm");
            ShadowDialog.getLatestDialog().findViewById(ResIdUtil.getViewId(game1, "ej_dialog_positive_btn")).performClick();
            awaitLine("exit");
            System.out.println("== game finished: " + game1.isFinishing());
        } finally {
            server.stop();
        }
    }

    private void tap(Activity activity, String text) {
        System.out.println("-- tap " + text);
        findButtonText(activity.getWindow().getDecorView(), text).performClick();
    }

    private static View findButtonText(View view, String text) {
        // contentEquals compares the TextView's CharSequence, styled or not, with text; the search
        // is depth first in child order and returns the first match, which may be any TextView, or
        // null when nothing matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findButtonText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View floatLogo(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The float logo is taken to be whatever view was added to the content view after the
        // game's own layout at index 0; with only that layout this returns null.
        return content.getChildCount() > 1 ? content.getChildAt(1) : null;
    }

    /** Waits for the game's next result line that starts with prefix, printing the lines. */
    private void awaitLine(String prefix) {
        // Each poll prints every new line and moves mPrinted past it; found turns true if any of
        // them starts with prefix, and lines printed by earlier polls are never looked at again.
        await(prefix, () -> {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(ExampleGameActivity.TAG);
            boolean found = false;
            for (; mPrinted < logs.size(); mPrinted++) {
                System.out.println("[game] " + logs.get(mPrinted).msg);
                found |= logs.get(mPrinted).msg.startsWith(prefix);
            }
            return found;
        });
    }
}
