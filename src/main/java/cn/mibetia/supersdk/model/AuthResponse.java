/*
 * Response subtype holding the result of user verification: area, openid, token, timestamp,
 * birthday, sign, an authenticated flag and two extra strings. Every accessor forwards to
 * JniLib1552634389 with a number from 1049 to 1066. String getters use cL with a cast,
 * getTimestamp uses cJ for a long, and isAuthenticated uses cZ.
 */
package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.util.LogUtil2;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1552634389;

/**
 * 验证用户返回Response对象。
 */
public class AuthResponse extends Response {

    /**
     * Log tag built once, when the class loads, by LogUtil2.makeLogTag from the short name given
     * here.
     */
    private static final String TAG = LogUtil2.makeLogTag("RL");
    private String areaId;
    private String openid;
    private String token;
    /**
     * Stored as a long. getTimestamp reads it through cJ, the long-returning call.
     */
    private long timestamp;
    private String birthday;
    private String sign;
    /**
     * The field starts false in Java before any setter runs.
     */
    private boolean authenticated = false;
    private String jsonExtra;
    /**
     * Kept apart from jsonExtra. Each has its own getter and setter number.
     */
    private String extraField;

    public void setExtraField(String extraField) {
        JniLib1552634389.cV(new Object[]{this, extraField, 1049});
    }

    public String getExtraField() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1050});
    }

    public String getAreaId() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1051});
    }

    public String getBirthday() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1052});
    }

    public String getJsonExtra() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1053});
    }

    public String getOpenid() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1054});
    }

    public String getSign() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1055});
    }

    public long getTimestamp() {
        return JniLib1552634389.cJ(new Object[]{this, 1056});
    }

    public String getToken() {
        return (String) JniLib1552634389.cL(new Object[]{this, 1057});
    }

    public boolean isAuthenticated() {
        return JniLib1552634389.cZ(new Object[]{this, 1058});
    }

    public void setAreaId(String areaId) {
        JniLib1552634389.cV(new Object[]{this, areaId, 1059});
    }

    public void setAuthenticated(boolean authenticated) {
        JniLib1552634389.cV(new Object[]{this, authenticated, 1060});
    }

    public void setBirthday(String birthday) {
        JniLib1552634389.cV(new Object[]{this, birthday, 1061});
    }

    public void setJsonExtra(String jsonExtra) {
        JniLib1552634389.cV(new Object[]{this, jsonExtra, 1062});
    }

    public void setOpenid(String openid) {
        JniLib1552634389.cV(new Object[]{this, openid, 1063});
    }

    public void setSign(String sign) {
        JniLib1552634389.cV(new Object[]{this, sign, 1064});
    }

    public void setTimestamp(long timestamp) {
        // The long is boxed into the array as a Long.
        JniLib1552634389.cV(new Object[]{this, timestamp, 1065});
    }

    public void setToken(String token) {
        JniLib1552634389.cV(new Object[]{this, token, 1066});
    }

}
