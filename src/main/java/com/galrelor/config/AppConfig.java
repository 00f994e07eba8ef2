/*
 * Holds the SDK's process-wide settings and session state as static fields. Constants name the log
 * tag, the resource package, the manifest meta-data keys and the BuildConfig class read by
 * reflection. The mutable fields are filled in two stages: init copies the server's initialization
 * reply (contacts, token, session, float-window switches), and login then copies the per-user
 * reply (uid, name, time, page URLs, channel account id). Other code such as the login screens
 * reads these fields directly, so each value means something only after its filling call has run.
 * The overseas flag, read from BuildConfig when present, chooses which runtime permission list is
 * requested.
 */
package com.galrelor.config;

import android.Manifest;
import android.content.Context;

import com.galrelor.common.EJYXApplication;
import com.galrelor.fusion_base.utils.ClazzUtil;
import com.galrelor.fusion_base.utils.ResIdUtil;
import com.galrelor.model.response.InitInfo;
import com.galrelor.model.response.LoginInfo;
import com.galrelor.utils.MetaUtil;

public class AppConfig {


    public static final String LOG_TAG = "EJSDK";

    public static final String RESOURCE_PACKAGE_NAME = "com.galrelor.sdk";

    /** 渠道 SDK 类名对应的 meta-data 键*/

    public static final String CHANNEL_SDK_METADATA_NAME = "channel_sdk_class_name";

    /*官方SDK BuildConfig的完整路径*/
    public static final String CLASSNAME_FUSION_SDK_BUILD_CONFIG = "com.galrelor.sdk.BuildConfig";

    /**预登录类名对应的 meta-data 键*/

    public static final String PRE_LOGIN_METADATA_NAME = "pre_login_class_name";
    public static final String REF_APPLICATION_METADATA_NAME = "ref_application_class_name";




    public static final String SDK_VERSION = "2.2";

    public static final String DEFAULT_AGENT = "csaz";

    public static final String DEFAULT_VERSION = "1.1";




    public static String recommendUrl;
    public static String announcementUrl;
    public static String appId;
    public static String appKey;

    public static String agent;

    public static String uid;
    /**
     * Starts as an empty string rather than null and keeps that value until init stores the
     * reply's token.
     */
    public static String token = "";
    public static String userName;
    public static String time = "";


    public static boolean isSwitchAccountAutoLogin;

    public static String customerServiceQq;

    public static String customerServicePhone;

    public static String forgetPwUrl;

    public static boolean isShowFloatWindow = false;

    public static boolean isPay = false;

    public static String userInfoUrl;

    public static String giftBagUrl;
    public static String customerServiceUrl;
    public static String sessionId = "";

    public static boolean isShowFloatUser = true;
    public static boolean isShowFloatGiftBag = true;
    public static boolean isShowFloatCs = true;
    public static boolean isShowFloatRecommend = true;
    public static boolean isShowFloatAnnouncement = true;

    public static boolean isShowFloatCsNew = true;
    public static boolean isShowFloatGiftBagNew = true;
    public static boolean isShowFloatAnnouncementNew = true;


    public static boolean isOverseas = false;

    public static String platformPayUrl;

    /** Whether InitData copied its cached APK out of the assets. */
    public static boolean isApkCacheExit = false;


    /**
     * Channel-side values kept apart from the SDK's own; accountId is set only by login.
     */
    public static class Channel {
        public static String accountId;
    }


