/*
 * Abstract contract for a platform adapter called from a host Activity. Subclasses receive the
 * Activity lifecycle calls and report whether optional features exist: account switch, platform
 * center, share board and nearby users. They also perform init, login, logout, pay, exit and
 * account switch, reporting results through the listener passed in. The share methods take a share
 * code, a message and a listener, while setShareContent, setSharePic and setQQSharePic supply
 * content separately.
 */
package cn.mibetia.supersdk.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperShareListener;

/**
 * Five methods have empty bodies here, so a subclass that does not override them ignores the call:
 * updateRoleData (deprecated), onActivityResult, commonApi1, commonApi2 and onWindowFocusChanged.
 * Every other method is abstract and must be implemented. The generic entry points differ in
 * shape: commonApi3 returns an Object that the caller must cast, and commonApi4 reports through a
 * SimpleCallback. Both take a Context and untyped varargs.
 */
public abstract class PlatformSdk {

    /** 在Activity的onResume时调用 */
    public abstract void onResume(Context context);
    /** 在Activity的onPause时调用 */
    public abstract void onPause(Context context);
    /** 在Activity的onCreate时调用 */
    public abstract void onCreate(Context context);
    /** 在Activity的onDestroy时调用 */
    public abstract void onDestroy(Context context);

    /** 在Activity的onStart时调用 */
    public abstract void onStart(Context context);
    /** 在Activity的onStop时调用 */
    public abstract void onStop(Context context);
    /** 在Activity的onRestart时调用 */
    public abstract void onRestart(Context context);
    
    /** 是否有SwitchAccount功能 */
    public abstract boolean isHasSwitchAccount();
    /** 是否有PlatformSDK */
    public abstract boolean isHasPlatform();
    /** 进入平台 */
    public abstract void enterPlatform(Activity activity);
    /** 收集数据。 */
    public abstract void collectData(Activity activity, CollectInfo info);
    /** 初始化 */
    public abstract void init(Activity activity, InitInfo info, SuperInitListener listener);
    /** 登陆 */
    public abstract void login(Activity activity, SuperLoginListener listener);
    /** 登出 */
    public abstract void logout(Activity activity, SuperLogoutListener listener);
    /** 支付 */
    public abstract void pay(Activity activity, PayInfo info, SuperPayListener listener);
    /** 退出 */
    public abstract void exit(Activity activity);
    /** 切换账号 */
    public abstract void switchAccount(Activity activity);
    /** 更新角色数据 */
    @Deprecated
    public void updateRoleData(Activity activity, CollectInfo info) {

    }
    /** 是否有第三方分享 */
    public abstract boolean isHasShareBoard();
    /**
     * 进入第三方分享
     */
    public abstract void enterShareBoardView(Context context, int shareCode, String shareMessage, SuperShareListener listener);

    /**
     * 注册shake分享
     */
    public abstract void registerShareShake(Context context, int shareCode, String shareMessage, SuperShareListener listener);

    /**
     * 注销shake
     */
    public abstract void unregisterShareShake(Context context);

    /**
     * 是否有第三方附近的人功能
     */
    public abstract boolean isHasThirdNearbyUser();

    /**
     * 进入第三方附近的人
     */
    public abstract void entryThirdNearbyUser(Context context, SuperNearbyUserListener listener);

    /**
     * 设置分享QQ图片
     */
    public abstract void setQQSharePic(String shareContent);

    /**
     * 设置分享图片
     */
    public abstract void setSharePic(Bitmap bitmap);

    /**
     * 设置分享文字内容
     */
    public abstract void setShareContent(String shareText);

    /** Activity的onActivityResult时调用 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
    /** Activity的onNewIntent时调用 */
    public abstract void onNewIntent(Context context, Intent intent);
    /**
     * 公用接口，不带回调。
     */
    public void commonApi1(Object... args) {

    }
    /**
     * 公用接口，带返回值
     */
    public abstract Object commonApi3(Context context, Object... args);
    /**
     * 公用接口，无返回值
     */
    public void commonApi2(Object... args) {

    }
    /**
     * 公用接口，有回调。
     */
    public abstract void commonApi4(Context context, SimpleCallback callback, Object... args);

    /**
     * Activity的onWindowFocusChanged时调用
     */
    public void onWindowFocusChanged(boolean hasFocus) {

    }
}
