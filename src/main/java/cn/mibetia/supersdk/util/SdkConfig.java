/*
 * Holds SDK-wide constants for HTTP methods, timeouts, version, storage paths, endpoint bases and
 * charsets, together with mutable static session state such as token, user, login flag, channel
 * code and server and role ids. The constants are compile-time values, except the storage paths,
 * which are built from external storage at class load. The session accessors and the
 * Context-taking lookups forward their arguments with a fixed integer to JniLib1552634389. The
 * public fields stay directly assignable by any code in the process.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.os.Environment;

import com.bangcle.andJni.JniLib1552634389;

/**
 * SDK类型配置类
 */
public class SdkConfig {
    /**
     * 调试模式
     */
    public static final boolean DEBUG = false;
    /**
     * get方式
     */
    public static final String METHOD_GET = "get";

    /**
     * Post方式
     */
    public static final String METHOD_POST = "post";
    /**
     * 超时重连次数
     */
    public static final int MAX_RETRY_TIMES = 100;

    /**
     * 连接超时时间
     */
    public static final int CONNECT_TIMEOUT = 10 * 1000;

    /**
     * 读取数据超时时间
     */
    public static final int READ_TIMEOUT = 10 * 1000;

    /**
     * 版本号
     */
    public static final int SDK_VERSION_CODE = 410;

    /**
     * 版本名
     */
    public static final String SDK_VERSION_NAME = "4.1.0";
    /**
     * SDK 构建号
     */
    public static final String SDK_BUILD_NUMBER = "201903151516";
    /**
     * log大小上限
     */
    public static final int LOG_MAX_SIZE = 45;
    /**
     * 重试次数
     */
    public static final int RETRY_COUNT = 5;

    /**
     * 存放sdk中的文件
     */
    public static final String SDK_DIR = Environment
            .getExternalStorageDirectory().getPath() + "/supersdk";
    /**
     * 存放下载文件夹
     */
    public static final String DOWNLOAD_DIR = SDK_DIR + "/down";

    // ////////////////////////////////充值中心域名地址///////////////////////
    /**
     * 测试地址
     */
    public static final String DEV_API_URL = "http://dev.sdk.example/Gateway-Interface/gateway";
    /**
     * Private endpoint bases: HTTPS and HTTP pairs for pay-init and init, an interface base and
     * one more init base. Being private and final, they are readable only inside SdkConfig.
     */
    private static final String PAY_INIT_URL_HTTPS = "https://devpaycenter.example/Sdk-Init/v300";
    private static final String PAY_INIT_URL_HTTP = "http://devpaycenter.example/Sdk-Init/v300";
    private static final String INIT_URL_HTTPS = "https://init.example/v300";
    private static final String INIT_URL_HTTP = "http://init.example/v300";
    private static final String INTERFACE_URL = "http://dev.paycenter.example/Sdk-Interface/v300";
    private static final String INIT_URL_CWMOB = "http://init-backup.example/v300";

    // ///////////////////////////////////社交域名地址///////////////////////////
    /**
     * 测试地址
     */
    public static final String SOCIAL_TEST_URL = "http://test.sdk.example/SocialInterface/social";
    /**
     * 正式地址
     */
    public static final String SOCIAL_URL = "http://interface.social.example/social";

    /**
     * 保存网络请求的log
     */
    public static final String NETWORK_LOG_DIR = Environment
            .getExternalStorageDirectory().getPath() + "/vendorapp/networklogs";
    /**
     * ping 的地址
     */
    public static final String PING_HOST = "www.baidu.com";
    /**
     * 是否加密接口
     */
    public static final boolean ENCRYPT_ENABLED = false;

    // ///////////////////////////与通道相关///////////////////////////////
    /**
     * 默认返回支付码
     */
    public static final String DEFAULT_CODE = "00";
    /**
     * 默认支付方式
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * 编码格式utf-8
     */
    public static final String CHARSET_UTF8 = "UTF-8";
    /**
     * 编码格式gbk
     */
    public static final String CHARSET_GBK = "GBK";
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    /**
     * Holds 60, in seconds as its name gives it. CONNECT_TIMEOUT and READ_TIMEOUT are written as
     * 10 * 1000 = 10,000, so check units before combining them.
     */
    public static final int TIMEOUT_SECONDS = 60;
    /**
     * session
     */
    public static String sessionToken;
    /**
     * 用户名
     */
    public static String userName = "";
    /**
     * 用户标识
     */
    public static String userId = "0";
    /**
     * 登录次数
     */
    public static int loginCount = 0;
    /**
     * 充值次数
     */
    public static int payCount = 0;
    /**
     * 用户登录状态
     */
    public static Boolean isLoggedIn = false;