    /**
     * Copies the initialization reply into the static fields and must run before anything reads
     * the contacts, token, session or float switches.
     */
    public static void init(InitInfo initInfo){
        customerServiceQq = initInfo.getQq();
        customerServicePhone = initInfo.getPhone();
        token = initInfo.getToken();
        sessionId = initInfo.getSession();
        forgetPwUrl = initInfo.getForgetPwdUrl();


        // Each switch is on only when the reply's field is exactly "1"; any other value, including
        // null, turns it off, so the true defaults above hold only until init runs.
        isShowFloatUser = "1".equals(initInfo.getFloatUserInfo());
        isShowFloatCs = "1".equals(initInfo.getFloatGs());
        isShowFloatGiftBag = "1".equals(initInfo.getFloatGiftBag());
        isShowFloatRecommend = "1".equals(initInfo.getFloatRecommend());
        isShowFloatAnnouncement = "1".equals(initInfo.getFloatAnnouncement());


        // The New switches are a separate set from the ones above; isShowFloatLogoNew combines two
        // of them.
        isShowFloatCsNew = "1".equals(initInfo.getFloatGsNew());
        isShowFloatGiftBagNew = "1".equals(initInfo.getFloatGiftBagNew());
        isShowFloatAnnouncementNew = "1".equals(initInfo.getFloatAnnouncementNew());


    }

    /**
     * Stores the logged-in user's reply; a later login overwrites every field set here, and
     * nothing set by init is touched.
     */
    public static void login(LoginInfo loginInfo){
        time = loginInfo.getTime();
        uid = loginInfo.getUid();
        userName = loginInfo.getUserName();
        userInfoUrl = loginInfo.getUserInfoUrl();
        giftBagUrl = loginInfo.getGiftBagUrl();
        customerServiceUrl = loginInfo.getGsUrl();
        recommendUrl = loginInfo.getRecommendUrl();
        announcementUrl = loginInfo.getAnnouncementUrl();

        Channel.accountId = loginInfo.getAccountId();
    }

    /**
     * The new float logo shows when either the new customer service or the new gift bag entry is
     * on, and the new announcement switch plays no part: CsNew false and GiftBagNew true gives
     * true.
     */
    public static boolean isShowFloatLogoNew(){
        return isShowFloatCsNew || isShowFloatGiftBagNew;
    }

    public static boolean isDebug() {
        // The DEBUG field is read by reflection; any result that is not a Boolean, null included,
        // counts as not debug.
        Object object = ClazzUtil.getStaticFieldObject(CLASSNAME_FUSION_SDK_BUILD_CONFIG, "DEBUG");
        if (object instanceof Boolean) {
            return (boolean) object;
        }
        return false;
    }

    /**
     * The id of a resource of the given type ("style", "id", ...) by name in the app's package, or
     * 0 when there is none.
     */
    public static int resourceId(Context context, String name, String type) {
        return ResIdUtil.getId(context, name, type);
    }

    /**
     * 获取渠道 SDK 类的完整名
     */
    public static String getChannelSdkClassName() {
        // The key is looked up in the application's manifest meta-data through the global
        // application context.
        return MetaUtil.getApplicationMetaValue(EJYXApplication.getGlobalApplicationContext(), CHANNEL_SDK_METADATA_NAME);
    }

    /**
     * 获取预登录类的完整名
     */
    public static String getPreLoginClassName() {
        return MetaUtil.getApplicationMetaValue(EJYXApplication.getGlobalApplicationContext(), PRE_LOGIN_METADATA_NAME);
    }

    public static boolean isOverseas() {
        // A Boolean OVERSEAS_SDK field on BuildConfig wins; any other result falls back to the
        // static isOverseas field, which is false unless something assigns it.
        Object obj = ClazzUtil.getFieldObject(CLASSNAME_FUSION_SDK_BUILD_CONFIG, "OVERSEAS_SDK");
        if (obj instanceof Boolean) {
            return (boolean) obj;
        } else {
            return isOverseas;
        }
    }

    /**
     * The domestic list asks for READ_SMS on top of the two permissions it shares with the
     * overseas list.
     */
    public static final String[] REQUEST_PERMISSIONS_INLAND = new String[]{Manifest.permission.READ_SMS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    public static final String[] REQUEST_PERMISSIONS_OVERSEAS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * The arrays are returned as they are, not copied, so a caller writing into one changes what
     * every later call returns.
     */
    public static String[] getRequestPermissions() {
        if (isOverseas()) {
            return REQUEST_PERMISSIONS_OVERSEAS;
        }
        return REQUEST_PERMISSIONS_INLAND;
    }

}
