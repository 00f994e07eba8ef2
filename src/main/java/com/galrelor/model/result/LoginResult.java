/*
 * An immutable login outcome handed to AccountCallback.onLoginResult; all five values are fixed in
 * the constructor and only read afterwards.
 */
package com.galrelor.model.result;

/**
 * A login result for the game: a code from EJYXApi.ResultCode and a message, and on success the
 * account's uid, game token and login time.
 */
public class LoginResult {
    private final int resultCode;
    private final String msg;
    private final String time;
    private final String gameToken;
    private final String uid;

    /**
     * The argument order is code, msg, time, gameToken, uid; the last four are all Strings, so
     * swapping two of them still compiles and goes unnoticed.
     */
    public LoginResult(int resultCode, String msg, String time, String gameToken, String uid) {
        this.resultCode = resultCode;
        this.msg = msg;
        this.time = time;
        this.gameToken = gameToken;
        this.uid = uid;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public String getGameToken() {
        return gameToken;
    }

    public String getUid() {
        return uid;
    }
}
