/*
 * Holds the initialization reply as plain fields that Gson fills. Each @SerializedName links a
 * JSON key to a field whose name differs from it, and fields without one are read under their own
 * name. A key absent from the reply leaves its String field null. Getters and setters only copy
 * values, with no checks or conversions.
 */
package com.galrelor.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * @content 初始化信息实体类
 */
public class InitInfo {

    /**
     * Set by the JSON parser from the reply around the data; Gson leaves them unset.
     */
    private boolean result;

    private String msg;

    /**
     * Read from the JSON key token, since no annotation renames this field.
     */
    private String token;
    /**
     * Gson reads this from the key sessid; renaming the field is harmless, but dropping or
     * changing the annotation stops it being filled.
     */
    @SerializedName("sessid")
    private String session;
    private String qq;
    private String phone;
    /**
     * Filled from the key fpwd.
     */
    @SerializedName("fpwd")
    private String forgetPwdUrl;
    /**
     * Each float field takes its value from the key in its annotation, e.g. libaofloat fills
     * floatGiftBag. The Java names do not follow the keys, so the annotation is the only link
     * between them.
     */
    @SerializedName("userfloat")
    private String floatUserInfo;
    @SerializedName("libaofloat")
    private String floatGiftBag;
    @SerializedName("servicefloat")
    private String floatGs;
    /**
     * The new variants come from separate keys (servicenew, libaonew, announcement_new) and are
     * stored beside the older fields, so both sets can be present in one reply.
     */
    @SerializedName("servicenew")
    private String floatGsNew;
    @SerializedName("libaonew")
    private String floatGiftBagNew;
    @SerializedName("announcement_new")
    private String floatAnnouncementNew;
    @SerializedName("gonggaofloat")
    private String floatAnnouncement;
    @SerializedName("tuijianfloat")
    private String floatRecommend;
    /**
     * The key differs from the field name only in case; Gson matches names case-sensitively by
     * default, so the annotation is still needed.
     */
    @SerializedName("changesdk")
    private String changeSdk;

    /**
     * No-argument constructor that Gson can use to create the object before setting fields.
     */
    public InitInfo() {}

    /**
     * Returns false when nothing has set the flag, since that is the boolean default.
     */
    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getForgetPwdUrl() {
        return forgetPwdUrl;
    }

    public void setForgetPwdUrl(String forgetPwdUrl) {
        this.forgetPwdUrl = forgetPwdUrl;
    }

    public String getFloatUserInfo() {
        return floatUserInfo;
    }

    public void setFloatUserInfo(String floatUserInfo) {
        this.floatUserInfo = floatUserInfo;
    }

    public String getFloatGiftBag() {
        return floatGiftBag;
    }

    public void setFloatGiftBag(String floatGiftBag) {
        this.floatGiftBag = floatGiftBag;
    }

    public String getFloatGs() {
        return floatGs;
    }

    public void setFloatGs(String floatGs) {
        this.floatGs = floatGs;
    }

    public String getFloatGsNew() {
        return floatGsNew;
    }

    public void setFloatGsNew(String floatGsNew) {
        this.floatGsNew = floatGsNew;
    }

    public String getFloatGiftBagNew() {
        return floatGiftBagNew;
    }

    public void setFloatGiftBagNew(String floatGiftBagNew) {
        this.floatGiftBagNew = floatGiftBagNew;
    }

    public String getFloatAnnouncementNew() {
        return floatAnnouncementNew;
    }

    public void setFloatAnnouncementNew(String floatAnnouncementNew) {
        this.floatAnnouncementNew = floatAnnouncementNew;
    }

    public String getFloatRecommend() {
        return floatRecommend;
    }

    public void setFloatRecommend(String floatRecommend) {
        this.floatRecommend = floatRecommend;
    }

    public String getFloatAnnouncement() {
        return floatAnnouncement;
    }

    public void setFloatAnnouncement(String floatAnnouncement) {
        this.floatAnnouncement = floatAnnouncement;
    }

    public String getChangeSdk() {
        return changeSdk;
    }

    public void setChangeSdk(String changeSdk) {
        this.changeSdk = changeSdk;
    }
}
