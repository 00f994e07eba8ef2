/*
 * Defines numeric result codes and a table of Chinese user-facing messages, filled once by the
 * static block when the class loads. Lookups go through getMessage, which passes the code with
 * selector 671 to JniLib1552634389.cL.
 */
package cn.mibetia.supersdk.util;

import android.util.SparseArray;

import com.bangcle.andJni.JniLib1552634389;

public class ErrorMessages
{
    public static final int SUCCESS = 200;
    /**
     * SparseArray maps int keys without boxing. get on a key with no entry, such as SUCCESS or
     * ERROR_TIMEOUT, returns null.
     */
    private static SparseArray<String> MESSAGES = new SparseArray<>();
    public static final int ERROR_SESSION_INVALID = -100;
    public static final int ERROR_SERVER_BUSY = 1000;
    public static final int ERROR_ACCOUNT_EXISTS = 1001;
    public static final int ERROR_WRONG_CREDENTIALS = 1002;
    public static final int ERROR_ORIGINAL_PASSWORD = 1003;
    public static final int ERROR_CAPTCHA = 1004;
    public static final int ERROR_PHONE_NOT_BOUND = 1005;
    public static final int ERROR_SMS_SEND = 1006;
    public static final int ERROR_REQUEST_FAILED = 1007;
    public static final int ERROR_CHANNEL_UNAVAILABLE = 1008;
    public static final int ERROR_NOT_LOGGED_IN = 1009;
    public static final int ERROR_PHONE_MISMATCH = 1010;
    public static final int ERROR_UNBIND_PHONE_MISMATCH = 1011;
    public static final int ERROR_AUTH_FAILED = 1012;
    public static final int ERROR_UNBIND_COOLDOWN = 1013;
    public static final int ERROR_AVATAR_UPLOAD = 1014;
    public static final int ERROR_NETWORK_UNAVAILABLE = 2000;
    public static final int ERROR_SERVER = 2001;
    public static final int ERROR_DATA_INVALID = 2002;
    /**
     * Unlike the constants above, ERROR_OTHER and ERROR_TIMEOUT are not final. They are therefore
     * not inlined at compile time, and any code can reassign them.
     */
    public static int ERROR_OTHER = 2003;
    public static int ERROR_TIMEOUT = -5000;

    public static String getMessage(int code)
    {
        // The code is boxed with Integer.valueOf and the result is cast to String.
        return (String) JniLib1552634389.cL(new Object[]{Integer.valueOf(code), Integer.valueOf(671)});
    }

    /**
     * Runs after MESSAGES has been created by its initializer, which the textual order guarantees.
     * Codes 200, -100, 2003 and -5000 get no text here.
     */
    static
    {
        MESSAGES.put(ERROR_SERVER_BUSY, "服务器繁忙.");
        MESSAGES.put(ERROR_ACCOUNT_EXISTS, "账号已存在.");
        MESSAGES.put(ERROR_WRONG_CREDENTIALS, "账号或密码错误.");
        MESSAGES.put(ERROR_ORIGINAL_PASSWORD, "原始密码错误.");
        MESSAGES.put(ERROR_CAPTCHA, "动态验证码错误.");
        MESSAGES.put(ERROR_PHONE_NOT_BOUND, "账号未绑定手机.");
        MESSAGES.put(ERROR_SMS_SEND, "验证码发送至手机失败.");
        // The %1$s slot expects one positional argument, so this text must pass through
        // String.format with that argument. Shown raw, the placeholder appears literally.
        MESSAGES.put(ERROR_REQUEST_FAILED, "%1$s请求失败.");
        MESSAGES.put(ERROR_CHANNEL_UNAVAILABLE, "该支付通道当前不可用.");
        MESSAGES.put(ERROR_NOT_LOGGED_IN, "账号未登录.");
        MESSAGES.put(ERROR_PHONE_MISMATCH, "与绑定的手机号码不符.");
        MESSAGES.put(ERROR_UNBIND_PHONE_MISMATCH, "解绑手机时与绑定的手机号码不符.");
        MESSAGES.put(ERROR_AUTH_FAILED, "授权失败.");
        MESSAGES.put(ERROR_UNBIND_COOLDOWN, "该号码解绑未超过24小时.");
        MESSAGES.put(ERROR_AVATAR_UPLOAD, "上传头像失败.");
        MESSAGES.put(ERROR_NETWORK_UNAVAILABLE, "网络不可用,请检查网络.");
        MESSAGES.put(ERROR_SERVER, "网络请求失败.");
        MESSAGES.put(ERROR_DATA_INVALID, "数据有误.");
    }
}
