/*
 * A mutable login outcome for the deprecated listener path: a numeric status code, a result text
 * and message, and the session fields uid, gametoken, time and sessid.
 */
package com.galrelor.model;

/**
 * Login result for the deprecated login listeners. result is "success", "failure" or "cancel".
 */
public class LoginMessageinfo {

    /**
     * This numeric status sits beside the text in result, and nothing here keeps the two in step,
     * so whoever fills the object must set both.
     */
    private int resultCode;

    private String result;

    private String msg;

    private String time;

    private String gametoken;

    private String uid;

    private String sessid;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getGametoken() {
        return gametoken;
    }

    public void setGametoken(String gametoken) {
        this.gametoken = gametoken;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSessid() {
        return sessid;
    }

    public void setSessid(String sessid) {
        this.sessid = sessid;
    }

    @Override
    public String toString() {
        // The output includes gametoken and sessid, so anything that logs this object writes those
        // values out.
        return "LoginMessageinfo{resultCode=" + resultCode + ", result=" + result + ", msg=" + msg + ", uid=" + uid
                + ", time=" + time + ", gametoken=" + gametoken + ", sessid=" + sessid + "}";
    }
}
