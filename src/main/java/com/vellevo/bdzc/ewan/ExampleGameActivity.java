/*
 * Builds its screen in code: a scroll view with one button per SDK call and a text view for
 * results. It registers the account callback and inits the SDK, then forwards onCreate. Each
 * lifecycle method, along with onNewIntent and onActivityResult, is passed to EJYXApi after the
 * framework call. Every result goes through show, which logs it and appends a line to mLogTv. The
 * exit button finishes the activity only when the SDK answers EXIT_SUCCESS.
 */
package com.vellevo.bdzc.ewan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galrelor.common.EJYXApi;
import com.galrelor.listener.AccountCallback;
import com.galrelor.model.InitParams;
import com.galrelor.model.PayParams;
import com.galrelor.model.RoleInfo;
import com.galrelor.model.ShareInfo;
import com.galrelor.model.result.LoginResult;

/**
 * An example game: it inits the SDK, offers the game's calls as buttons, forwards its lifecycle,
 * and writes each result it gets back to its screen and to the log (tag ExampleGame).
 */
public class ExampleGameActivity extends Activity {

    public static final String TAG = "ExampleGame";
    /**
     * The app id and key are passed to EJYXApi.init in onCreate through InitParams.
     */
    public static final String APP_ID = "1001";
    public static final String APP_KEY = "example-app-key";

    /**
     * Created in onCreate before any SDK call that can report back, so show always has a view to
     * append to.
     */
    private TextView mLogTv;
    /**
     * Counts pay taps so each example order gets a new id: the first is game-order-1, then
     * game-order-2. It starts again from 0 when the activity is recreated.
     */
    private int mOrderCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Login results come back through the AccountCallback registered below, not through a
        // lambda here.
        addButton(layout, "登录", () -> EJYXApi.login(this));
        addButton(layout, "支付", this::pay);
        addButton(layout, "上传角色", this::uploadRole);
        addButton(layout, "分享", () -> EJYXApi.share(this, new ShareInfo(),
                result -> show("share: code=" + result.getResultCode() + " msg=" + result.getMsg())));
        // The result of a switch arrives as onSwitchAccount on the registered callback.
        addButton(layout, "切换账号", () -> EJYXApi.switchAccount(this));
        addButton(layout, "退出", () -> EJYXApi.exit(this, result -> {
            show("exit: code=" + result.getResultCode() + " msg=" + result.getMsg());
            if (result.getResultCode() == EJYXApi.ResultCode.EXIT_SUCCESS) {
                finish();
            }
        }));
        mLogTv = new TextView(this);
        layout.addView(mLogTv);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(layout);
        setContentView(scrollView);

        // Registered before init and before any button press, so the first login result already
        // has a receiver.
        EJYXApi.registerAccountCallback(new AccountCallback() {
            @Override
            public void onLoginResult(LoginResult result) {
                show("login: code=" + result.getResultCode() + " uid=" + result.getUid() + " msg=" + result.getMsg());
            }

            @Override
            public void onSwitchAccount() {
                show("switch account: logged out");
            }
        });
        InitParams initParams = new InitParams();
        initParams.appId = APP_ID;
        initParams.appKey = APP_KEY;
        initParams.isSwitchAccountAutoLogin = true;
        EJYXApi.init(this, initParams, result -> show("init: code=" + result.getResultCode() + " msg=" + result.getMsg()));
        // Forwarded after init has been called with the parameters above.
        EJYXApi.onCreate(this);
    }

    private void addButton(LinearLayout layout, String text, Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        layout.addView(button);
    }

    private void pay() {
        PayParams payParams = new PayParams();
        payParams.amount = "6";
        // Pre-increment, so the first id ends in 1.
        payParams.orderId = "game-order-" + (++mOrderCount);
        payParams.subject = "60 钻石";
        payParams.serverId = "1";
        payParams.roleId = "r1";
        payParams.roleName = "勇者";
        payParams.roleLevel = "10";
        payParams.isTest = "0";
        EJYXApi.pay(this, payParams, result -> show("pay: code=" + result.getResultCode() + " msg=" + result.getMsg()));
    }

    private void uploadRole() {
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.sceneId = "1";
        roleInfo.roleId = "r1";
        roleInfo.roleName = "勇者";
        roleInfo.roleLevel = "10";
        roleInfo.zoneId = "1";
        roleInfo.zoneName = "一区";
        EJYXApi.uploadRoleInfo(this, roleInfo);
        // Upload takes no result callback here, so this line only echoes what was sent.
        show("upload role: " + roleInfo.roleName + " lv" + roleInfo.roleLevel + " in " + roleInfo.zoneName);
    }

    private void show(String line) {
        // Logged at info level under TAG, then appended with a newline to the on-screen log.
        Log.i(TAG, line);
        mLogTv.append(line + "\n");
    }

    @Override
    protected void onResume() {
        // Each forward comes after the framework's own call, here and in the lifecycle methods
        // below.
        super.onResume();
        EJYXApi.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EJYXApi.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EJYXApi.onStop(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        EJYXApi.onRestart(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EJYXApi.onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the intent is forwarded, not the activity.
        EJYXApi.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request and result code is passed on unfiltered.
        EJYXApi.onActivityResult(this, requestCode, resultCode, data);
    }
}