    /**
     * 记录当前接口channelCode
     * 
     */
    public static String channelCode = "";

    /**
     * 调试模式
     */
    public static boolean debugEnabled = false;

    /**
     * Starts at 0 and, being public static, is shared by every caller for the life of the process.
     * errorCount and statusCode below behave the same way.
     */
    public static int retryIndex = 0;

    public static int errorCount = 0;

    public static int statusCode = 0;

    /**
     * Null until some caller assigns a message.
     */
    public static String lastError = null;

    /**
     * Starts equal to INIT_URL_HTTPS, consistent with useHttps starting true.
     */
    public static String currentUrl = "https://init.example/v300";

    public static boolean useHttps = true;

    /**
     * Null until assigned. getAppId(Context) below looks the value up from a Context instead.
     */
    public static String appId = null;

    /**
     * Private, so only SdkConfig's own methods can read or change gameId, initialized and
     * extraData.
     */
    private static String gameId = "0";

    private static boolean initialized = false;

    /**
     * 扩展参数
     */
    private static String extraData = "";

    /**
     * 用户选择的服务器
     */
    public static String serverId = "0";

    /**
     * 角色id
     */
    public static String roleId = "0";

    /**
     * Takes no arguments, so the array carries only the fixed integer.
     */
    public static void resetSession() {
        JniLib1552634389.cV(new Object[]{638});
    }

    public static void setSessionToken(String sessionToken) {
        JniLib1552634389.cV(new Object[]{sessionToken, 639});
    }

    /**
     * Takes a boxed Boolean, so null can be passed as well as true and false.
     */
    public static void setLoggedIn(Boolean loggedIn) {
        JniLib1552634389.cV(new Object[]{loggedIn, 640});
    }

    /**
     * Returns the boxed type. Unboxing a null into a primitive boolean throws
     * NullPointerException.
     */
    public static Boolean isLoggedInState() {
        return (Boolean) JniLib1552634389.cL(new Object[]{641});
    }

    public static String getSessionToken() {
        return (String) JniLib1552634389.cL(new Object[]{642});
    }

    // ////////////////////////////////方法////////////////////////////////

    /**
     * 从配置文件中获取key
     * 
     * @param paramInt
     */
    public static String buildUrlKey(int paramInt, int paramInt2) {
        // Both ints are autoboxed to Integer and placed before the fixed integer, and the result
        // is cast to String.
        return (String) JniLib1552634389.cL(new Object[]{paramInt, paramInt2, 643});
    }

    /**
     * 保存上次登陆信息
     * 
     * @param context
     */
    public static void saveConfig(Context context, String paramString) {
        // Takes a Context and one string, and returns nothing.
        JniLib1552634389.cV(new Object[]{context, paramString, 644});
    }

    /**
     * 获取渠道代码
     * 
     * @param context
     * @return
     */
    public static String getChannelCode(Context context) {
        return (String) JniLib1552634389.cL(new Object[]{context, 645});
    }

    /**
     * 是否为调试版本
     * 
     * @param context
     * @return
     */
    public static boolean isDebugMode(Context context) {
        // Returns a primitive boolean, unlike isLoggedInState, so no null check is needed.
        return JniLib1552634389.cZ(new Object[]{context, 646});
    }

    /**
     * 控制是否提示更新
     * 
     * @param context
     * @return
     */
    public static boolean isUpdateRequired(Context context) {
        return JniLib1552634389.cZ(new Object[]{context, 647});
    }

    /**
     * Returns a String looked up for the given Context, separate from the static appId field
     * above.
     */
    public static String getAppId(Context context){
        return (String) JniLib1552634389.cL(new Object[]{context, 648});
    }
}
