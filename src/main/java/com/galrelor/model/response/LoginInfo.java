/*
 * The login payload model: the SerializedName annotations map the server's short lowercase keys to
 * readable field names, so the session data (uid, game token, time) and the account's page URLs
 * land in typed fields. result and msg are the exception, since the caller copies them in with the
 * setters after parsing.
 */
package com.galrelor.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * @content 登录信息实体类
 * The data of a Login, Register or FusionLogin reply, under the server's keys. result and msg come
 * from the reply around it.
 */
public class LoginInfo {

    /**
     * result and msg carry no annotation and are not part of the data object, so they stay at
     * false and null until the setters copy them in from the envelope.
     */
    private boolean result;

    private String msg;

    /**
     * Each annotation binds a server key to its field: renaming the Java field does not change
     * parsing, but changing the annotation value stops that key being read and leaves the field
     * null.
     */
    @SerializedName("gametoken")
    private String gameToken;

    private String time;

    private String uid;

    @SerializedName("userurl")
    private String userInfoUrl;

    @SerializedName("orderurl")
    private String orderUrl;

    @SerializedName("uname")
    private String userName;

    private String pwd;

    @SerializedName("libaourl")
    private String giftBagUrl;

    @SerializedName("service")
    private String gsUrl;

    @SerializedName("tuijian")
    private String recommendUrl;

    /**
     * valid, time, uid, pwd and accountId have no annotation, so their field names must match the
     * reply's keys exactly.
     */
    private String valid;

    @SerializedName("gameurl")
    private String gameUrl;

    private String accountId;

    @SerializedName("gonggaourl")
    private String announcementUrl;

    public boolean getResult() {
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

    public String getGameToken() {
        return gameToken;
    }

    public void setGameToken(String gameToken) {
        this.gameToken = gameToken;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserInfoUrl() {
        return userInfoUrl;
    }

    public void setUserInfoUrl(String userInfoUrl) {
        this.userInfoUrl = userInfoUrl;
    }

    /**
     * orderUrl has a setter but no getter, so outside code can write it but not read it.
     */
    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getGiftBagUrl() {
        return giftBagUrl;
    }

    public void setGiftBagUrl(String giftBagUrl) {
        this.giftBagUrl = giftBagUrl;
    }

    public String getGsUrl() {
        return gsUrl;
    }

    public void setGsUrl(String gsUrl) {
        this.gsUrl = gsUrl;
    }

    public String getRecommendUrl() {
        return recommendUrl;
    }

    public void setRecommendUrl(String recommendUrl) {
        this.recommendUrl = recommendUrl;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAnnouncementUrl() {
        return announcementUrl;
    }

    public void setAnnouncementUrl(String announcementUrl) {
        this.announcementUrl = announcementUrl;
    }

    @Override
    public String toString() {
        // The output includes gameToken but leaves out pwd, accountId and all the URLs.
        return "LoginInfo{result=" + result + ", msg=" + msg + ", uid=" + uid + ", userName=" + userName
                + ", time=" + time + ", gameToken=" + gameToken + "}";
    }
}
